/*
 * Declares the members each concrete layout must supply: looping, playback state, error, speed,
 * screen state, the play-when-ready flag and the video size.
 */
package cn.daltefen.android.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import cn.daltefen.android.core.MediaPlayerListener
import cn.daltefen.android.core.VideoDimensions

/**
 * Base for views that drive playback: subclasses answer PlayerControl queries and receive
 * MediaPlayerListener callbacks themselves.
 */
abstract class IMediaControlLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr), PlayerControl, MediaPlayerListener {

    companion object {}

    /**
     * This is not marked override, so setLooping is first declared here rather than taken from
     * PlayerControl.
     */
    abstract fun setLooping(looping: Boolean)

    abstract override fun getPlaybackState(): Int

    abstract override fun getPlayError(): Exception?

    abstract override fun setSpeed(speed: Float)

    abstract override fun getScreenState(): Int

    abstract val playWhenReady: Boolean

    abstract fun getVideoSize(): VideoDimensions

}
