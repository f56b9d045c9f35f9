/*
 * Builds a playback control overlay from an inflated layout, relaying taps to a ControlWrapper and
 * redrawing itself from the player's callbacks. The wrapper arrives through attach and is kept in
 * controlWrapper; controls that call it do nothing until then, while the share button uses its own
 * listener. The player pushes play state, screen state and progress in, which toggle child
 * visibility and fill two progress bars and two time labels. A drag on the seek bar pauses
 * progress updates and fade-out, previews the target time while moving, and seeks once on release.
 */
package cn.daltefen.paper.ui.post.video.vertical.playview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.android.ui.ControlWrapper
import cn.daltefen.android.ui.MediaComponent
import cn.daltefen.network.response.body.VideoDetailBody
import com.calnolor.paper.R
import cn.daltefen.paper.lib.activity.ActivityUtils

class FullVerticalVideoComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), MediaComponent, SeekBar.OnSeekBarChangeListener {

    var ppContainer: ViewGroup? = null
    var llTop: ViewGroup? = null
    var llError: ViewGroup? = null
    var loading: ProgressBar? = null
    var thumb: ImageView? = null
    var llBottom: ViewGroup? = null
    var start: ImageView? = null
    var progressMini: ProgressBar? = null
    var currentTime: TextView? = null
    var ppProgress: SeekBar? = null
    var totalTime: TextView? = null
    var fullscreen: ImageView? = null
    var ppTopBack: ImageView? = null
    var ppShare: ImageView? = null
    var ppTitle: TextView? = null
    private var controlWrapper: ControlWrapper? = null
    /**
     * Seek bar progress captured when a drag begins; compared on release to decide whether to
     * seek, then reset to 0.
     */
    private var progressAtTouch = 0

    private var shareListener: ShareListener? = null
    /**
     * Scale of both progress bars; initViews copies it into their max during construction, so
     * later changes here do not reach the bars.
     */
    var MAX_DURATION = 1000

