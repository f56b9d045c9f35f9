package cn.daltefen.paper.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * The players of a video list: one of them plays at a time. Ready while the list's current video
 * is set to start on its own. A pool made with [newPlayer] also hands out players to the list's
 * items, one an item position, and takes them back for reuse.
 */
class PlayerPool(private val newPlayer: (() -> ExoPlayer)? = null) {
    private var ready = false
    private var current: Player? = null
    private val acquired = mutableMapOf<Int, ExoPlayer>()
    private val free = ArrayDeque<ExoPlayer>()

    /** The list position the user is on; only its player starts on its own when bound. */
    var currentPosition = 0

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

    /**
     * Binds the prepared [player] of an item showing [body]: the item the user is on plays at
     * once, the others wait for their turn.
     */
    fun bindPlayer(player: ExoPlayer, body: Any?) {
        if (acquired[currentPosition] === player) {
            bindPlayer(player)
        }
    }

    /** Hands [callback] the player of the item at [position]: its own, a free one or a new one. */
    fun acquirePlayer(position: Int, callback: (ExoPlayer) -> Unit) {
        val player = acquired[position] ?: free.removeFirstOrNull() ?: newPlayer?.invoke() ?: return
        acquired[position] = player
        callback(player)
    }

    fun isPlaying(player: Player?): Boolean = player != null && player === current && player.isPlaying

    /** Takes back the player of the item at [position]: stopped and kept for the next item. */
    fun recyclePlayer(position: Int, player: ExoPlayer?) {
        player ?: return
        detachPlayer(player)
        player.stop()
        free.addLast(player)
    }

    /** Lets go of [player] without reusing it (another owner takes it over). */
    fun detachPlayer(player: Player?) {
        player ?: return
        acquired.entries.removeAll { it.value === player }
        if (current === player) current = null
    }

    fun pauseAll() {
        acquired.values.forEach { it.pause() }
        current = null
    }

    /** The player of the item at [position], if it has one. */
    fun getPlayer(position: Int): ExoPlayer? = acquired[position]

    fun release() {
        (acquired.values + free).forEach { it.release() }
        acquired.clear()
        free.clear()
        current = null
    }
}
