package cn.daltefen.android.ui

/** Told by [BaseVideoView] when its play state changes. */
interface PlayerStateChangeListener {
    fun onIdle() {}

    fun onPreparing() {}

    fun onPrepared() {}

    fun onPlaying() {}

    fun onPaused() {}

    fun onBuffering() {}

    fun onBuffered() {}

    fun onCompleted() {}

    fun onError(e: Exception?) {}
}
