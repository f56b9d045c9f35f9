/*
 * Keeps six ExoPlayer instances, one for each bundled asset boot1.mp4 through boot6.mp4, each
 * prepared as soon as it is created. They sit in a synchronized bimap keyed by index 0 to 5.
 * playAt plays one player and pauses the rest. releaseAll releases every player, empties the map
 * and quits the handler thread, after which getPlayer returns null.
 */
package cn.daltefen.paper.ui.splash

import android.content.Context
import android.net.Uri
import android.os.HandlerThread
import android.os.Process
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.common.collect.HashBiMap
import com.google.common.collect.Maps

class GuidePlayPool(private val context: Context) {
    private val playbackThread = HandlerThread(
        "playback-thread", Process.THREAD_PRIORITY_AUDIO
    ).apply { start() }

    // 播放器
    private val players = Maps.synchronizedBiMap(HashBiMap.create<Int, ExoPlayer>())

    init {
        // The range 0..5 is inclusive, which gives six players.
        for (i in 0..5) {
            players[i] = createPlayer(i)
        }
    }

    // 创建对应的播放器、设置播放资源
    private fun createPlayer(index: Int): ExoPlayer {
        val player = ExoPlayer.Builder(context).build()
        val factory = DataSource.Factory { AssetDataSource(context) }
        // Asset names start at 1: index 0 loads boot1.mp4 and index 5 loads boot6.mp4.
        val playPath = StringBuilder("boot").append(index + 1).append(".mp4")
        val playUri = Uri.parse("asset:///$playPath")
        val mediaSource =
            ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(playUri))
        player.setMediaSource(mediaSource)
        player.prepare()
        return player
    }

    /**
     * Returns null for an index outside 0 to 5, and for any index after releaseAll.
     */
    fun getPlayer(index: Int) = players[index]

    fun releaseAll() {
        players.entries.forEach { entry ->
            entry.value.release()
        }
        // Clearing the map after release means later getPlayer, pausePlayer and playAt calls find
        // nothing, rather than reaching released players.
        players.clear()
        playbackThread.quitSafely()
    }

    fun pausePlayer(index: Int) {
        players[index]?.pause()
    }

    // 播放指定、同时暂停其他
    fun playAt(index: Int) {
        players.entries.forEach {
            val key = it.key
            val value = it.value
            if (key == index) {
                if (!value.isPlaying) {
                    // A player that has reached the end is seeked back to its default position,
                    // because play() alone would not restart it.
                    if (value.playbackState == Player.STATE_ENDED) {
                        value.seekToDefaultPosition()
                    }
                    value.play()
                }
            } else {
                value.pause()
            }
        }
    }
}
