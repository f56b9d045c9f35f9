/*
 * Implements a landscape-only live/video view. It keeps a mini progress bar, a playback-speed
 * button and its own exit-from-fullscreen path. initViews binds the mini bar and speed label
 * through bindViews, and the many non-null uses of progressMini depend on that binding. The mini
 * bar mirrors the seek bar and shows only while the controls are hidden. setFrom hides it again
 * whenever the recorded state is "LIVE". The speed button cycles through four rates, pushes each
 * one to videoManager and reports it through onSpeedChange. onExitFullscreen reads view tags to
 * restore the original view, either by removing this view from the content view or through
 * ActivityUtils.backToNormal, and then notifies both listeners.
 */
package cn.daltefen.paper.lib.video

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.bratetia.player.VideoManager
import com.bratetia.player.video.PPVideoView
import com.bratetia.player.video.PPVideoViewLive
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.util.ViewUtils

class PaperLiveFullView : PPVideoViewLive {

    /**
     * True only between the start and the stop of a seek-bar drag.
     */
    private var isSeeking: Boolean = false
    /**
     * When this is positive in onStart, the current view is seeked there once and the value is
     * reset to 0.
     */
    private var pendingSeekPosition: Long = 0L
    var onScreenChangeListener: PaperVideoViewLiveVertical.ScreenChangeListener? = null
    var onSpeedChange: ((Float) -> Unit)? = null
    var progressMini: ProgressBar? = null
    var videoSpeed: TextView? = null

    override fun getLayout(): Int {
        return R.layout.paper_live_full_view
    }
    fun getCache(): Int {
        return 0
    }

    override fun isLandscape(): Boolean {
        return true
    }
    private var liveState: String? = null

    /**
     * TextUtils.equals treats null as unequal to "LIVE", so a null state leaves the mini bar as it
     * is. Called at the end of setBottomVisibility, this overrides the visibility set there.
     */
    private fun setFrom(live: String?) {
        liveState = live
        if (TextUtils.equals(live, "LIVE")) {
            progressMini!!.visibility = View.GONE
        }
    }

    /**
     * Both views are looked up inside bindSource. initViews passes this view itself.
     */
    fun bindViews(bindSource: View) {
        progressMini = bindSource.findViewById(R.id.progress_mini)
        videoSpeed = bindSource.findViewById(R.id.video_speed)
        videoSpeed?.setOnClickListener {
            cycleSpeed()
        }
    }

    fun updateCorners() {
        ViewUtils.clipRoundCorner(fullscreenButton, DensityUtils.dp2px(15.0f, context))
    }

    fun onExpand() {
        onExitFullscreen()
    }

