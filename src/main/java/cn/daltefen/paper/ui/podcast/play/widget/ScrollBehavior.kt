/*
 * Moves a content view vertically beneath a HeaderLayout dependency inside a CoordinatorLayout,
 * driven both by direct touch drags and by nested scrolls from an inner scrolling view. The
 * child's offset follows the header's bottom edge whenever the header changes. Drags and nested
 * pre-scrolls shift the offset between 0 and that bottom through scrollHeader and
 * setHeaderTopBottomOffset, and an optional OffsetListener hears each change. When a drag ends or
 * a nested scroll stops, smoothScrollTo picks an end position from velocity and distance and
 * animates there with an OverScroller, stepped by FlingRunnable once per animation frame. A small
 * drag state (idle, dragging, settling), shared by the touch, nested-scroll and fling paths,
 * decides when touches are intercepted and when a running animation must be aborted first.
 */
package cn.daltefen.paper.ui.podcast.play.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.task.DelayedRunner
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The offset is stored through the ViewOffsetBehavior base as topAndBottomOffset. The parent and
 * child are cached in onLayoutChild so that close() can animate later without being handed them.
 */
@SuppressLint("RestrictedApi")
open class ScrollBehavior(context: Context, att: AttributeSet?) : ViewOffsetBehavior<View>(context, att) {

    /**
     * Runs one settle animation. Each run passes the scroller's position to
     * setHeaderTopBottomOffset, bounded by 0 and getEffectiveOffset(), then reposts itself for the
     * next animation frame.
     */
    inner class FlingRunnable(private val parent: CoordinatorLayout, private val layout: View) :
        Runnable {
        override fun run() {
            // When the current and final positions already match, the state drops to idle,
            // although this frame may still apply that last position.
            if (scroller.currY == scroller.finalY) {
                setDragState(STATE_IDLE)
            }
            // The position is read before the scroller advances to the next frame
            val currY = scroller.currY
            // Once computeScrollOffset returns false, this run neither applies currY nor reposts,
            // which ends the animation.
            if (scroller.computeScrollOffset()) {
                setHeaderTopBottomOffset(
                    parent, layout, currY, 0, getEffectiveOffset()
                )
                layout.postOnAnimation(this)
            }
        }
    }

    /**
     * Called from setHeaderTopBottomOffset with the new offset, and only when the applied offset
     * actually differs from the previous one.
     */
    interface OffsetListener {
        fun onOffsetChanged(top: Int)
    }

    companion object {
        /**
         * Drag states: idle means no drag and no animation, dragging means a pointer was captured
         * by tryCaptureViewForDrag, and settling means a smoothScrollTo animation was started.
         */
        private const val STATE_IDLE = 0
        private const val STATE_DRAGGING = 1
        private const val STATE_SETTLING = 2
        /**
         * Upper bound in milliseconds that computeDuration applies to every settle duration.
         */
        private const val MAX_SETTLE_DURATION = 600

        /**
         * The ease-out curve makes the scroller start fast and slow toward the end. For example,
         * easeOutQuint(0.5) = (-0.5)^5 + 1 = 0.96875, so half the time covers about 97% of the
         * distance.
         */
        private val interpolator: Interpolator = Interpolator { input ->
            easeOutQuint(input)
        }

        /**
         * Maps 0 to 0 and 1 to 1.
         */
        private fun easeOutQuint(input: Float): Float {
            val f = input - 1.0f
            return f * f * f * f * f + 1.0f
        }

        private fun createScroller(context: Context): OverScroller {
            return OverScroller(context, interpolator)
        }
    }

