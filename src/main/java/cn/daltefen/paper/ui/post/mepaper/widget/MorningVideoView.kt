/*
 * Video view for the morning paper that hides most player controls and ties playback to window
 * attachment. togglePlay sets canAutoPlay whenever the user starts or resumes and clears it when
 * they pause. Attaching to a window resumes only when that flag is set, while detaching pauses
 * playback that is running. The time label is forced hidden after each bottom-bar update and on
 * completion, and the listener is told when playback ends.
 */
package cn.daltefen.paper.ui.post.mepaper.widget

import android.content.Context
import android.util.AttributeSet
import com.bratetia.player.video.PPVideoView

/**
 * 我的早报的视频播放
 * 区别在于：控制播放时 监听是否在 windows window 的,有则跟着脱离，移入也要生效
 */
class MorningVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PPVideoView(context, attrs, defStyleAttr) {

    /**
     * Each control view is hidden only if it is present when this runs.
     */
    init {
        topView?.visibility = GONE
        timeView?.visibility = GONE
        fullScreenView?.visibility = GONE
        iconImage?.visibility = GONE
    }

    // 播放时是否移出窗口
    var canAutoPlay: Boolean = false
    var listener: Listener? = null

    override fun updateBottomBar() {
        // 不透明
        setBottomVisibility(false)
    }

    override fun onReplay() {
        // 真正加载视频才发重播
        replayVideo()
    }

    override fun onPlayComplete() {
        // 不透明
        setBottomVisibility(false)
        listener?.onPlaybackEnd()
        timeView.visibility = GONE
    }

    /**
     * Idle or complete starts playback, paused resumes and playing pauses; any other state, such
     * as preparing, changes nothing, including canAutoPlay.
     */
    override fun togglePlay() {
        if (isIdle() || isComplete()) {
            startPlay()
            // 不透明
            updateStartState(false)
            canAutoPlay = true
        } else if (isPaused()) {
            resume()
            updateStartState(true)
            canAutoPlay = true
        } else if (isPlaying()) {
            pause()
            canAutoPlay = false
        }
    }

    override fun onAttachedToWindow() {
        listener?.onDetachedFromWindow()
        super.onAttachedToWindow()

        if (canAutoPlay) {
            resume()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (isPlaying()) {
            pause()
        }
    }

    override fun setBottomVisibility(isOpaque: Boolean) {
        super.setBottomVisibility(isOpaque)
        // 时间不用管了，直接隐藏
        timeView.visibility = GONE
    }

    interface Listener {
        /**
         * 播放完成
         */
        fun onPlaybackEnd()

        /**
         * 从窗口移出
         */
        fun onDetachedFromWindow()
    }
}
