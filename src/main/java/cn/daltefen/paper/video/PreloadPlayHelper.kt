package cn.daltefen.paper.video

import android.content.Context
import cn.daltefen.android.core.VideoCacheManager
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.lib.log.Logger
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

/**
 * The players and media sources of a swiped video list: the sources of the items around the one
 * the user is on are made ahead, and the items get their players from one [PlayerPool].
 *
 * @param isMute the pooled players play without sound
 * @param tag names the list in the log
 * @param isLoop the pooled players start over at the end
 */
class PreloadPlayHelper(
    context: Context,
    private val isMute: Boolean,
    private val tag: String,
    private val isLoop: Boolean
) {
    private val appContext = context.applicationContext
    private val playList = arrayListOf<VideoDetailBody>()
    private val sources = mutableMapOf<String, MediaSource>()
    private var currentPosition = 0

    private val playerPool = PlayerPool {
        ExoPlayer.Builder(appContext).build().apply {
            if (isMute) volume = 0f
            repeatMode = if (isLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        }
    }

    fun obtainPlayerPool(): PlayerPool = playerPool

    fun setPlayList(list: List<VideoDetailBody>) {
        playList.clear()
        playList.addAll(list)
        preload()
    }

    /** The source made ahead for [url], or null when it was not preloaded. */
    fun getMediaSource(url: String, position: Int): MediaSource? = sources[url]

    /** Makes the media source of [body]'s video, if it has a play address. */
    fun preload(body: VideoDetailBody?, position: Int) {
        val url = body?.videos?.getPlayUrl()
        if (url.isNullOrEmpty() || sources.containsKey(url)) return
        sources[url] = VideoCacheManager.get(appContext)
            .createMediaSource(url, null, 0, true)
        Logger.tag(tag).log("preload $position: $url")
    }

    /** Makes the sources of the item the user is on and of its neighbours. */
    fun preload() {
        for (position in currentPosition - 1..currentPosition + 1) {
            preload(playList.getOrNull(position), position)
        }
    }

    fun onItemAttached(position: Int) {
        preload(playList.getOrNull(position), position)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        playerPool.currentPosition = position
    }

    /** The player of the item the user is on. */
    fun getPlayer(): ExoPlayer? = playerPool.getPlayer(currentPosition)

    fun release() {
        playerPool.release()
        sources.clear()
    }
}
