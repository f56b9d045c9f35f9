/*
 * Wraps a single ViewPager2 and, on each intercepted touch event, decides whether the parent may
 * take the gesture. On ACTION_DOWN it records the start point and blocks the parent; once a move
 * passes touch slop, it lets the parent intercept for cross-axis drags or when the pager cannot
 * scroll further that way. onInterceptTouchEvent returns the FrameLayout default, so the host
 * changes only the parent's permission.
 */
package cn.daltefen.paper.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

open class NestedScrollableViewPager2Host:FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A positive delta, meaning the finger moved right or down, checks direction -1: whether
        // the child can scroll back toward its start.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private fun getChildViewPager(): ViewPager2? {
        // Throws unless the host has exactly one child and that child is a ViewPager2.
        if (childCount != 1 || getChildAt(0) !is ViewPager2) {
            throw IllegalArgumentException("NestedScrollableViewPager2Host must only have a child view，"+
                    " child view is ViewPager2")
        }
        return getChildAt(0) as? ViewPager2
    }

    //downX: start location of the x touch
    private var downX = 0f

    //downY: start location of the y touch
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleParentIntercept(e:MotionEvent) {
        getChildViewPager()?.let { innerViewPager ->
            //代表当前方向，0为横向，1为纵向
            val orientation = innerViewPager.orientation
            //下面这两个判断本viewpager是否还能正常滚动
            if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) return
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Start point for the move deltas, taken again at each new gesture.
                    downX = e.x
                    downY = e.y
                    //本行为真，拦截触摸事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    //本次touch产生的x、y位移
                    val xDiff = e.x - downX
                    val yDiff = e.y - downY

                    val orientationHorizontal = orientation == 0

                    //得到本viewpager中scrollableview（ViewPager，RecyclerView等），在当前方向的位移
                    val scaleX = if (orientationHorizontal) 0.5f else 1f
                    // Halving the along-axis component favours the cross axis. For a horizontal
                    // pager, dx 40 and dy 30 become 20 and 30, so the move counts as vertical.
                    val scaledXDiff = abs(xDiff) * scaleX

                    val scaleY = if (orientationHorizontal) 1f else 0.5f
                    val scaledYDiff = abs(yDiff) * scaleY

                    // Below the slop on both axes, the block set on ACTION_DOWN stays. Past it, a
                    // cross-axis drag frees the parent, and an along-axis drag keeps the parent
                    // blocked only while the pager can still scroll that way.
                    if (scaledXDiff > touchSlop || scaledYDiff > touchSlop) {
                        //当前滑动方向与scrollableview的方向不同
                        if (orientationHorizontal == (scaledYDiff > scaledXDiff)) {
                            //允许父布局拦截事件
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            //判断当前子viewpager，是否还可以正常滑动
                            val childCanScroll = if (orientationHorizontal) canScrollInDirection(orientation, xDiff) else canScrollInDirection(orientation, yDiff)
                            // At the child's edge the parent is allowed to intercept again.
                            parent.requestDisallowInterceptTouchEvent(childCanScroll)
                        }
                    }
                }
            }
        }
    }
}