    init {
        inflateLayout()
        initViews()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.mn, this, true)
    }

    /**
     * Must run after inflateLayout, since each findViewById here searches the inflated layout;
     * init calls them in that order.
     */
    fun initViews() {
        ppContainer = findViewById(R.id.Zz)
        llError = findViewById(R.id.gA)

        llTop = findViewById(R.id.hA)
        thumb = findViewById(R.id.wA)
        llBottom = findViewById(R.id.fA)
        loading = findViewById(R.id.iA)
        start = findViewById(R.id.tA)
        progressMini = findViewById(R.id.pA)
        currentTime = findViewById(R.id.aA)
        totalTime = findViewById(R.id.BA)
        ppProgress = findViewById(R.id.oA)
        fullscreen = findViewById(R.id.dA)
        ppTopBack = findViewById(R.id.AA)
        ppShare = findViewById(R.id.sA)
        ppTitle = findViewById(R.id.zA)
        ppShare?.visibility = VISIBLE
        progressMini?.max = MAX_DURATION
        ppProgress?.max = MAX_DURATION
        ppProgress?.setOnSeekBarChangeListener(this)

        llError?.setOnClickListener { v: View? -> onErrorClick(v) }
        start?.setOnClickListener { v: View? -> onPlayClick(v) }
        ppTopBack?.setOnClickListener { v: View? -> onTopBackClick(v) }
        fullscreen?.setOnClickListener { v: View? -> onFullscreenClick(v) }
        ppShare?.setOnClickListener { v: View? -> onShareClick(v) }
    }

    /**
     * Without a network connection it only shows a toast and leaves the player alone; otherwise it
     * asks the wrapper to retry.
     */
    private fun onErrorClick(v: View?) {
        if (!ActivityUtils.isNetworkConnected(context)) {
            ToastUtil.show(com.bratetia.player.R.string.b)
            return
        }
        controlWrapper?.retry()
    }

    private fun onPlayClick(v: View?) {
        controlWrapper?.togglePlay()
    }

    private fun onTopBackClick(v: View?) {
        toggleFullscreen()
    }

    private fun onFullscreenClick(v: View?) {
        toggleFullscreen()
    }

    private fun onShareClick(view: View?) {
        shareListener?.share()
    }

    /**
     * Chooses by the wrapper's screen state: 1 leads to stopFullScreen, any other value to
     * startFullScreen, so the back and fullscreen buttons share one toggle.
     */
    private fun toggleFullscreen() {
        if (controlWrapper == null) {
            return
        }
        if (controlWrapper!!.getScreenState() == 1) {
            controlWrapper!!.stopFullScreen()
        } else {
            controlWrapper!!.startFullScreen()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * The mini bar is the inverse of the other controls, visible only while they are hidden, so
     * some progress stays on screen.
     */
    override fun showControls(show: Boolean) {
        llTop?.visibility = if (show) VISIBLE else GONE
        llBottom?.visibility = if (show) VISIBLE else GONE
        start?.visibility = if (show) VISIBLE else GONE
        progressMini?.visibility = if (show) GONE else VISIBLE
    }

    /**
     * Each branch changes only the views it names and leaves the rest as they were; unlisted
     * states such as 0 change nothing.
     */
    override fun onPlayStateChanged(playState: Int) {

        when (playState) {
            -1 -> {
                loading?.visibility = GONE
                llError?.visibility = VISIBLE
                start?.isSelected = false
            }
            1 -> {
                llError?.visibility = GONE
                loading?.visibility = VISIBLE
                thumb?.visibility = GONE

            }
            2 -> {
                loading?.visibility = GONE
                thumb?.visibility = GONE
                start?.visibility = VISIBLE
            }
            3 -> {
                llError?.visibility = GONE
                start?.isSelected = true
                thumb?.visibility = GONE
            }
            4 -> {
                start?.isSelected = false
                loading?.visibility = GONE
            }
            5 -> {
                loading?.visibility = VISIBLE
            }
            6 -> {
                loading?.visibility = GONE
                thumb?.visibility = GONE
            }
        }
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        ppContainer?.visibility = if (screenState == 1) VISIBLE else GONE
        // Controls are shown only for screen state 1 with no play error and a playback state other
        // than 0; with no wrapper, show is skipped.
        if (screenState == 1 && controlWrapper?.playError == null && (controlWrapper == null || controlWrapper!!.playbackState != 0)) {
            controlWrapper?.show()
        }
    }

    override fun updateProgress(duration: Long, position: Long) {
        // Scales position to the bar range in Float, e.g. position 50000 of duration 200000 gives
        // 0.25 × 1000 = 250, truncated by toInt.
        val progress = position.toFloat() / duration * MAX_DURATION
        ppProgress?.progress = progress.toInt()
        progressMini?.progress = progress.toInt()
        currentTime?.text = ActivityUtils.formatTime(position)
        totalTime?.text = ActivityUtils.formatTime(duration)
    }

    fun setTitle(title: String?) {
        ppTitle?.text = title
    }

    /**
     * Only user drags are handled, and they only preview the time; the seek waits for
     * onStopTrackingTouch. The check also stops updateProgress, which sets ppProgress from code,
     * from re-entering here.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        // Requires attach to have been called; checkNotNull throws otherwise.
        val duration = checkNotNull(controlWrapper).getDuration()
        // Progress 250 with duration 200000 gives 250 × 200000 / 1000 = 50000 in Long arithmetic.
        val newPosition = progress * duration / MAX_DURATION
        updateProgress(duration, newPosition)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    /**
     * Freezes auto-hide and progress updates so the player does not move the thumb under the
     * finger; onStopTrackingTouch restarts both.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        progressAtTouch = seekBar.progress
        setTouchState(seekBar, true)

        controlWrapper?.stopFadeOut()
        controlWrapper?.stopProgress()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        setTouchState(seekBar, false)
        controlWrapper?.startFadeOut()
        controlWrapper?.startProgress()

        // A touch that leaves the thumb where it started causes no seek.
        if (progressAtTouch != seekBar.progress) {
            val duration = checkNotNull(controlWrapper).getDuration()
            // Multiplying before dividing keeps precision; dividing first would turn 250 / 1000
            // into 0.
            val newPosition = duration * seekBar.progress / MAX_DURATION
            checkNotNull(controlWrapper).seekTo(newPosition)
        }
        progressAtTouch = 0
    }

    override fun setTouchState(view: View, isTouching: Boolean) {
        super.setTouchState(view, isTouching)
    }

    override fun release() {
        // Brings the thumbnail back; play states 1, 2, 3 and 6 hide it again.
        thumb?.visibility = VISIBLE
    }

    fun setContObject(contObject: VideoDetailBody) {
        ppTitle?.text = contObject.name
        // Clears the old picture first so it is not shown while the new one loads.
        thumb?.setImageDrawable(null)
        ImageLoader.getInstance()
            .load(contObject.pic, thumb, ImageLoader.defaultOptions())
    }

    interface ShareListener {
        fun share()
    }

    /**
     * The share button calls this listener directly, without going through the wrapper.
     */
    fun setFullShareListener(listener: ShareListener) {
        shareListener = listener
    }
}
