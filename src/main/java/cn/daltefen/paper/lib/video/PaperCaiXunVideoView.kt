/*
 * Provides an auto-playing card video view whose layout depends on isLandscape(). createVideoView
 * builds its full-screen copy through the four-argument constructor with isFullScreen set to true.
 * setStreamData stores the stream, the fullscreen listener and the landscape flag, then hands the
 * converted videos to setUpLive. Each progress update records the position under the url through
 * AutoPlayerHelper, and completion removes that record. Outside landscape, the view intercepts
 * every touch and keeps the start button, back button and top layout hidden. Entering full screen
 * tracks the stream, unmutes, and notifies the listener before delegating to the superclass.
 */
package cn.daltefen.paper.lib.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.video.view.AutoPPVideoViewCard
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import cn.daltefen.paper.ui.post.caiXun.adapter.holder.ContVideoHolder
import com.bratetia.player.video.PPVideoView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker

class PaperCaiXunVideoView : AutoPPVideoViewCard {

    /**
     * Stays null until setStreamData runs. While it is null, startFullscreen skips tracking.
     */
    private var mStreamObject: StreamBody? = null
    private var mCallback: ContVideoHolder.FullscreenListener? = null
    /**
     * When true, isAllowFullscreenSwitch returns false without asking the superclass.
     */
    private var isLandVideo: Boolean = false
    /**
     * Width minus height of the current video. For example, 1920x1080 gives 840 (positive), and
     * 720x1280 gives -560.
     */
    private val realRatioVideo: Int
        get() = videoManager.videoWidth - videoManager.videoHeight
    /**
     * These lookups run right after the superclass constructor. Each is null when the inflated
     * layout has no such id.
     */
    private val progressBar: ProgressBar? = findViewById(R.id.progress_mini)
    private val coverImage: ImageView? = findViewById(R.id.cover_image)
    private val fullScreenImage: ImageView? = findViewById(R.id.full_screen_image)
    override fun getLayout(): Int =
        if (isLandscape()) R.layout.paper_cai_xun_video_fullscreen else R.layout.paper_cai_xun_video_normal

    override fun createVideoView(): PPVideoView {
        // The true argument makes the new instance the full-screen variant, and getLayout then
        // picks its layout through isLandscape().
        return PaperCaiXunVideoView(context, null, 0, true)
    }

    /**
     * Each constructor wires the same click listener. fullScreenImage is already resolved here
     * because property initializers run right after the super call.
     */
    constructor(context: Context) : super(context) {
        fullScreenImage?.setOnClickListener {
            startFullscreen()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        fullScreenImage?.setOnClickListener {
            startFullscreen()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        fullScreenImage?.setOnClickListener {
            startFullscreen()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        isFullScreen: Boolean
    ) : super(
        context,
        attrs,
        defStyleAttr,
        isFullScreen
    ) {
        fullScreenImage?.setOnClickListener {
            startFullscreen()
        }
    }

    override fun onStateNormal() {
        super.onStateNormal()
        startButton.isSelected = false
        // In the normal state the start button is deselected and removed from layout.
        startButton.visibility = View.GONE
    }

    override fun onComplete() {
        super.onComplete()
        startButton.isSelected = false
        startButton.visibility = View.GONE
        // Drops the position that updateProgress recorded for this url.
        AutoPlayerHelper.removeRecord(url)
    }

    override fun onPause() {
        super.onPause()
        startButton.isSelected = false
    }

    override fun onStart() {
        super.onStart()
        startButton.isSelected = true
        // Controls are hidden as soon as playback starts.
        setBottomVisibility(false)
    }

    /**
     * Left empty so the superclass does not change the button's image in full screen.
     */
    override fun setFullscreenShrinkButton(pvv: PPVideoView?) {
        // The fullscreen button keeps its normal look
    }

    /**
     * Cover, extra button, fullscreenButton and mini progress are reset to GONE first. Only landscape
     * then picks which fullscreen control to show.
     */
    override fun setBottomVisibility(visibility: Boolean) {
        super.setBottomVisibility(visibility)
        if (isPlaying()) {
            startDismissTimer()
        }
        // A missing or non-Boolean immersion tag counts as false.
        val isImmersion = (getTag(com.bratetia.player.R.id.tag_immersion) as? Boolean) == true
        coverImage?.visibility = GONE
        bt_extra.visibility = GONE
        fullscreenButton.visibility = GONE
        progressBar?.visibility = GONE
        // Example: landscape, not immersive, video 1280x720 gives realRatioVideo 560.
        // fullScreenImage is then VISIBLE and fullscreenButton is GONE. A portrait-shaped video
        // leaves both GONE.
        if (isLandscape()) {
            if (isImmersion) {
                fullscreenButton.visibility = VISIBLE
                fullScreenImage?.visibility = GONE
            } else {
                fullscreenButton.visibility = GONE
                fullScreenImage?.visibility =
                    if (realRatioVideo > 0) VISIBLE else GONE
            }
        }
        // The start button, back button and top layout appear only when the view is landscape and
        // visibility is true.
        startButton.visibility =
            if (!isLandscape() || !visibility) GONE else VISIBLE
        backButton?.visibility = if (!isLandscape() || !visibility) GONE else VISIBLE
        topLayout.visibility =
            if (!isLandscape() || !visibility) GONE else VISIBLE
    }

    override fun isAutoPlayEnabled(): Boolean = true

    override fun updateProgress(position: Long, duration: Long) {
        super.updateProgress(position, duration)
        // Runs on every progress tick, so the stored position follows playback.
        AutoPlayerHelper.recordPlay(url, position)
    }

    override fun startFullscreen(): PPVideoView {
        // Tracking, unmuting and the listener call all happen before the superclass creates and
        // returns the full-screen view.
        mStreamObject?.let { ChannelTracker.trackFullscreen(it.videos) }
        setMute(false)
        mCallback?.onStartFullscreen()
        return super.startFullscreen()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true keeps every touch away from child views unless the view is landscape.
        if (!isLandscape()) return true
        return super.onInterceptTouchEvent(ev)
    }

    override fun onExitFullscreen() {
        // The listener hears about the exit before the superclass performs it.
        mCallback?.onExitFullscreen()
        super.onExitFullscreen()
    }

    fun setStreamData(
        contObject: StreamBody,
        isAutoTiny: Boolean,
        prop: String?,
        key: String?,
        isLandVideo: Boolean,
        callBack: ContVideoHolder.FullscreenListener
    ) {
        mStreamObject = contObject
        mCallback = callBack
        this.isLandVideo = isLandVideo
        // The videos are converted by ContentUtils and passed with null as the second argument.
        // The stream name is passed as the title.
        super.setUpLive(ContentUtils.toVideoObject(contObject.videos), null, contObject.name, isAutoTiny, prop, key)
    }

    override fun isAllowFullscreenSwitch(): Boolean {
        if (isLandVideo) {
            return false
        }
        return super.isAllowFullscreenSwitch()
    }
}
