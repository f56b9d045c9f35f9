/*
 * A FrameLayout that follows single-finger gestures in raw screen coordinates and passes them to a
 * GestureListener. On ACTION_DOWN, onInterceptTouchEvent records where the gesture started and
 * then follows each movement step. For single-pointer events it leaves the interception decision
 * to FrameLayout. onTouchEvent consumes every event it receives. On each move it reports the
 * offset from the touch-down point, and on up or cancel it reports the vertical velocity. Both
 * handlers share startX/startY. The VelocityTracker is obtained on the first touch and recycled
 * when the view is detached.
 */
package cn.daltefen.paper.ui.preview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout

import cn.daltefen.paper.lib.log.Logger

import kotlin.math.abs

class GesturePreviewFragmentLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private var callback: GestureListener? = null

    // Resolved on first access. The scaled touch slop is the platform's density-adjusted distance
    // a finger must travel before a drag counts as a scroll.
    private val mTouchSlop: Int by lazy { scaledTouchSlop(context) }

    // Where the current gesture started, in raw screen coordinates. Both the intercept and touch
    // handlers write these on ACTION_DOWN.
    private var startX = 0f
    private var startY = 0f

    // Position at the previous intercepted move, so the xDiff/yDiff computed in
    // onInterceptTouchEvent are per-step deltas rather than totals.
    private var lastX = 0f
    private var lastY = 0f

    private var velocityTracker: VelocityTracker? = null
    // While true, canScrollHorizontally reports false. ACTION_DOWN, ACTION_UP and ACTION_CANCEL
    // each reset it to false.
    private var scrollLocked = false

    // Obtains a tracker only when none exists, so one tracker is reused across gestures.
    // onTouchEvent calls this before every event.
    private fun initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    // Horizontal scrolling is possible only if FrameLayout allows it and scrollLocked is false.
    override fun canScrollHorizontally(direction: Int): Boolean  {
        return super.canScrollHorizontally(direction) && !scrollLocked
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recycling returns the tracker to the platform pool. Nulling it lets initVelocityTracker
        // obtain a fresh one if the view is attached again.
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With two or more pointers down the layout never intercepts, and start/last positions are
        // left untouched for that event.
        return if (ev.pointerCount > 1) {
            false
        } else {
            // rawX/rawY are screen-relative, so they are independent of where this layout sits.
            val y = ev.rawY
            val x = ev.rawX
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = x
                    lastX = startX
                    startY = y
                    lastY = startY
                    scrollLocked = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val xDiff = abs(x - lastX)
                    val yDiff = abs(y - lastY)
                    Logger.log("xDiff:",xDiff)
                    Logger.log("yDiff:",yDiff)
                    if (xDiff < yDiff) {
                        if (abs(y - startY) > mTouchSlop) {
                        }
                    }
                    lastX = x
                    lastY = y
                }

                MotionEvent.ACTION_UP -> scrollLocked = false
                MotionEvent.ACTION_CANCEL -> scrollLocked = false
                else -> {}
            }

            // For single-pointer events, the return value is whatever FrameLayout decides.
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is passed straight to the superclass without touching the tracker.
        if (event == null) return super.onTouchEvent(event)
        initVelocityTracker()
        velocityTracker?.addMovement(event)
        val y = event.rawY
        val x = event.rawX
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = x
                startY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // These offsets are cumulative from the touch-down point, not per step. For
                // example, down at (100, 500) and a move to (110, 420) report xDiff 10 and yDiff
                // -80.
                val xDiff = x - startX
                val yDiff = y - startY
                callback?.onMove(startX, startY, xDiff, yDiff)
                Logger.log("xDiff:",xDiff)
                Logger.log("yDiff:",yDiff)
            }

            MotionEvent.ACTION_UP -> {
                performClick()
                // The 1000 ms unit gives pixels per second. A finger moving 300 px down in 0.5 s
                // yields a yVelocity of about 600, and upward motion is negative.
                velocityTracker?.computeCurrentVelocity(1000)
                val yVelocity = velocityTracker?.yVelocity?.toInt() ?: 0
                callback?.onFling(yVelocity)
                Logger.log("yVelocity:$yVelocity")
                // Clearing, rather than recycling, keeps the tracker ready for the next gesture.
                velocityTracker?.clear()
            }

            // A cancelled gesture also reports its velocity, so the listener always gets one
            // onFling when a gesture ends.
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val yVelocity = velocityTracker?.yVelocity?.toInt() ?: 0
                callback?.onFling(yVelocity)
                Logger.log("yVelocity:$yVelocity")
                velocityTracker?.clear()
            }
        }

        // Returning true for every event, including ACTION_DOWN, makes this view receive the rest
        // of the gesture.
        return true
    }

    fun setTouchEventInterceptor(interceptor: TouchEventInterceptor?) {
    }

    fun setCallback(listener: GestureListener?) {
        this.callback = listener
    }

    // Marker interface with no members.
    interface TouchEventInterceptor

    // onMove receives the gesture start plus the cumulative offset. onFling receives the vertical
    // velocity in pixels per second.
    interface GestureListener {
        fun onMove(startX:Float,startY:Float,xDiff:Float,yDiff:Float)

        fun onFling(velocity: Int)
    }

    companion object {
        private fun scaledTouchSlop(context: Context): Int {
            val viewConfiguration = ViewConfiguration.get(context)
            return viewConfiguration.scaledTouchSlop
        }
    }
}
