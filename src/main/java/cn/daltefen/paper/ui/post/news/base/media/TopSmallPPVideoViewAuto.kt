/*
 * Auto-play video view whose play buttons go through handlePlayClick, which starts playback only
 * while the view is attached to a window and then fires the callback. Every click first hides the
 * top cover, other controls fall through to the parent handler, and bottom-bar visibility requests
 * are ignored.
 */
package cn.daltefen.paper.ui.post.news.base.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bratetia.player.R
import com.bratetia.player.video.PPVideoViewAuto

/**
 * Top small pp video view auto
 *
 */
class TopSmallPPVideoViewAuto : PPVideoViewAuto {

    interface Callback {
        /**
         * On triggered
         *
         */
        fun onTriggered()
    }

    private var callback: Callback? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set callback
     *
     * @param callback
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun setBottomVisibility(show: Boolean) {
        // Nothing to do
    }

    override fun onClick(v: View) {
        // 需要置空
        showTopCover(false)

        // 点 中间播放键 或者 底部播放键
        if (v.id == R.id.play_center || v.id == R.id.play_bottom) {
            handlePlayClick()
        } else {
            super.onClick(v)
        }
    }

    /**
     * When neither playing nor preparing, a paused view is toggled first, then play() is called
     * and onTriggered fired only if attached; when playing or preparing, togglePlay handles the
     * click instead.
     */
    private fun handlePlayClick() {
        // 未播
        if (!(isPlaying() || isPreparing())) {
            if (isPaused()) {
                // 暂停
                togglePlay()
            }
            // 如果在window上才触发，否则不触发
            if (isAttachedToWindow) {
                play() // 开始
                callback?.onTriggered()
            }
        } else {
            // 暂停
            togglePlay()
        }
    }
}