    /**
     * Type of the most recently started nested scroll. onStopNestedScroll and its delayed settle
     * compare it to tell a touch scroll from a fling.
     */
    private var scrollType = 0
    /**
     * Zero means the ViewConfiguration values have not been loaded yet. onInterceptTouchEvent
     * fills this field and both fling velocity bounds together.
     */
    private var touchSlop: Int = 0
    /**
     * Y of the last touch used for a movement delta.
     */
    private var lastTouchY: Int = 0
    private var velocityTracker: VelocityTracker? = null
    private var flingRunnable: Runnable? = null
    private var minFlingVelocity: Float = 0f
    private var maxFlingVelocity: Float = 0f
    /**
     * The header's bottom edge as last reported to onDependentViewChanged. It is the upper limit
     * for drags and nested scrolls and the default settle target.
     */
    private var headerBottom: Int = 0
    /**
     * Largest header height seen in onLayoutChild; it only grows. It caps scrollHeader, serves as
     * the motion range in computeDuration, and is the fallback in getEffectiveOffset.
     */
    private var headerHeight = 0
    private var dragState = 0
    /**
     * Set once onNestedPreScroll has moved the offset during the current nested scroll. While it
     * is set, tryCaptureViewForDrag refuses a touch drag, and onStopNestedScroll reads it to
     * decide whether to settle.
     */
    private var nestedScrolled = false
    private var touching = false
    /**
     * Holds the last nested scroll target weakly so that isTouchOutsideTarget can hit-test it
     * without keeping the view alive. It is cleared whenever a new nested scroll starts.
     */
    private var nestedTargetRef: WeakReference<View>? = null
    /**
     * Created on first use with the constructor's context, using the ease-out interpolator.
     */
    private val scroller: OverScroller by lazy {
        createScroller(context)
    }
    private var offsetListener: OffsetListener? = null

    /**
     * Cached by onLayoutChild; close() does nothing while these are null.
     */
    private var coordinatorParent: CoordinatorLayout? = null
    private var childView: View? = null
    /**
     * First ViewPager2 found under the child. It serves as the hit-test area when no nested target
     * is known.
     */
    private var viewPager: ViewPager2? = null

    /**
     * -1 means no pointer is captured; resetVelocityTracker restores it.
     */
    private var activePointerId: Int = -1

    fun setOffsetListener(listener: OffsetListener?) {
        offsetListener = listener
    }

    /**
     * Starts a settle animation from the current offset. Any posted FlingRunnable is removed
     * first, so two runnables never step the same scroller. Nothing is started unless the velocity
     * is positive or the child's top is below the parent's top.
     */
    private fun smoothScrollTo(
        parent: CoordinatorLayout, child: View, yvelocity: Float, type: Int = ViewCompat.TYPE_TOUCH
    ) {
        var yvel = yvelocity
        val curOffset = topAndBottomOffset
        flingRunnable?.let {
            setDragState(STATE_IDLE)
            child.removeCallbacks(it)
            flingRunnable = null
        }
        Logger.tag("ScrollBehavior").log("smoothTo , yvel :$yvel , curOffset:$curOffset , currentOffset :$headerBottom, child.top:${child.top} , child :$child, mLocation:$headerHeight")
        if (yvel > 0 || child.top > 0) {
            val dependencies = parent.getDependencies(child)
            val header = findHeaderLayout(dependencies)
            // When the header is laid out at the top with a nonzero height, a positive velocity is
            // capped at headerBottom, which steers it into the branch below.
            if (header != null && header.height > 0 && header.top == 0) {
                if (yvel > headerBottom) {
                    yvel = headerBottom.toFloat()
                }
            }
            // Animates to either 0 or headerBottom when the velocity is non-positive or within
            // headerBottom and the offset is not already at headerBottom. Otherwise it moves by
            // the velocity's magnitude instead.
            if ((yvel <= 0 || yvel <= headerBottom) && headerBottom != curOffset) {
                Logger.tag("ScrollBehavior").log("smoothTo , 111111111yvel :$yvel , curOffset:$curOffset , currentOffset :$headerBottom, child.top:${child.top} , yvel :$yvel, mLocation:$headerHeight")
                val distanceToScroll: Int = headerBottom - curOffset
                // Chooses the target. Take headerBottom 400 and curOffset 100, so distanceToScroll
                // is 300. Velocity 100 is not above 150, so it goes to 0; velocity 200 is above
                // 150, so it goes to 400. Velocity 0 checks 300 > 200 and goes to 0. Velocity -200
                // has a magnitude above 150 and goes to 0.
                if (if (yvel > 0.0f) !(yvel > distanceToScroll / 2.0f) else if (yvel == 0.0f) distanceToScroll > headerBottom / 2 else abs(
                        yvel
                    ) > distanceToScroll / 2.0f
                ) {
                    // Scrolls from curOffset back to 0.
                    val distance = 0 - curOffset
                    scroller.startScroll(
                        0,
                        curOffset,
                        0,
                        distance,
                        computeFlingDuration(parent, child, distance, yvel.toInt())
                    )
                } else {
                    // Scrolls from curOffset to headerBottom.
                    scroller.startScroll(
                        0,
                        curOffset,
                        0,
                        distanceToScroll,
                        computeFlingDuration(parent, child, distanceToScroll, yvel.toInt())
                    )
                }

                // computeScrollOffset returns true only while the scroll is unfinished, so a
                // zero-length scroll posts no runnable.
                if (scroller.computeScrollOffset()) {
                    flingRunnable = FlingRunnable(parent, child)
                    flingRunnable?.let { child.postOnAnimation(it) }
                }
            } else {
                Logger.tag("ScrollBehavior").log("smoothTo , 2222222222yvel :$yvel , curOffset:$curOffset , currentOffset :$headerBottom, child.top:${child.top} , child :$child, mLocation:$headerHeight")
                // Scrolls downward by the velocity's magnitude taken as pixels. FlingRunnable then
                // forwards steps beyond getEffectiveOffset to the header through
                // setHeaderTopBottomOffset instead of applying them.
                val distance = abs(yvel.roundToInt())
                scroller.startScroll(
                    0, curOffset, 0, distance, computeFlingDuration(
                        parent, child, distance, yvel.toInt()
                    )
                )
                if (scroller.computeScrollOffset()) {
                    flingRunnable = FlingRunnable(parent, child)
                    flingRunnable?.let { child.postOnAnimation(it) }
                } else {
                    // If the scroll finishes at once, the state returns to idle immediately.
                    setDragState(STATE_IDLE)
                }
            }

        }

    }

