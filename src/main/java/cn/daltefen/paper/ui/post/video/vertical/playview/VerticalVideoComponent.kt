/*
 * Overlay view for a vertical video item. It inflates its controls and reflects play-state numbers
 * from the attached ControlWrapper by showing or hiding the start button, loading spinner, error
 * view and thumbnail, and it drives an external SeekProgressBar. Player progress arrives through
 * updateProgress and is scaled onto a 0..MAX_DURATION bar; a user drag pauses those updates, and
 * the release point is turned back into a seek position. Touches pass through a GestureDetector: a
 * single tap toggles controls, while double taps and button clicks go to VideoActionListener. A
 * long press near either side edge starts touch-speed callbacks that last until the finger lifts
 * or the gesture is cancelled.
 */
package cn.daltefen.paper.ui.post.video.vertical.playview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.android.ui.ControlWrapper
import cn.daltefen.android.ui.MediaComponent
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.paper.custom.view.progress.SeekProgressBar
import cn.daltefen.paper.video.OnTouchSpeedListener
import com.bratetia.player.R.string
import com.calnolor.paper.R
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil

class VerticalVideoComponent(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), cn.daltefen.android.ui.MediaComponent, SeekProgressBar.SeekProgressListener,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    var currentLockState = false
    /**
     * Seek bar range; positions convert as duration * progress / MAX_DURATION, so the bar resolves
     * one ten-thousandth of the video.
     */
    var MAX_DURATION = 10000
    var controlWrapper: cn.daltefen.android.ui.ControlWrapper? = null
    var ivStart: ImageView? = null
    var llError: ViewGroup? = null
    var loading: ProgressBar? = null
    var thumb: ImageView? = null
    var ppContainer: ViewGroup? = null
    private var videoClickListener: VideoActionListener? = null
    var ivFullScreen: ImageView? = null
    var ivMore: ImageView? = null
    private var seekBar: SeekProgressBar? = null
    private var currentTimeText: TextView? = null
    private var durationText: TextView? = null
    private var seekInfoLayout: LinearLayout? = null
    private var ivClose: ImageView? = null
    /**
     * Assigning a new item clears both lock flags, so lock state from the previous video does not
     * carry over.
     */
    var videoBody: VideoBody? = null
        set(value) {
            field = value
            lockCurrentItemSpeed = false
            currentLockState = false
        }
    var lockCurrentItemSpeed = false
    /**
     * Views faded to alpha 0 while the user drags the seek bar and restored to 1 on release;
     * created lazily by addSeekingHideView, and duplicates are allowed.
     */
    var mSeekingHideList: ArrayList<View>? = null
    /**
     * Bar progress when a drag began; compared on release so a touch that leaves the bar where it
     * was does not seek.
     */
    private var seekStartProgress = 0
    private var gestureDetector: GestureDetector? = null
    // 触摸倍速相关变量
    var onTouchSpeedListener: OnTouchSpeedListener? = null
    /**
     * True from a qualifying long press until ACTION_UP or ACTION_CANCEL; gates the speed-change
     * and speed-end callbacks.
     */
    private var speedTouching = false
    /**
     * Width in pixels of each edge strip that accepts a speed long press; for example 70dp at
     * density 3 is 210px.
     */
    private val startTouchSpeedX = DensityUtils.dpToPx(70f, getContext())

    /**
     * Null while no ControlWrapper is attached.
     */
    val duration: Long?
        get() = controlWrapper?.getDuration()

    init {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated views become children of this FrameLayout for
        // initViews to find; the detector also receives double-tap callbacks because this view
        // implements OnDoubleTapListener.
        LayoutInflater.from(context).inflate(R.layout.Dm, this, true)
        initViews()
        gestureDetector = GestureDetector(context, this)
    }

    fun initViews() {
        ivStart = findViewById(R.id.Kn)
        llError = findViewById(R.id.ds)
        loading = findViewById(R.id.zy)
        thumb = findViewById(R.id.wA)
        ivMore = findViewById(R.id.an)
        ivFullScreen = findViewById(R.id.um)
        ppContainer = findViewById(R.id.Zz)
        currentTimeText = findViewById(R.id.OO)
        durationText = findViewById(R.id.yR)
        seekInfoLayout = findViewById(R.id.Ms)
        ivClose = findViewById(R.id.Qn)

        ivMore?.setOnClickListener {
            videoClickListener?.onMoreClick()
        }

        ivFullScreen?.setOnClickListener {
            // Clicks that ClickUtil.isFastClick rejects neither toggle the screen nor notify the
            // listener.
            if (!ClickUtil.isFastClick(it)) {
                toggleFullScreen()
                videoClickListener?.onFullScreenToggle()
            }
        }

        llError?.setOnClickListener {
            // Without a network connection only a toast is shown and no retry is attempted.
            if (!ActivityUtils.isNetworkConnected(getContext())) {
                ToastUtil.show(string.b)
                return@setOnClickListener
            }
            controlWrapper?.retry()
        }

        ivClose?.setOnClickListener {
            videoClickListener?.onClose()
        }
    }

    override fun release() {
        // The thumbnail covers the surface again until onRenderedFirstFrame or state 3 hides it.
        thumb?.visibility = VISIBLE
    }

    private fun showLoadingDelayed() {
        // No runnable is posted if the spinner is already visible; the runnable re-checks
        // isPreparing, so the spinner appears only if preparation is still running 300 ms later.
        if (loading != null && loading!!.visibility != VISIBLE) {
            // 延迟显示loading
            postDelayed({
                if (controlWrapper != null && controlWrapper!!.isPreparing()) {
                    loading?.visibility = VISIBLE
                }
            }, 300)
        }
    }

    private fun toggleFullScreen() {
        controlWrapper?.let {
            // Screen state 1 leads to exitFullScreen; any other value leads to enterFullScreen.
            if (it.getScreenState() == 1) {
                it.exitFullScreen()
            } else {
                it.enterFullScreen()
            }
        }
    }

    fun setSpeed(speed: Float) {
        controlWrapper?.setSpeed(speed)
    }

    fun setFullScreenVisible(visible: Boolean) {
        ivFullScreen?.visibility = if (visible) VISIBLE else GONE
    }

    fun setSeekBar(seekBar: SeekProgressBar) {
        this.seekBar = seekBar
        this.seekBar?.apply {
            // The bar's max must equal MAX_DURATION for onProgressChanged, onStopTrackingTouch and
            // updateProgress to agree.
            max = MAX_DURATION
            setOnSeekBarChangeListener(this@VerticalVideoComponent)
        }
    }

    fun setOnVideoClickListener(onOpenPipListener: VideoActionListener) {
        this.videoClickListener = onOpenPipListener
    }

    override fun onStartTrackingTouch(seekBar: SeekProgressBar?) {
        seekStartProgress = seekBar!!.progress
        seekInfoLayout!!.visibility = VISIBLE
        setTouchState(seekBar, true)
        // Stopping wrapper progress keeps player updates from moving the thumb during the drag;
        // onStopTrackingTouch restarts it.
        controlWrapper?.stopProgress()
        if (mSeekingHideList != null) {
            for (view in mSeekingHideList!!) {
                view.alpha = 0.0f
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekProgressBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        // Only user drags update the labels here. For example, duration 60000 and progress 2500
        // give 60000 * 2500 / 10000 = 15000. Multiplying before dividing in Long arithmetic avoids
        // losing the fraction early. A wrapper must be attached.
        val duration = controlWrapper!!.getDuration()
        val newPosition = duration.times(progress) / MAX_DURATION
        updateProgress(duration, newPosition)
    }

    override fun onStopTrackingTouch(seekBar: SeekProgressBar?) {
        seekInfoLayout?.visibility = GONE
        setTouchState(seekBar!!, false)
        controlWrapper?.startProgress()
        // A seek happens only if the bar moved since the drag began, using the same formula as
        // onProgressChanged.
        if (seekStartProgress != seekBar.progress) {
            val position = controlWrapper!!.getDuration() * seekBar.progress / MAX_DURATION
            controlWrapper!!.seekTo(position)
        }
        seekStartProgress = 0
        if (mSeekingHideList != null) {
            for (view in mSeekingHideList!!) {
                view.alpha = 1.0f
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun onPlayStateChanged(state: Int) {
        // -1 shows the error view and stops progress, 1 shows the thumbnail and schedules the
        // delayed spinner, 2 and 4 show the start button, 3 hides the error and starts progress,
        // and 5 and 6 show and hide the spinner.
        when (state) {
            -1 -> {
                loading?.visibility = GONE
                llError?.visibility = VISIBLE
                thumb?.visibility = GONE
                controlWrapper?.stopProgress()
            }
            0 -> ivStart?.visibility = GONE
            1 -> {
                thumb?.visibility = VISIBLE
                ivStart?.visibility = GONE
                llError?.visibility = GONE
                showLoadingDelayed()
            }
            2 -> {
                loading?.visibility = GONE
                ivStart?.visibility = VISIBLE
            }
            3 -> {
                ivStart?.visibility = GONE
                llError?.visibility = GONE
                seekBar?.visibility = VISIBLE
                controlWrapper?.startProgress()
                // The thumbnail lingers 500 ms after state 3 unless onRenderedFirstFrame hides it
                // sooner.
                postDelayed({ thumb?.visibility = GONE }, 500)
            }
            4 -> {
                ivStart?.visibility = VISIBLE
                loading?.visibility = GONE
                controlWrapper?.stopProgress()
            }
            5 -> loading?.visibility = VISIBLE
            6 -> loading?.visibility = GONE
        }
    }

    override fun updateProgress(duration: Long, position: Long) {
        // For example, position 30000 of 120000 gives 0.25 * 10000 = 2500. A duration of zero or
        // less forces progress 0 in place of the NaN or infinite ratio.
        val currentPositionProgress = position.toFloat() / duration * MAX_DURATION
        seekBar?.setProgress(if (duration <= 0) 0 else currentPositionProgress.toInt())
        currentTimeText?.text = ActivityUtils.formatTime(position)
        durationText?.text = ActivityUtils.formatTime(duration)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        thumb?.visibility = GONE
    }

    override fun attach(controlWrapper: cn.daltefen.android.ui.ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Returning true claims the gesture, so the detector keeps receiving events and can report
        // long press, taps and double taps.
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        if (isTouchSpeedArea(e)) {
            // Keeps parents from intercepting while the speed gesture runs; ACTION_UP or
            // ACTION_CANCEL releases it.
            requestDisallowInterceptTouchEvent(true)
            speedTouching = true
            onTouchSpeedListener?.onSpeedStart(e.x, e.y)
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Reached only after the double-tap timeout passes without a second tap.
        controlWrapper?.toggleControls()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        videoClickListener?.onDoubleTap()
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // These are the current event's coordinates, so during ACTION_MOVE the listener gets the
        // finger's latest position, not the down point.
        val downX = event.x
        val downY = event.y
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every branch forwards to the detector; super.onTouchEvent is reached only when
                // the detector is null.
                gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (speedTouching) {
                    // Re-requested on every move while the speed gesture is active.
                    requestDisallowInterceptTouchEvent(true)
                    onTouchSpeedListener?.onSpeedChange(downX, downY)
                }
                gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (speedTouching) {
                    // The speed gesture ends on either lift or cancel, and the flag is cleared so
                    // later moves send no speed changes.
                    onTouchSpeedListener?.onSpeedEnd()
                    speedTouching = false
                    requestDisallowInterceptTouchEvent(false)
                }
                gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
            else -> {
                gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
            }
        }
    }

    // 触摸倍速判断
    fun isTouchSpeedArea(e: MotionEvent): Boolean {
        val downX = e.x
        val downY = e.y
        Logger.debug("checkSpeedTouch ,x :$downX , downY :$downY ,startTouchSpeedX: $startTouchSpeedX ,measuredWidth: $measuredWidth")
        return when {
            // True within startTouchSpeedX of either edge; for example, with width 1080 and strip
            // 210, x < 210 or x > 870 qualifies.
            downX < startTouchSpeedX -> true
            downX > measuredWidth - startTouchSpeedX -> true
            else -> false
        }
    }

    fun addSeekingHideView(view: View) {
        if (mSeekingHideList == null) {
            mSeekingHideList = ArrayList()
        }
        this.mSeekingHideList!!.add(view)
    }

    interface VideoActionListener {
        fun onMoreClick()
        fun onFullScreenToggle()
        fun onClose()
        fun onDoubleTap()
    }
}
