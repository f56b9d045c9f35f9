package cn.daltefen.android.ui

/**
 * What a [MediaComponent] may do: drive the video view's playback and its controller's controls
 * and progress updates.
 */
class ControlWrapper(private val player: BaseVideoView, private val controller: BaseMediaController) {

    fun start() = player.start()

    fun pause() = player.pause()

    fun retry() = player.retry()

    fun togglePlay() {
        if (player.isPlaying()) player.pause() else player.start()
    }

    fun isPlaying(): Boolean = player.isPlaying()

    /** True while the player prepares (state 1). */
    fun isPreparing(): Boolean = player.getPlaybackState() == 1

    fun getDuration(): Long = player.getDuration()

    fun getCurrentPosition(): Long = player.getCurrentPosition()

    val playbackState: Int
        get() = player.getPlaybackState()

    val playError: Exception?
        get() = player.getPlayError()

    fun setSpeed(speed: Float) = player.setSpeed(speed)

    /** Seeks in the current item. */
    fun seekTo(position: Long) = player.seekTo(position, -1)

    fun getScreenState(): Int = player.getScreenState()

    fun startFullScreen() = player.startFullScreen()

    fun stopFullScreen() = player.stopFullScreen()

    fun enterFullScreen() = player.startFullScreen()

    fun exitFullScreen(): Boolean = player.exitFullScreen()

    fun show() = controller.show()

    fun hide() = controller.hide()

    fun toggleControls() = controller.toggle()

    /** Hides the controls after the controller's delay. */
    fun startFadeOut() = controller.scheduleHide()

    fun stopFadeOut() = controller.cancelHide()

    fun startProgress() = controller.startProgressUpdates()

    fun stopProgress() = controller.stopProgressUpdates()
}