    /**
     * Upper bound for fling steps: headerBottom, or headerHeight while headerBottom is still 0.
     */
    fun getEffectiveOffset(): Int {
        val offset = if (headerBottom == 0) {
            headerHeight
        } else {
            headerBottom
        }
        return offset
    }

    /**
     * Applies newOffset and returns curOffset minus the applied offset, which is positive when
     * moving up. Offsets within 0..maxOffset are clamped, applied and reported to the listener if
     * they changed. Any other value, for example 500 with maxOffset 400, is passed as dy to the
     * header's onNestedScroll and leaves this offset unchanged.
     */
    fun setHeaderTopBottomOffset(
        parent: CoordinatorLayout,
        child: View,
        newOffset: Int,
        minOffset: Int,
        maxOffset: Int
    ): Int {
        val curOffset = topAndBottomOffset
        var dy = curOffset - newOffset
        Logger.tag("ScrollBehavior").log("setHeaderTopBottomOffset111 , newOffset:$$newOffset,curOffset:$curOffset , ,dy :$dy")
        // Already at or above the top and moving further up: for example, curOffset 0 with
        // newOffset -20 returns 20 without changing anything.
        if (curOffset <= 0 && dy > 0) {
            return dy
        }
        // The range 0..<maxOffset + 1 is 0..maxOffset inclusive; it is empty when maxOffset is
        // negative.
        if (newOffset in 0..<maxOffset + 1) {
            val offset: Int = MathUtils.clamp(newOffset, minOffset, maxOffset)
            Logger.tag("ScrollBehavior").log("setHeaderTopBottomOffset4444 , curOffset:$$offset")
            if (curOffset != offset) {
                Logger.tag("ScrollBehavior").log("setHeaderTopBottomOffset2222 , curOffset:$$offset")
                setTopAndBottomOffset(offset)
                dy = curOffset - offset
                offsetListener?.onOffsetChanged(offset)
            }
        } else {
            Logger.tag("ScrollBehavior").log("setHeaderTopBottomOffset33333 , curOffset:$$newOffset")
            val dependencies = parent.getDependencies(child)
            val header = findHeaderLayout(dependencies)
            header?.onNestedScroll(parent, 0, dy, 0, 0)
        }
        return dy
    }

    /**
     * Decides whether a touch may start dragging the child. Any touch qualifies while the offset
     * is above 0. At the top, a new pointer qualifies only when it lies outside the last nested
     * target, or outside the ViewPager2 when no target is known. It is refused when neither view
     * is known, and an already captured pointer returns false.
     */
    private fun isTouchOutsideTarget(
        parent: CoordinatorLayout, child: View, pointerId: Int, x: Int, y: Int
    ): Boolean {
        if (topAndBottomOffset > 0) {
            return true
        }
        if (topAndBottomOffset <= 0 && activePointerId != pointerId) {
            val nestedTarget = nestedTargetRef?.get()
            if (nestedTarget == null) {
                viewPager?.let {
                    if (!parent.isPointInChildBounds(it, x, y)) {
                        return true
                    }
                }
                return false
            } else {
                return !parent.isPointInChildBounds(nestedTarget, x, y)
            }
        } else {
            return false
        }
    }

