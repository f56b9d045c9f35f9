package cn.daltefen.android.core

import android.view.TextureView

/** A player engine behind [cn.daltefen.android.ui.BaseVideoView]; one player per video. */
interface MediaPlayer {
    fun release()

    fun addListener(listener: MediaPlayerListener)

    fun removeListener(listener: MediaPlayerListener)

    fun prepare()

    val isPlaying: Boolean

    val currentPosition: Long

    val duration: Long

    /** The engine's playback state (idle, buffering, ready, ended). */
    val state: Int

    val playError: Exception?

    fun setPlayWhenReady(playWhenReady: Boolean)

    val playWhenReady: Boolean

    fun setLooping(isLooping: Boolean)

    /** index -1 seeks in the current item. */
    fun seekTo(position: Long, index: Int)

    fun setVideoTextureView(textureView: TextureView?)

    fun setSpeed(speed: Float)

    fun setMediaSource(url: String, headers: Map<String, String>?, contentType: Int, isCache: Boolean)

    fun getVideoSize(): VideoDimensions
}
