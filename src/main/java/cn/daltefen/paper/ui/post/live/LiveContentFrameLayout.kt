/*
 * Lets a scrollable first child keep gestures from an enclosing ViewPager2, but only while that
 * child can still scroll along the pager's axis. Every intercepted event runs
 * handleParentIntercept as a side effect. It finds the nearest ViewPager2 ancestor, asks
 * canScrollInDirection about the child and sets the parent's disallow-intercept flag; the
 * intercept result itself is left to FrameLayout. Each ACTION_MOVE is measured against the
 * position recorded on ACTION_DOWN. Size changes are forwarded to one optional listener.
 */
package cn.daltefen.paper.ui.post.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.display.DensityUtils
import kotlin.math.abs
import kotlin.math.sign

class LiveContentFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val edgeThreshold = DensityUtils.dp2px(200f, context)
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var sizeChangeListener: SizeChangeListener? = null
    private var downX = 0f
    private var downY = 0f
    private var lastWidth = 0

    private fun handleParentIntercept(
        ev: MotionEvent,
    ) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation
        val canScrollUp = canScrollInDirection(orientation, -1f)
        val canScrollDown = canScrollInDirection(orientation, 1f)
        // When the child cannot scroll either way along the axis, nothing is requested and the
        // pager intercepts as usual.
        if (canScrollUp || canScrollDown) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                downX = ev.x
                downY = ev.y
                // 在按下的时候消耗父容器的事件
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val deltaX = ev.x - downX
                val deltaY = ev.y - downY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 沿 ViewPager2 方向的位移按一半计算
                val ratioX = if (isHorizontal) 0.5f else 1f
                val ratioY = if (isHorizontal) 1f else 0.5f
                // Halving movement along the pager axis favours the child. For a horizontal pager,
                // deltaX = 30 and deltaY = 10 give scaledX 15 and scaledY 10. With a slop of 8,
                // the child is then asked about deltaX.
                val scaledX = abs(deltaX) * ratioX
                val scaledY = abs(deltaY) * ratioY
                if (scaledX > touchSlop || scaledY > touchSlop) {
                    // This is true when the scaled movement runs mainly across the pager axis;
                    // such moves are released to the parent.
                    if (isHorizontal == (scaledY > scaledX)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (canScrollInDirection(
                            orientation, if (isHorizontal) deltaX else deltaY
                        )
                    ) {
                        // 子视图还能继续滚动时不让父容器拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    // 判断某个方向是否可以滚动
    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A finger moving by +delta moves content the other way, so a delta of +30 checks
        // direction -1, and a delta of 0 gives direction 0.
        val direction = -delta.sign.toInt() // 反向滚动方向
        return when (orientation) {
            ViewPager2.ORIENTATION_VERTICAL -> {
                // 检查垂直方向是否可以滚动
                getChild()?.canScrollVertically(direction) == true
            }

            ViewPager2.ORIENTATION_HORIZONTAL -> {
                // 检查水平方向是否可以滚动
                getChild()?.canScrollHorizontally(direction) == true
            }

            else -> false
        }
    }

    // 获取子视图
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    // 获取父容器中的 ViewPager2
    private fun getParentViewPager(): ViewPager2? {
        // Walks up every ancestor View on each event; a null result, when no ancestor is a
        // ViewPager2, turns the handling off.
        var parent = parent as? View
        while (parent != null) {
            if (parent is ViewPager2) {
                return parent
            }
            parent = parent.parent as? View
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The listener hears every size change, before any check below.
        sizeChangeListener?.onSizeChanged(w, h, oldw, oldh)

        if (height == h) {
            return
        }

        // 如果是展开布局(width变大)就不做处理
        if (lastWidth > 0 && w > oldw) return
        lastWidth = w
    }

    fun setOnSizeChangeListener(onSizeChangeListener: SizeChangeListener) {
        this.sizeChangeListener = onSizeChangeListener
    }
}
