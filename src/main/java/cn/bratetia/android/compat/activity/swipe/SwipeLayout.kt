package cn.bratetia.android.compat.activity.swipe

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Swipe back: a drag that starts at the enabled screen edge moves the page along, and letting go
 * past a third of the width (or with a quick fling) finishes the activity; otherwise the page
 * slides back.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var edgeSize = 0
    private var edgeFlags = 0
    private var scrollPercent = 0f
    private var finished = false
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, DragCallback())

    /** The width of the strip, in pixels, where a swipe can start. */
    fun setEdgeSize(size: Int) {
        edgeSize = size
        dragHelper.setEdgeSize(size)
    }

    /** Which edges start a swipe: ViewDragHelper.EDGE_LEFT (1), EDGE_RIGHT, or 0 for none. */
    fun setEdgeTrackingEnabled(edgeFlags: Int) {
        this.edgeFlags = edgeFlags
        dragHelper.setEdgeTrackingEnabled(edgeFlags)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (edgeFlags == 0) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && !inEdge(ev)) {
            return false
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (edgeFlags == 0) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    private fun inEdge(ev: MotionEvent): Boolean {
        val left = edgeFlags and ViewDragHelper.EDGE_LEFT != 0 && ev.x <= edgeSize
        val right = edgeFlags and ViewDragHelper.EDGE_RIGHT != 0 && ev.x >= width - edgeSize
        return left || right
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A shade over the page below that fades as the page is swiped away.
        val alpha = ((1 - scrollPercent) * 0x66).toInt()
        if (scrollPercent > 0f) {
            canvas.drawColor(Color.argb(alpha, 0, 0, 0))
        }
        super.dispatchDraw(canvas)
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            dragHelper.isEdgeTouched(edgeFlags, pointerId)

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (edgeFlags and ViewDragHelper.EDGE_LEFT != 0) left.coerceIn(0, width) else left.coerceIn(-width, 0)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            scrollPercent = Math.abs(left.toFloat() / width)
            invalidate()
            if (scrollPercent >= 1f && !finished) {
                finished = true
                (context as? Activity)?.let {
                    it.finish()
                    it.overridePendingTransition(0, 0)
                }
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val toLeft = edgeFlags and ViewDragHelper.EDGE_LEFT != 0
            val finish = scrollPercent > 1f / 3 || (if (toLeft) xvel > 0 else xvel < 0) && Math.abs(xvel) > 1000
            val target = if (!finish) 0 else if (toLeft) width else -width
            dragHelper.settleCapturedViewAt(target, 0)
            invalidate()
        }
    }
}
