package cn.daltefen.android.core

/** Events a [MediaPlayer] reports to its video view. */
interface MediaPlayerListener {
    fun onPrepared()

    fun onBufferingStart()

    fun onBufferingEnd()

    fun onCompletion()

    fun onRenderedFirstFrame()

    fun onPlayerError(e: Exception)

    fun onPositionDiscontinuity(reason: Int)

    fun onVideoSizeChanged(videoSize: VideoDimensions)
}
