package cn.daltefen.paper.ui.main.fragment.extension

import java.util.concurrent.CopyOnWriteArrayList

/** HomeFragment registers here while attached, as a page that can go back to its first channel. */
class BottomAdManager private constructor() {

    interface Callback {
        fun backToHome()
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()

    fun register(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    fun unregister(callback: Callback) {
        callbacks.remove(callback)
    }

    companion object {
        private val INSTANCE = BottomAdManager()

        @JvmStatic
        fun getInstance(): BottomAdManager = INSTANCE
    }
}
