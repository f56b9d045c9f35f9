/*
 * Moves a HeaderLayout up and down inside a CoordinatorLayout by changing its top-and-bottom
 * offset, which stays between -headerHeight (fully pushed up) and 0. A direct drag goes through
 * onInterceptTouchEvent, which decides when to take the gesture, and then onTouchEvent, which
 * scrolls on each move and hands the release velocity to fling. A Scroller and a FlingRunnable,
 * reposted on each animation frame, carry the fling on. Nested pre-scroll and scroll callbacks use
 * the same scrollHeaderBy path, so moves from touch, fling or a scrolling target all pass through
 * setHeaderTopBottomOffset and reach the OffsetListener. Dependent views with a ScrollBehavior are
 * told when a drag starts and ends, and can have their fling aborted.
 */
package cn.daltefen.paper.ui.podcast.play.widget

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import cn.daltefen.paper.lib.log.Logger
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Offsets are negative when the header is pushed up. dy values follow scroll convention, positive
 * when content moves up, so scrollHeaderBy subtracts dy from the offset.
 */
open class HeaderBehavior : ViewOffsetBehavior<HeaderLayout>() {

    /**
     * Created on an ACTION_DOWN that starts a drag and dropped on ACTION_UP or ACTION_CANCEL;
     * while it is null, no movements are recorded.
     */
    private var velocityTracker: VelocityTracker? = null
    private var isBeingDragged = false
    /**
     * Holds the id, not the index, of the pointer driving the drag, because pointer indices shift
     * as fingers are added or lifted.
     */
    private var activePointerId = INVALID_POINTER
    private var lastMotionY = 0
    /**
     * Read lazily from ViewConfiguration on the first intercepted event, because a context is only
     * available from the parent.
     */
    private var touchSlop = 0
    private var scroller: Scroller? = null
    private var flingRunnable: Runnable? = null
    /**
     * While this is 0, getMaxDragOffset returns 0 and setHeaderTopBottomOffset refuses to move, so
     * the header stays put until its first layout.
     */
    private var headerHeight = 0
    private var lastNestedTarget: WeakReference<View>? = null
    private var scrollTarget : NestedScrollView ? = null
    private var offsetListener: OffsetListener? = null
    override fun onLayoutChild(parent: CoordinatorLayout, child: HeaderLayout, layoutDirection: Int): Boolean {
        val layoutChild = super.onLayoutChild(parent, child, layoutDirection)
        // The value only grows, so a later, shorter layout keeps the larger range.
        if (headerHeight == 0 || headerHeight < child.height) {
            headerHeight = child.height
        }
        return layoutChild
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: HeaderLayout,
        ev: MotionEvent
    ): Boolean {
        Logger.tag("HeaderBehavior").log("onInterceptTouchEvent ,parent isBeingDragged :$isBeingDragged")
        if (touchSlop <= 0) {
            touchSlop = ViewConfiguration.get(parent.context).scaledTouchSlop
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops only this behavior's own fling. A true result means a fling was running;
                // if a drag may also start, this down event is then intercepted at once.
                val fling = abortFling(parent, child, false)
                activePointerId = INVALID_POINTER
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // A drag may begin only over the header itself and not over any dependent view, so
                // touches on the scrolling content are left to that content.
                isBeingDragged = canStartDrag(parent, child, x, y)
                        && parent.isPointInChildBounds(child, x, y)
                if (isBeingDragged) {
                    // Tells the ScrollBehavior dependent that a header drag has begun; the
                    // matching false is sent on up or cancel.
                    dispatchTouchEnd(parent, child, true)
                    lastMotionY = y
                    activePointerId = ev.getPointerId(0)
                    ensureVelocityTracker()
                    if (fling) {
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isBeingDragged) {
                    val activePointerIndex = ev.findPointerIndex(activePointerId)
                    if (activePointerIndex == -1) {
                        return false
                    }
                    val y = ev.getY(activePointerIndex).toInt()
                    val yDiff = abs(y - lastMotionY)
                    // Interception waits until the finger has moved more than the touch slop, so
                    // taps still reach the header's children. lastMotionY is reset so the first
                    // scroll step is measured from this point.
                    if (yDiff > touchSlop) {
                        lastMotionY = y
                        return true
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                dispatchTouchEnd(parent, child, false)
            }
        }
        // Events that are not intercepted still feed the tracker, so the release velocity covers
        // the whole gesture.
        velocityTracker?.addMovement(ev)
        return false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: HeaderLayout, ev: MotionEvent): Boolean {
        Logger.tag("HeaderBehavior").log("onTouchEvent ,parent isBeingDragged :$isBeingDragged")
        velocityTracker?.addMovement(ev)
        var eventConsumed = false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE -> {
                if (!isBeingDragged) {
                    return false
                }
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                if (activePointerIndex == -1) {
                    return false
                }
                val y = ev.getY(activePointerIndex).toInt()
                // dy is positive when the finger moves up. For example, lastMotionY 400 and y 370
                // give dy 30, which moves the offset 30 px more negative, within -headerHeight..0.
                val dy = lastMotionY - y
                lastMotionY = y
                scrollHeaderBy(parent, child, dy, getMaxDragOffset(child), 0)
            }
            MotionEvent.ACTION_UP -> {
                val velocityTracker = velocityTracker
                if (isBeingDragged && velocityTracker != null) {
                    velocityTracker.addMovement(ev)
                    // A unit of 1000 gives pixels per second. A downward swipe yields a positive
                    // velocity, which the Scroller turns into an offset rising toward 0.
                    velocityTracker.computeCurrentVelocity(1000)
                    val yvel = velocityTracker.getYVelocity(activePointerId)
                    // The fling range is -child.height..0, but on each frame FlingRunnable clamps
                    // again to -headerHeight..0.
                    fling(parent, child, -getScrollRangeForDragFling(child), 0, yvel)
                    eventConsumed = true
                }
                recycleVelocityTracker()
                isBeingDragged = false
                dispatchTouchEnd(parent, child, false)
            }
            MotionEvent.ACTION_CANCEL -> {
                recycleVelocityTracker()
            }
            // Lifting a finger may hand the drag to another pointer; see onPointerUp.
            MotionEvent.ACTION_POINTER_UP -> onPointerUp(ev)
        }
        return isBeingDragged || eventConsumed
    }

    /**
     * Moves only when minOffset is nonzero and the current offset already lies within min..max.
     * The target is clamped, the listener gets the new offset, and the return value is the
     * distance moved, positive upward. For example, offset -10 with newOffset -40 and range
     * -100..0 returns 30, while newOffset -150 clamps to -100 and returns 90. An unchanged offset
     * or a blocked case returns 0.
     */
    private fun setHeaderTopBottomOffset(
        parent: CoordinatorLayout,
        header: View,
        newOffset: Int,
        minOffset: Int,
        maxOffset: Int
    ): Int {
        val curOffset = topAndBottomOffset
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset ) {
            val offset = MathUtils.clamp(newOffset, minOffset, maxOffset)
            Logger.tag("HeaderBehavior").log("parent newOffset :$offset ============")
            if (curOffset != offset) {
                setTopAndBottomOffset(offset)
                offsetListener?.onOffsetChanged(offset)
                return curOffset - offset
            }
        }
        return 0
    }


