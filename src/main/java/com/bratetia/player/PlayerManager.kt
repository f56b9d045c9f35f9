package com.bratetia.player

/**
 * The player module's registry of the feed cards that are on the window (not in the tree under this name): a
 * card registers while attached and unregisters when detached.
 */
class PlayerManager private constructor() {

    private val registered = LinkedHashSet<Any>()

    fun register(card: Any) {
        registered.add(card)
    }

    fun unregister(card: Any) {
        registered.remove(card)
    }

    /** Whether the card is registered (on the window). */
    fun isRegistered(card: Any) = card in registered

    companion object {
        private val sInstance by lazy { PlayerManager() }

        @JvmStatic
        fun getInstance(): PlayerManager = sInstance
    }
}
