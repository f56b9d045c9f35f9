package com.bratetia.player

/**
 * The player module's registry of the feed cards that are on the window (not in the tree under this name): a
 * card registers while attached and unregisters when detached. A screen may hold its own (the live page): the
 * lives it pages through as its playlist, released with the screen; the shared one is marked active or not.
 */
class PlayerManager() {

    private val registered = LinkedHashSet<Any>()

    private var playlist: List<Any>? = null

    private var active = false

    /** Whether the user agreed to play on mobile data inside a vertical video or live page (NetPlayMediaDialog). */
    private var mobilePlayAgreed = false

    fun setPlaylist(list: List<Any>?) {
        playlist = list
    }

    fun setPlayed(played: Boolean) {
        mobilePlayAgreed = played
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun release() {
        playlist = null
        registered.clear()
    }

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
