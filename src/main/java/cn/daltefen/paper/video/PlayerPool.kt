package cn.daltefen.paper.video

import com.google.android.exoplayer2.Player

/**
 * The players of a video list: one of them plays at a time. Ready while the list's current video
 * is set to start on its own.
 */
class PlayerPool {
    private var ready = false
    private var current: Player? = null

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun isReady(): Boolean = ready

    /**
     * Makes [player] the one that plays: the one before it is paused and this one starts. Null
     * when [player] is null or already the playing one (the caller then toggles it itself).
     */
    fun bindPlayer(player: Player?): Player? {
        if (player == null || player === current) return null
        current?.pause()
        current = player
        player.play()
        return player
    }
}
