/*
 * A DrawerLayout that lets registered views keep their own touches while a drawer is open. For
 * down and move events, onInterceptTouchEvent checks the point against the screen bounds of those
 * views and declines to intercept on a hit; every other case goes to DrawerLayout. It also exposes
 * the private left-edge drag helper through reflection.
 */
package cn.daltefen.paper.ui.main.expansion

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout

import com.google.common.collect.Lists

class BetterDrawerLayout : DrawerLayout {
    // 定义触控排除区域
    private val touchExcludedViews = Lists.newArrayList<View>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 判断触控事件的触点是否在指定的排除区域内
     */
    private fun isPointInExcludedView(x: Int, y: Int): Boolean {
        // Bounds come from the screen location plus the measured size and include every edge. A
        // view at (100, 200) measured 50 by 40 covers x 100 to 150 and y 200 to 240, so (150, 240)
        // counts as a hit.
        touchExcludedViews.forEach { view ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val viewLeft = location[0]
            val viewTop = location[1]
            val viewRight = viewLeft + view.measuredWidth
            val viewBottom = viewTop + view.measuredHeight
            if (viewTop <= y && y <= viewBottom && x>= viewLeft && x <= viewRight) {
                return true
            }
        }
        return false
    }

    /**
     * The left edge's drag helper, which DrawerLayout keeps private; MainActivity widens its edge.
     */
    val leftDragger: ViewDragHelper
        get() = DrawerLayout::class.java.getDeclaredField("mLeftDragger")
            .apply { isAccessible = true }.get(this) as ViewDragHelper

    /**
     * 添加排除区域
     */
    fun addExcludedView(view: View?) {
        // A null view is ignored. Adding the same view twice only repeats its check.
        view?.apply { touchExcludedViews.add(this) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (ev != null && isOpen) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Raw coordinates are screen-based, which matches getLocationOnScreen in the
                    // bounds check.
                    if (isPointInExcludedView(ev.rawX.toInt(), ev.rawY.toInt())) {
                        // 如果触点在排除区域内，不做DrawerLayout消费
                        false
                    } else {
                        super.onInterceptTouchEvent(ev)
                    }
                }
                else -> super.onInterceptTouchEvent(ev)
            }
        }else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