    /**
     * Returns whether the pointer is captured. It refuses after a nested scroll has moved the
     * offset and for touches outside the child. The active pointer returns true without change.
     * Otherwise force or isTouchOutsideTarget captures the pointer and enters dragging.
     */
    fun tryCaptureViewForDrag(
        parent: CoordinatorLayout, child: View, pointerId: Int, x: Int, y: Int, force: Boolean = false
    ): Boolean {
        if (nestedScrolled) return false
        if (!parent.isPointInChildBounds(child, x, y)) {
            return false
        } else if (activePointerId == pointerId) {
            return true
        } else if (isTouchOutsideTarget(parent, child, pointerId, x, y) || force) {
            activePointerId = pointerId
            setDragState(STATE_DRAGGING)
            return true
        } else {
            return false
        }
    }

    /**
     * Velocities below the system minimum count as 0, so the duration then depends on distance
     * alone. Velocities above the maximum are clipped with their sign kept.
     */
    fun computeFlingDuration(
        parent: CoordinatorLayout, child: View, dy: Int, yvel: Int
    ): Int {
        val vel = clampVelocity(yvel, minFlingVelocity.toInt(), maxFlingVelocity.toInt())
        return computeDuration(dy, vel, headerHeight)
    }

    /**
     * Can first ask the header's behavior to abort as well, then always sets idle. It returns true
     * only if a running scroller animation was cut short. A posted FlingRunnable stops on its next
     * frame, because computeScrollOffset returns false after abortAnimation.
     */
    fun abortFling(
        parent: CoordinatorLayout, child: View, abortDependencies: Boolean = true
    ): Boolean {
        if (abortDependencies) {
            val dependencies = parent.getDependencies(child)
            val header = findHeaderLayout(dependencies)
            header?.behavior?.abortFling(parent, null, false)
        }
        setDragState(STATE_IDLE)
        return if (!scroller.isFinished) {
            scroller.abortAnimation()
            true
        } else {
            false
        }
    }

    /**
     * Settles using headerBottom as the velocity. Whenever headerBottom is positive and differs
     * from the offset, this targets headerBottom. For example, with headerBottom 400 and offset
     * 100, the distance is 300, 400 > 150, and it animates to 400.
     */
    fun close() {
        Logger.tag("ScrollBehavior").log("close =====================")
        val parent = coordinatorParent
        val child = childView
        if (parent != null && child != null) {
            Logger.tag("ScrollBehavior").log("close =====================1111111111")
            smoothScrollTo(parent, child, headerBottom.toFloat(), ViewCompat.TYPE_TOUCH)
        }
    }

    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    /**
     * Also forgets the captured pointer, so each new gesture must be captured again.
     */
    private fun resetVelocityTracker() {
        velocityTracker?.clear()
        velocityTracker = null
        activePointerId = -1
    }

    /**
     * With min 50 and max 8000: 30 becomes 0, 400 stays 400, and -9000 becomes -8000.
     */
    private fun clampVelocity(velocity: Int, minV: Int, maxV: Int): Int {
        val origVel = abs(velocity)
        if (origVel < minV) {
            return 0
        } else if (origVel > maxV) {
            return if (velocity > 0) maxV else -maxV
        } else {
            return velocity
        }
    }

    /**
     * Take headerHeight 400, so halfWidth is 200. For delta 200 the ratio is 0.5, the influence is
     * sin(0) = 0 and distance is 200. At 1000 px/s that gives 200 ms times 4 = 800, capped at 600.
     * At velocity 0 with motionRange 400, pageRange is 1.5, giving 384 ms.
     */
    private fun computeDuration(delta: Int, velocity: Int, motionRange: Int): Int {
        if (delta == 0) {
            return 0
        }

        val width = headerHeight
        val halfWidth = width / 2
        val distanceRatio = min(1f, delta.absoluteValue * 1f / width)
        val distance = halfWidth + distanceInfluence(distanceRatio) * halfWidth

        val absV = abs(velocity)
        val duration: Int = if (absV > 0) {
            val flingDuration = (abs(distance / absV) * 1000f).roundToInt().let {
                (it * 4)
            }
            flingDuration
        } else {
            val xDx = delta.absoluteValue
            val pageRange = (xDx * 1f) / motionRange + 1
            val flingDuration = (pageRange * 256).toInt()
            flingDuration
        }
        return min(duration, MAX_SETTLE_DURATION)
    }