    /**
     * Returns how far the header actually moved, with the same sign as dy, so nested pre-scroll
     * can report it as consumed.
     */
    fun scrollHeaderBy(
        parent: CoordinatorLayout,
        header: HeaderLayout,
        dy: Int,
        minOffset: Int = getMaxDragOffset(header),
        maxOffset: Int = 0
    ): Int {
        Logger.tag("HeaderBehavior").log("scroll :" + "dy:" + dy)
        return setHeaderTopBottomOffset(
            parent,
            header,
            topAndBottomOffset - dy,
            minOffset,
            maxOffset
        )
    }

    /**
     * action is true when a drag starts and false when a touch ends. Only the first ScrollBehavior
     * dependent found is notified.
     */
    private fun dispatchTouchEnd(
        parent: CoordinatorLayout,
        child: HeaderLayout,
        action: Boolean
    ) {
        val dependent = findScrollDependent(parent, child)
        if (dependent != null) {
            val layoutParams = dependent.layoutParams as CoordinatorLayout.LayoutParams
            (layoutParams.behavior as? ScrollBehavior)?.onTouchStateChanged(parent, dependent, action)
        }
    }

    /**
     * Returns the first view that depends on child and has a ScrollBehavior, or null when there is
     * none.
     */
    fun findScrollDependent(parent: CoordinatorLayout, child: View): View? {
        val views = parent.getDependents(child)
        for (view in views) {
            val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
            if (layoutParams.behavior is ScrollBehavior) {
                return view
            }
        }
        return null
    }

