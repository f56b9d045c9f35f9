package cn.daltefen.android.ui

import android.view.View

/** A part of a [BaseMediaController] (controls, progress, cover...) that follows the player. */
interface MediaComponent {
    fun attach(controlWrapper: ControlWrapper)

    /** The component's view, or null when it has none. */
    fun getView(): View?

    fun showControls(show: Boolean) {}

    fun onPlayStateChanged(state: Int) {}

    /** Views get a body from View.onScreenStateChanged. */
    fun onScreenStateChanged(screenState: Int)

    fun updateProgress(duration: Long, position: Long) {}

    fun onRenderedFirstFrame() {}

    fun setTouchState(view: View, isTouching: Boolean) {}

    fun release() {}
}