    override fun onExitFullscreen() {
        // isLandscape() always returns true in this class, so execution continues past this check.
        if (!isLandscape()) {
            return
        }
        // On API 28 and above the window is put in short-edges cutout mode. The cast requires the
        // context to be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = (context as Activity).window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            (context as Activity).window.attributes = lp
        }
        // These non-null casts require the origin view, full-activity and immersion tags to have
        // been set before exiting. A missing tag throws.
        val videoView = getTag(com.bratetia.player.R.id.tag_origin_video_view) as PPVideoView
        val isFullActivity = getTag(com.bratetia.player.R.id.tag_full_activity) as Boolean
        if (isFullActivity) {
            ActivityUtils.restoreSystemUi(context)
        }
        val isImmersion = getTag(com.bratetia.player.R.id.tag_immersion) as Boolean
        if (isImmersion) {
            ActivityUtils.setScreenOrientation(context, 1)
            // State is copied to the original view before this view is removed from the content
            // view and the fullscreen tag is cleared.
            copyStateTo(videoView)
            val viewGroup = ActivityUtils.getContentView(context)
            viewGroup.removeView(this)
            viewGroup.setTag(com.bratetia.player.R.id.tag_fullscreen_view, null)
            // The original view shows its controls only if the manager reports it as playing or
            // paused.
            if (videoManager.isViewPlaying(videoView) || videoManager.isViewPaused(videoView)) videoView.setBottomVisibility(true)
        } else {
            ActivityUtils.backToNormal(this, videoView)
        }
        onScreenChangeListener?.onScreenChanged(1)
        // 更新倍速
        onSpeedChange?.invoke(speed)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        isSeeking = false
    }

    override fun updateProgress(position: Long, duration: Long) {
        super.updateProgress(position, duration)
        // Copies the seek bar's raw progress. initViews sets the mini bar's max to 10000.
        progressMini!!.progress = seekBar.progress
    }

    override fun onRelease() {
        super.onRelease()
    }

    override fun onStart() {
        super.onStart()
        startButton.isSelected = true
        // While buffering, the start button keeps its current visibility.
        if (!isBuffering()) {
            startButton.visibility = View.VISIBLE
        }
        // A pending seek is applied at most once, and only when the manager has a current view.
        if (this.pendingSeekPosition > 0 && VideoManager.getInstance().currentView != null) {
            VideoManager.getInstance().seekTo(VideoManager.getInstance().currentView, pendingSeekPosition)
            this.pendingSeekPosition = 0L
        }
    }

    override fun onPause() {
        super.onPause()
        startButton.isSelected = false
    }

    override fun onComplete() {
        super.onComplete()
        startButton.isSelected = false
    }

    override fun onHideProgress() {
        super.onHideProgress()
        progressMini!!.visibility = View.GONE
    }

    override fun initViews() {
        super.initViews()
        bindViews(this)
        // bindViews must run before this line and before every other progressMini!! access, or
        // progressMini is still null.
        progressMini!!.max = 10000
    }

    override fun setBottomVisibility(visibility: Boolean) {
        super.setBottomVisibility(visibility)
        if (isPlaying()) {
            startDismissTimer()
        }
        // The mini bar and the controls alternate. With visibility=false, the mini bar is VISIBLE
        // and the start button is GONE.
        progressMini!!.visibility = if (!visibility) VISIBLE else GONE
        // While playing, the start button shows only when the controls are visible and the view is
        // not buffering. Otherwise it simply follows visibility.
        startButton.visibility =
            if (!isPlaying()) {
                if (!visibility) GONE else VISIBLE
            } else {
                if (visibility && !isBuffering()) VISIBLE else GONE
            }

        topLayout.visibility = if (isLandscape() && visibility) VISIBLE else GONE
        // Re-applies the LIVE rule after the mini bar visibility was set above.
        setFrom(liveState)
    }

    override fun onStateNormal() {
        super.onStateNormal()
        startButton.isSelected = false
    }

    override fun onError() {
        super.onError()
        // On error in landscape, the top layout and back button are forced visible. Otherwise both
        // keep their current visibility.
        topLayout.visibility = if (isLandscape()) VISIBLE else topLayout.visibility
        backButton.visibility = if (!isLandscape()) backButton.visibility else View.VISIBLE
    }

    override fun setNormalExpandButton(pvv: PPVideoView) {
        // The normal state and the fullscreen state both use the shrink icon.
        fullscreenButton?.setImageResource(R.drawable.icon_fullscreen_shrink)
    }

    override fun setFullscreenShrinkButton(pvv: PPVideoView) {
        fullscreenButton?.setImageResource(R.drawable.icon_fullscreen_shrink)
    }

    override fun onTouchShowControls() {
        super.onTouchShowControls()
        if (isPaused()) {
            startButton.visibility = View.VISIBLE
        }
    }

    /**
     * Starts at 1.0. setSpeed and cycleSpeed change it, and onExitFullscreen reports it.
     */
    private var speed = 1.0f
    fun setSpeed(currentSpeed: Float) {
        speed = currentSpeed
        // The label is formatted with speed.toString(), so 1.5f gives "1.5".
        videoSpeed?.text = resources.getString(R.string.video_speed_format, speed.toString())
    }

    private fun cycleSpeed() {
        try {
            speed =
                when {
                    speed < 1.0f -> 1.0f  // 0.5f -> 1x
                    speed < 1.5f -> 1.5f  // 1x -> 1.5x
                    speed < 2.0f -> 2.0f  // 1.5f -> 2x
                    else -> 0.5f          // 2f -> 0.5x
                }
            // Order: label, player speed, then listener. An exception is printed after speed has
            // already been reassigned.
            setSpeed(speed)
            videoManager.setSpeed(speed)
            onSpeedChange?.invoke(speed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLiveLayout(isLive: Boolean) {
        super.setLiveLayout(isLive)
        if (isLive) {
            ImageLoader.getInstance().load(R.drawable.icon_live, findViewById<ImageView>(R.id.live_icon))
        }
        // The speed button is shown only for non-live content, and the live icon is loaded only
        // for live content.
        videoSpeed?.isVisible = !isLive
    }

    /**
     * 不更新进度条
     *
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onClick(v: View) {
        super.onClick(v)
    }
}