    private fun onPointerUp(ev: MotionEvent) {
        val actionIndex = ev.actionIndex
        if (ev.getPointerId(actionIndex) == activePointerId) {
            // When the driving pointer lifts, the drag moves to pointer 0, or to pointer 1 if
            // pointer 0 was the one lifted. lastMotionY is re-based to that finger, rounded, so
            // the offset does not jump.
            val newPointerIndex = if (actionIndex == 0) 1 else 0
            activePointerId = ev.getPointerId(newPointerIndex)
            lastMotionY = (ev.getY(newPointerIndex) + 0.5f).toInt()
        }
    }

    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    /**
     * The view argument is not used; the limit comes from headerHeight, so a headerHeight of 240
     * gives -240.
     */
    fun getMaxDragOffset(view: View) : Int {
        return -headerHeight
    }

    fun getScrollRangeForDragFling(view: View) : Int {
        return view.height
    }


    /**
     * A running fling of this behavior is aborted and reported as true, and dependents are left
     * alone. Otherwise, when childAbort is set, each ScrollBehavior dependent is asked to abort
     * with childAbort false, so the request never bounces back here, and the method returns false.
     */
    fun abortFling(
        parent: CoordinatorLayout?,
        child: HeaderLayout?,
        childAbort: Boolean
    ): Boolean {
        val scroller = scroller
        if (scroller != null) {
            if (!scroller.isFinished) {
                scroller.abortAnimation()
                return true
            }
        }
        if (childAbort && parent != null && child != null) {
            val views = parent.getDependents(child)
            for (view in views) {
                val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
                (layoutParams.behavior as? ScrollBehavior)?.abortFling(parent, child, false)
            }
        }
        return false
    }

    /**
     * Refuses a drag that starts over any dependent. When scrollTarget is set, a drag also needs
     * that target to be shown and unable to scroll in either direction. With no target, the drag
     * is allowed.
     */
    fun canStartDrag(parent: CoordinatorLayout, child: HeaderLayout, x: Int, y: Int): Boolean {
        val views = parent.getDependents(child)
        for (view in views) {
            if (parent.isPointInChildBounds(view, x, y)) {
                return false
            }
        }
        val target = scrollTarget
        if (target != null) {
            return target.isShown
                    && !target.canScrollVertically(-1)
                    && !target.canScrollVertically(1)
        }
        return true
    }

    fun fling(
        parent: CoordinatorLayout,
        child: View,
        minOffset: Int,
        maxOffset: Int,
        velocityY: Float
    ) {
        // The pending frame of a previous fling is removed first, so two runnables never move the
        // offset at the same time.
        val oldFlingRunnable = flingRunnable
        if (oldFlingRunnable != null) {
            child.removeCallbacks(oldFlingRunnable)
            flingRunnable = null
        }
        if (scroller == null) {
            scroller = Scroller(child.context)
        }
        // Only the y axis moves: it starts at the current offset and is bounded to minOffset..0.
        scroller?.fling(
            0,
            topAndBottomOffset,
            0,
            velocityY.roundToInt(),
            0,
            0,
            minOffset,
            0
        )
        // Animation frames are posted only if the scroller still has something to compute.
        if (scroller!!.computeScrollOffset()) {
            flingRunnable = FlingRunnable(parent, child)
            ViewCompat.postOnAnimation(child, flingRunnable!!)
        }
    }

