/*
 * A RecyclerView that still lets nested-scrolling parents pre-scroll but always reports their
 * pre-scroll as not consumed. It passes its size changes to one optional listener, and the
 * intercept-listener methods keep nothing.
 */
package cn.daltefen.paper.ui.post.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.widget.OnInterceptTouchEventListener

class LiveMessageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var sizeChangeListener: SizeChangeListener? = null

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean {
        // super still runs, so parents receive the pre-scroll and may fill consumed. Returning
        // false means RecyclerView's own drag handling does not subtract that amount, so the list
        // also scrolls the full distance.
        super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        // 忽略父布局的预滚动结果，始终返回 false
        return false
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int,
    ): Boolean {
        // The typed overload gets the same treatment, so both touch and non-touch (fling)
        // pre-scrolls report false.
        super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
        // 忽略父布局的预滚动结果，始终返回 false
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(e)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangeListener?.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * 设置布局大小变化回调
     */
    fun setOnSizeChangeListener(onSizeChangeListener: SizeChangeListener) {
        sizeChangeListener = onSizeChangeListener
    }

    /**
     * 去除底部渐隐边缘
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

    /**
     * 拦截滑动监听，传入的监听不会被保存
     */
    fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener?) {
    }

    /**
     * 始终返回 null
     */
    fun getOnInterceptTouchEventListener(): OnInterceptTouchEventListener? {
        return null
    }
}