    private fun cancelDrag() {
        setDragState(STATE_IDLE)
    }

    /**
     * Shapes a 0..1 distance ratio with a sine centred on 0.5. Ratios below 0.5 shorten the
     * effective distance, ratios above lengthen it, and 0.5 leaves it unchanged.
     */
    private fun distanceInfluence(dis: Float): Float {
        val f = 0.5f
        return sin(((dis - f) * 0.47123894f))
    }

    /**
     * When the captured pointer lifts, capture passes to the other of the first two pointers.
     * lastTouchY resets to that pointer's y so the next move does not jump.
     */
    private fun onPointerUp(ev: MotionEvent) {
        val actionIndex = ev.actionIndex
        val pointerId = ev.getPointerId(actionIndex)
        if (pointerId == activePointerId) {
            val newPointerIndex = if (actionIndex == 0) 1 else 0
            activePointerId = ev.getPointerId(newPointerIndex)
            val y = (ev.getY(newPointerIndex) + 0.5f).toInt()
            lastTouchY = y
        }
    }

    private fun setDragState(state: Int) {
        this.dragState = state
    }

    /**
     * Only HeaderLayout views are dependencies, so getDependencies yields headers and
     * onDependentViewChanged fires when a header changes.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is HeaderLayout
    }

    /**
     * Returns the first HeaderLayout in the list, or null if there is none.
     */
    fun findHeaderLayout(dependencies: List<View>): HeaderLayout? {
        var header: HeaderLayout? = null
        var i = 0
        val z = dependencies.size
        while (i < z) {
            val view = dependencies[i]
            if (view is HeaderLayout) {
                header = view
                break
            }
            i += 1
        }
        return header
    }