    /**
     * On each frame, applies the scroller's current y, clamped to -headerHeight..0, and reposts
     * itself until the scroller finishes or is aborted. parent must be non-null here.
     */
    inner class FlingRunnable(private val parent: CoordinatorLayout?, private val layout: View) : Runnable {
        override fun run() {
            val scroller = scroller
            if (scroller != null && scroller.computeScrollOffset()) {
                setHeaderTopBottomOffset(
                    parent!!,
                    layout,
                    scroller.currY,
                    getMaxDragOffset(layout),
                    0
                )
                layout.postOnAnimation(this)
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: HeaderLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        val accepted =
            nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0 && target == scrollTarget
        Logger.tag("HeaderBehavior").log("onStartNestedScroll , started :$accepted")
        return false
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: HeaderLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        val canScroll = target.canScrollVertically(1)
        // target must be a ViewGroup with at least one child, because this log line and the range
        // check below read the height of its first child.
        Logger.tag("HeaderBehavior").log("onNestedPreScroll ,dyUnconsumed :$dy , topAndBottomOffset:$topAndBottomOffset, canScroll:$canScroll ,target :${target.height} ,tagetChild:${(target as ViewGroup).getChildAt(0).height}, scrollY : ${target.scrollY}")
        // For an upward scroll with the target already at its bottom, the header takes all of dy
        // and reports what it actually moved.
        if(dy > 0 && !canScroll){
            //header文件往上滑
            consumed[1] = scrollHeaderBy(coordinatorLayout,child, dy,-headerHeight, 0)
        }else if(dy > 0) {
            val childHeight = target.getChildAt(0).height
            // rangeHeight is how far the target can still scroll down, and only the excess goes to
            // the header. For example, child 1000, target 600 and scrollY 380 give 20, so dy 50
            // moves the header 30 and consumes 30.
            val rangeHeight = childHeight - target.height - target.scrollY
            if(rangeHeight < dy){
                scrollHeaderBy(coordinatorLayout,child, dy-rangeHeight,-headerHeight, 0)
                consumed[1] = dy - rangeHeight
            }
        }else if(dy < 0 && topAndBottomOffset < 0){
            // A downward scroll while the header is partly hidden expands the header first. For
            // example, offset -50 with dy -20 gives offset -30 and consumes -20, so the target
            // scrolls only what is left.
            consumed[1] =  scrollHeaderBy(coordinatorLayout,child, dy,-headerHeight, 0)
        }

    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: HeaderLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        Logger.tag("HeaderBehavior").log("onNestedScroll ,dyUnconsumed :$dyUnconsumed")
        // Upward scroll that the target could not use pushes the header up; consumed[1] gets the
        // target's own dyConsumed.
        if (dyUnconsumed > 0) {
            scrollHeaderBy(coordinatorLayout, child, dyUnconsumed, -headerHeight, 0)
            consumed[1] = dyConsumed
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: HeaderLayout,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        Logger.tag("HeaderBehavior").log("onStopNestedScroll ,type :$type")
        // A weak reference, so keeping the last target does not keep that view alive.
        lastNestedTarget = WeakReference(target)

    }

    private fun recycleVelocityTracker() {
        velocityTracker?.clear()
        velocityTracker = null
    }

    /**
     * Returns false when the offset is already 0. Otherwise it scrolls by dy = -headerHeight,
     * which raises the offset by headerHeight and clamps it to 0: offset -120 with headerHeight
     * 200 targets 80, which clamps to 0. The parent must be a CoordinatorLayout.
     */
    fun collapse(layout: HeaderLayout):Boolean{
        if(topAndBottomOffset == 0){
            return  false
        }
        val parent = layout.parent as CoordinatorLayout
        scrollHeaderBy(parent ,layout, getMaxDragOffset(layout),getMaxDragOffset(layout),0)
        return true
    }

    override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: HeaderLayout,
            dependency: View
    ): Boolean {
        // Mirrors the dependency's position, so a top of 120 gives offset -120. This path neither
        // clamps nor calls the OffsetListener.
        setTopAndBottomOffset(-dependency.top)
        return false
    }

    fun setOffsetListener(listener: OffsetListener?) {
        offsetListener = listener;
    }

    /**
     * Receives each new offset after a clamped change in setHeaderTopBottomOffset.
     */
    interface OffsetListener {
        fun onOffsetChanged(offset: Int)
    }

    companion object {
        /**
         * Marks that no pointer is active; it is reset on each ACTION_DOWN.
         */
        private const val INVALID_POINTER = -1
    }

}
