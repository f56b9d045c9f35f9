/*
 * Wraps a single ViewPager2 and decides, from its own onInterceptTouchEvent, whether ancestor
 * views may take the gesture. On each down event it tells its parents not to intercept. Once a
 * move passes the touch slop, it lets them intercept again only if the drag runs mostly across the
 * pager's axis. The child is checked and stored after the first global layout, so touch handling
 * depends on that layout having already happened.
 */
package cn.daltefen.paper.skin.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * 嵌套滑动的父容器
 * 解决父容器与viewPager冲突的问题
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX: Float = 0f
    private var downY: Float = 0f
    private lateinit var viewPager2: ViewPager2

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // This runs only once, because the listener removes itself first. It throws unless
                // the host holds exactly one child and that child is a ViewPager2.
                if (childCount != 1 || getChildAt(0) !is ViewPager2) {
                    throw IllegalArgumentException("childCount view only 1 (current:$childCount) and view is ViewPager2")
                }
                viewPager2 = getChildAt(0) as ViewPager2
            }

        })
    }


    private fun updateParentIntercept(ev: MotionEvent?) {
        // Returns early for a null event. viewPager2 is lateinit, so it must already have been set
        // by the layout listener before any touch arrives.
        ev ?: return
        val orientation: Int = viewPager2.orientation
        val mAdapter: RecyclerView.Adapter<*>? = viewPager2.adapter
        // Returns without changing anything when the pager has no adapter.
        val itemCount: Int = mAdapter?.itemCount ?: return
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Disallow parents from intercepting touch events.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx: Float = ev.x - downX
                val dy: Float = ev.y - downY
                val isVpHorizontal: Boolean = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Halve the movement along the pager's own axis before comparing
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Example for a horizontal pager with a slop of 16: dx=40 and dy=30 give
                    // scaledDx=20 and scaledDy=30. Both exceed the slop and the vertical value is
                    // larger, so the parent may intercept again.
                    if (isVpHorizontal == scaledDy > scaledDx) {
                        parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * The result is always FrameLayout's own decision; the call above only changes the ancestors'
     * intercept flag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

}