    /**
     * Snaps the child's offset to the header's bottom whenever that bottom changes, keeping the
     * child directly under the header.
     */
    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        val offset = dependency.bottom
        if (headerBottom != offset) {
            headerBottom = offset
            setTopAndBottomOffset(headerBottom)
        }
        return true
    }

    /**
     * Watches a gesture before children see it. Once a vertical move beyond the slop captures the
     * child, it returns true so onTouchEvent receives the rest.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: View, ev: MotionEvent
    ): Boolean {
        Logger.tag("ScrollBehavior").log("onInterceptTouchEvent==============")
        if (touchSlop <= 0) {
            ViewConfiguration.get(parent.context).run {
                touchSlop = scaledTouchSlop
                minFlingVelocity = scaledMinimumFlingVelocity.toFloat()
                maxFlingVelocity = scaledMaximumFlingVelocity.toFloat()
            }
        }

        // A new gesture starts with a fresh tracker and no captured pointer.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker()
        }

        ensureVelocityTracker()
        velocityTracker?.addMovement(ev)

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                ev.x.toInt()
                val y = ev.y.toInt()
                val pointerId = ev.getPointerId(0)
                // A touch during a settle stops the animation so the finger takes over.
                if (dragState == STATE_SETTLING) {
                    abortFling(parent, child)
                }
                lastTouchY = y
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                val dy = y - lastTouchY
                val pointerId = ev.getPointerId(0)
                Logger.tag("ScrollBehavior").log("onInterceptTouchEvent============== $dy, touschSlop:$touchSlop , mDragState :$dragState")
                // lastTouchY is not updated on moves here, so dy is measured from the down point.
                // Moves within the slop leave taps and child scrolls alone.
                if (abs(dy) > touchSlop) {
                    tryCaptureViewForDrag(parent, child, pointerId, x, y)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                resetVelocityTracker()
            }
        }
        return dragState == STATE_DRAGGING
    }

    /**
     * Converts a scroll delta into a target offset; positive dy lowers the offset. For example,
     * curOffset 50 with dy 80 clamps to 0 and consumes only 50. curOffset 350 with dy -100 and
     * headerHeight 400 clamps to 400. It returns what setHeaderTopBottomOffset reports.
     */
    fun scrollHeader(
        parent: CoordinatorLayout,
        child: View,
        dy: Int,
        minOffset: Int,
        maxOffset: Int,
        type: Int = 0
    ): Int {
        val curOffset = topAndBottomOffset
        val newOffset = when {
            curOffset - dy < 0 && dy >= 0 -> {
                0
            }

            dy < 0 && curOffset - dy > headerHeight -> {
                headerHeight
            }

            else -> {
                curOffset - dy
            }
        }
        Logger.tag("ScrollBehavior").log("scroll , curOffset:$curOffset ,newOffset:$newOffset ,location :$headerHeight , dy :$dy ,type :$type")
        return setHeaderTopBottomOffset(parent, child, newOffset, minOffset, maxOffset)
    }

    /**
     * Lets the base lay out the child, caches parent and child, grows headerHeight to the header's
     * height, and finds the ViewPager2 only once.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        coordinatorParent = parent
        childView = child
        val handled = super.onLayoutChild(parent, child, layoutDirection)

        val dependencies = parent.getDependencies(child)
        val header = findHeaderLayout(dependencies)
        val currentLocation = header?.height ?: 0

        if (headerHeight < currentLocation) {
            headerHeight = currentLocation
        }

        Logger.tag("ScrollBehavior").log("onLayoutChild , mLocation:$headerHeight ,currentLocation:$currentLocation")

        if (viewPager == null) {
            viewPager = findViewPager(child)
        }

        return handled
    }

    /**
     * Every branch delegates to the base behavior, so the conditions only choose which message is
     * logged.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        Logger.tag("ScrollBehavior").log("onNestedPreFling , currentOffset:${topAndBottomOffset} ,dragState :$dragState ,dy :$velocityY")
        return if (velocityY < 0 && target.canScrollVertically(-1)) {
            Logger.tag("ScrollBehavior").log("onNestedPreFling , 1111currentOffset:${topAndBottomOffset} ,dragState :$dragState ,dy :$velocityY")
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        } else if (velocityY > 0 && child.top <= 0 && target.canScrollVertically(1)) {
            Logger.tag("ScrollBehavior").log("onNestedPreFling , 333currentOffset:${topAndBottomOffset} ,dragState :$dragState ,dy :$velocityY")
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        } else {
            Logger.tag("ScrollBehavior").log("onNestedPreFling , 222currentOffset:${topAndBottomOffset} ,dragState :$dragState ,velocityY :$velocityY")
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        }
    }

    /**
     * Before the offset has moved in this nested scroll, pre-scrolls pass straight to the target
     * in two cases. The first is dy < 0 when the target can still scroll toward its start, or a
     * fling reaches that start with the child at the top. The second is dy > 0 with the child at
     * the top. Otherwise the offset takes dy, bounded by headerBottom.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        Logger.tag("ScrollBehavior").log("onNestedPreScroll , currentOffset:${topAndBottomOffset} , type:$type,dragState :$dragState ,dy :$dy, nestedScrolled:$nestedScrolled")
        if (!nestedScrolled && dy < 0 && ((!target.canScrollVertically(-1) && type == ViewCompat.TYPE_NON_TOUCH && child.top <= 0) || target.canScrollVertically(
                -1
            ))

        ) {
            return
        } else if (dy > 0 && child.top <= 0 && !nestedScrolled) {
            return
        } else {
            Logger.tag("ScrollBehavior").log("onNestedPreScroll2222 , currentOffset:${topAndBottomOffset} , type:$type,dragState :$dragState ,dy :$dy")
            val bottom = headerBottom
            val currentDragState = dragState
            // A running settle is aborted, leaving the header alone, so the nested scroll
            // continues from the current position.
            if (currentDragState == STATE_SETTLING) {
                abortFling(
                    coordinatorLayout, child, false
                )
            }
            val scrolled = scrollHeader(coordinatorLayout, child, dy, 0, bottom, 1)
            // Reports the amount actually moved. For non-touch scrolls the whole dy is reported as
            // consumed, so the target does not carry the fling on by itself.
            consumed[1] = scrolled
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                consumed[1] = dy
            }
            // Later pre-scrolls in the same nested scroll skip the pass-through checks and keep
            // moving this offset.
            nestedScrolled = true
        }
    }

    /**
     * Accepts only vertical nested scrolls and resets the per-scroll state.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        val started = (nestedScrollAxes and View.SCROLL_AXIS_VERTICAL) != 0
        scrollType = type
        nestedTargetRef = null
        nestedScrolled = false
        return started
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        Logger.tag("ScrollBehavior").log("onStopNestedScroll , child:$child , type :$type")
        // Remembers the target when a touch scroll ends or a fling stops.
        if (scrollType == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH) {
            nestedTargetRef = WeakReference(target)
        }
        // Settles only if the offset moved and no drag or animation is running. A velocity of 0
        // snaps to the nearer end: with headerBottom 400, an offset of 300 returns to 400 and an
        // offset of 100 goes to 0.
        if (dragState == STATE_IDLE && nestedScrolled) {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                smoothScrollTo(coordinatorLayout, child, 0f, ViewCompat.TYPE_NON_TOUCH)
                setDragState(STATE_SETTLING)
                nestedScrolled = false
            } else {
                // After 500 ms, settles only if the latest nested scroll is still a touch scroll,
                // that is, no fling has started since.
                DelayedRunner.runDelayed(this, 500L) {
                    if (scrollType == ViewCompat.TYPE_TOUCH) {
                        smoothScrollTo(
                            coordinatorLayout, child, 0f, ViewCompat.TYPE_NON_TOUCH
                        )
                        setDragState(STATE_SETTLING)
                        nestedScrolled = false
                    }
                }
            }
        } else {
            nestedScrolled = false
        }


    }

    /**
     * A down touch aborts any animation and tries to capture. While dragging, each move shifts the
     * offset by the distance since the last event, bounded by headerBottom. Up settles with the
     * measured velocity, and cancel returns to idle.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            resetVelocityTracker()
        }
        Logger.tag("ScrollBehavior").log("onTouchEvent :${ev.actionMasked} , mDragHelper :$dragState , activId:$activePointerId")
        ensureVelocityTracker()
        velocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                val pointerId = ev.getPointerId(0)
                abortFling(parent, child)
                tryCaptureViewForDrag(parent, child, pointerId, x, y)
                lastTouchY = y
            }

            MotionEvent.ACTION_POINTER_UP -> onPointerUp(ev)

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                val dy = y - lastTouchY
                val pointerId = ev.getPointerId(0)
                // A settle is aborted only once the finger has moved beyond the slop.
                if (abs(dy) > touchSlop) {
                    if (dragState == STATE_SETTLING) {
                        abortFling(parent, child)
                    }
                    tryCaptureViewForDrag(parent, child, pointerId, x, y)
                }
                val currentDragState = dragState
                if (currentDragState == STATE_DRAGGING) {
                    val activePointerIndex = ev.findPointerIndex(activePointerId)
                    // The captured pointer is missing from this event, so the move is reported as
                    // unhandled.
                    if (activePointerIndex == -1) {
                        return false
                    }
                    val y2 = ev.getY(activePointerIndex)
                    // Moving the finger up gives a positive dy, which matches scrollHeader's
                    // convention of lowering the offset.
                    val dy2 = lastTouchY - y2.toInt()
                    lastTouchY = y2.toInt()
                    scrollHeader(parent, child, dy2, 0, headerBottom, 0)
                }
            }

            MotionEvent.ACTION_UP -> {
                val currentDragState = dragState
                if (currentDragState == STATE_DRAGGING) {
                    velocityTracker?.run {
                        addMovement(ev)
                        // Units of 1000 give pixels per second, capped at the system maximum.
                        computeCurrentVelocity(1000, maxFlingVelocity)
                        val yvel = getYVelocity(activePointerId)
                        smoothScrollTo(parent, child, yvel)
                        setDragState(STATE_SETTLING)
                    }
                }
                resetVelocityTracker()
            }

            MotionEvent.ACTION_CANCEL -> {
                if (dragState == STATE_DRAGGING) {
                    cancelDrag()
                }
                resetVelocityTracker()
            }
        }
        return dragState == STATE_DRAGGING
    }

    /**
     * Depth-first, pre-order search that returns the first ViewPager2 found, including root
     * itself.
     */
    fun findViewPager(root: View): ViewPager2? {
        if (root is ViewPager2) {
            return root
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val childAt = root.getChildAt(i)
                val result = findViewPager(childAt)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Starting a touch stops this behavior's own animation but leaves the header's running.
     */
    fun onTouchStateChanged(parent: CoordinatorLayout, child: View, touch: Boolean) {
        touching = touch
        if (touching) {
            abortFling(parent, child, false)
        }
    }
}
