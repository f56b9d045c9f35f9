/*
 * Lets a scrollable first child inside a ViewPager2 page scroll without the pager taking the
 * gesture. Each touch event passes through onInterceptTouchEvent, which finds the nearest
 * ViewPager2 ancestor. When the child can scroll along that pager's axis, ACTION_DOWN asks the
 * parent chain not to intercept. Later moves past the slop release the gesture to the pager when
 * it runs across the pager's axis, or when the child cannot follow it; otherwise the child keeps
 * it.
 */
package cn.bratetia.android.widget.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

open class NestedScrollableViewPager2Host @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var downX = 0f
    private var downY = 0f

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private fun canScrollChild(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving right (delta 30) scrolls content toward the
        // start, so direction is -1 and canScrollHorizontally(-1) is asked; a delta of 0 gives
        // direction 0.
        val direction = -delta.sign.toInt()
        // Any orientation other than the two ViewPager2 constants throws IllegalArgumentException.
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction)
                ?: false

            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun updateParentIntercept(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canScrollChild(orientation, -1f) && !canScrollChild(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // Claims the gesture up front; the request travels up through every ancestor, so the
            // pager cannot intercept until a later move releases it.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            // The component along the pager's axis is halved, so it must exceed twice the other to
            // count: for a horizontal pager, dx 40 and dy 25 give 20 and 25, so the move is
            // treated as across the pager and released.
            val scaledDx = dx.absoluteValue * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) .5f else 1f
            val scaledDy = dy.absoluteValue * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1f else .5f

            // While both scaled values stay within the slop nothing changes, and the request from
            // ACTION_DOWN stands.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if ((orientation == ViewPager2.ORIENTATION_HORIZONTAL) == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis the raw signed delta decides: the child keeps the
                    // gesture only while it can still scroll that way, so at its edge the pager
                    // can take over.
                    val scrollDelta = if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) dx else dy
                    val canScroll = canScrollChild(orientation, scrollDelta)
                    if (canScroll) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }


    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        // Walks up until it reaches a ViewPager2 or a parent that is not a View, such as the
        // window root; in the second case the result is null and the host does nothing.
        var vp: View? = parent as? View
        while (vp != null && vp !is ViewPager2) {
            vp = vp.parent as? View
        }
        return vp as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        // Only the parent's interception is changed; the host itself intercepts exactly as a plain
        // FrameLayout would.
        return super.onInterceptTouchEvent(e)
    }
}
