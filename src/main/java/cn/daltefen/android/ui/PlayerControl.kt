package cn.daltefen.android.ui

/** What a controller may ask of a video view. States: see [BaseVideoView]. */
interface PlayerControl {
    fun start()

    fun pause()

    fun retry()

    fun getDuration(): Long

    fun getCurrentPosition(): Long

    fun isPlaying(): Boolean

    fun isBuffering(): Boolean

    fun getPlaybackState(): Int

    fun getPlayError(): Exception?

    fun setSpeed(speed: Float)

    /** 1 in full screen, 0 otherwise. */
    fun getScreenState(): Int

    fun startFullScreen()

    fun stopFullScreen()

    /** itemIndex -1 seeks in the current item. */
    fun seekTo(position: Long, itemIndex: Int)
}
