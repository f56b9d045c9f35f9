/*
 * A FrameLayout base for video player controls that passes player events on to registered
 * MediaComponent objects and manages showing, auto-hiding and taps. Subclasses supply a layout id
 * and add components in initComponents, both called from the constructor. Later, setMediaPlayer
 * wraps a BaseVideoView in a ControlWrapper and attaches every registered component to it. Between
 * startProgressUpdates and stopProgressUpdates, a background Timer posts a progress poll to the
 * view's thread every 300 ms. Touches go through a GestureDetector: a single tap toggles
 * visibility while playing, and a double tap toggles between start and pause.
 */
package cn.daltefen.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

abstract class BaseMediaController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private var gestureDetector: GestureDetector? = null

    /**
     * Maps each component to its dissociate flag, and insertion order sets the order in which
     * components get notified. Dissociate components still receive every event, but their views
     * are not added to this layout.
     */
    private val components = LinkedHashMap<MediaComponent, Boolean>()
    /**
     * Stays null until setMediaPlayer, so every call made through it is a no-op before then.
     */
    protected open var controlWrapper: ControlWrapper? = null

    //表示是否正在显示
    private var isShowing = false

    //当前播放器状态
    var currentState: Int = 0

    var autoFadeOut = true

    var isManual: Boolean = false
    private var timer: Timer? = null
    private var timerTask: ProgressTimerTask? = null
    private var started = false
    private val hideRunnable = Runnable { hide() }

    /**
     * Holds the controller only weakly, so the Timer thread does not keep a discarded controller
     * alive. run executes on the timer thread, which is why it posts the update to the view.
     */
    class ProgressTimerTask(controller: BaseMediaController) : TimerTask() {
        private val controllerRef: WeakReference<BaseMediaController?> =
            WeakReference(controller)

        override fun run() {
            val controller = controllerRef.get()
            if (controller != null) {
                controller.post { controller.updateProgress() }
            }
        }
    }

    /**
     * Without a wrapper, both duration and position are reported as 0.
     */
    private fun updateProgress(): Long {
        val position = controlWrapper?.getCurrentPosition() ?: 0L
        val duration = controlWrapper?.getDuration() ?: 0L
        notifyProgress(duration, position)
        return position
    }

    /**
     * This runs during base-class construction, so subclass overrides of getLayoutId and
     * initComponents execute before the subclass's own property initializers.
     */
    init {
        initView()
    }

    private fun initView() {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true)
        }
        initComponents()
        gestureDetector = GestureDetector(context, this)
    }


    open fun getLayoutId(): Int {
        return 0
    }

    open fun initComponents() {
        // Hook for subclasses, called after the layout has been inflated.
    }

    /**
     * A component added before setMediaPlayer is attached there instead. Its view goes in at index
     * 0, behind existing children, and the parent check stops it being added twice. Re-adding a
     * component only overwrites its flag.
     */
    fun addComponent(component: MediaComponent, dissociate: Boolean) {
        components[component] = dissociate
        controlWrapper?.let { component.attach(it) }
        component.getView()?.takeIf { !dissociate && it.parent !== this }?.let { addView(it, 0) }
    }

    fun removeComponent(component: MediaComponent) {
        component.release()
        component.getView()?.let { removeView(it) }
        components.remove(component)
    }

    open fun setMediaPlayer(baseVideoView: BaseVideoView) {
        controlWrapper = ControlWrapper(baseVideoView, this)
        components.keys.forEach { component -> controlWrapper?.let { component.attach(it) } }
    }

    fun setShowingControl(showingControl: Boolean) {
        isShowing = showingControl
    }

    open fun onDetach() {
    }

    /**
     * Clearing the pending hide first means each call restarts the 3000 ms countdown instead of
     * queuing several hides.
     */
    open fun scheduleHide() {
        cancelHide()
        postDelayed(hideRunnable, 3000L)
    }

    open fun cancelHide() {
        removeCallbacks(hideRunnable)
    }

    /**
     * The started flag makes repeated start and stop calls harmless.
     */
    open fun startProgressUpdates() {
        if (started) return
        scheduleUpdates()
        started = true
    }

    protected open fun scheduleUpdates() {
        cancelTimer()
        // A cancelled Timer cannot be reused, so a new one is made each time. The first tick fires
        // immediately (delay 0) and then every 300 ms.
        Timer().also { timer = it }.schedule(ProgressTimerTask(this).also { timerTask = it }, 0, 300)
    }

    protected open fun cancelTimer() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
    }

    open fun stopProgressUpdates() {
        if (!started) return
        cancelTimer()
        started = false
    }


    open fun notifyProgress(duration: Long, position: Long) {
        components.keys.forEach { it.updateProgress(duration, position) }
    }

    open fun notifyVisibilityChanged(show: Boolean) {
        components.keys.forEach { it.showControls(show) }
    }

    open fun notifyPlayerState(state: Int) {
        currentState = state
        components.keys.forEach { it.onPlayStateChanged(state) }
    }

    open fun notifyFirstFrame() {
        components.keys.forEach { it.onRenderedFirstFrame() }
    }

    open fun notifyScreenState(screenState: Int) {
        components.keys.forEach { it.onScreenStateChanged(screenState) }
    }

    /**
     * Components are notified only on the hidden-to-shown change, so repeated calls do not re-arm
     * the hide.
     */
    open fun show() {
        if (!isShowing) {
            notifyVisibilityChanged(true)
            if (autoFadeOut) scheduleHide()
            isShowing = true
        }
    }

    open fun hide() {
        if (!isShowing) return
        notifyVisibilityChanged(false)
        if (autoFadeOut) cancelHide()
        isShowing = false
    }

    open fun toggle() {
        if (isShowing) hide() else show()
    }

    open fun isControlLocked(): Boolean = false

    /**
     * Returns false without a wrapper. Otherwise, every playbackState except -1, 0 and 7 counts.
     * This check is separate from controlWrapper.isPlaying, which onDoubleTap uses.
     */
    open fun isPlaying(): Boolean {
        val state = controlWrapper?.playbackState ?: return false
        return state != -1 &&
            state != 0 &&
            state != 7
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (isPlaying()) {
            toggle()
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (controlWrapper?.isPlaying() == true) {
            controlWrapper?.pause()
        } else {
            controlWrapper?.start()
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    /**
     * Returning true on down is what lets the detector see the rest of the gesture. With false, no
     * taps would be reported.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean = false

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean = false

    /**
     * gestureDetector is set during init, so the super fallback applies only before that point.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestureDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
}
