package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// The friends-circle lists' refresh signal (PengYouQuanAttentionFragment observes it while its
// view lives).
object RefreshObservable {
    private val refresh = MutableLiveData<Any?>()

    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
        refresh.observe(owner, observer)
    }

    @JvmStatic
    fun removeObserver(observer: Observer<Any?>) {
        refresh.removeObserver(observer)
    }
}
