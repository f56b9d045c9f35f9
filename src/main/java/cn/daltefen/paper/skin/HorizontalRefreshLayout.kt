/*
 * Wraps a single horizontal RecyclerView child and, once its last item is fully visible, turns a
 * leftward finger drag into an over-scroll by shifting the list left with translationX. Every
 * touch passes through dispatchTouchEvent, which records the down point, hands mostly vertical
 * drags back to ancestors, and reports reaching half the limit through the listener. When the
 * finger lifts, the listener hears onComplete if the threshold was reached, and the list animates
 * back, after which onRelease fires. Skin background attributes are applied through a skin helper.
 */
package cn.daltefen.paper.skin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import kotlin.math.abs

class HorizontalRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SkinCompatSupportable {

    private val backgroundTintHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    init {
        backgroundTintHelper.loadFromAttributes(attrs, 0)
    }

    /**
     * Set from the first child in onFinishInflate, and touch handling assumes it is set.
     */
    private lateinit var recyclerView: RecyclerView

    private var downX = 0

    private var downY = 0

    private val scaledTouchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * 拖动的距离
     */
    private val distance by lazy {
        100
    }

    /**
     * Current over-scroll in pixels, kept so animateBack knows where to start.
     */
    private var scrollOffset = 0

    private var refreshListener: HorizontalRefreshListener? = null

    /**
     * 是否是在刷新状态
     */
    private var refreshing = false

    interface HorizontalRefreshListener {
        /**
         * 手指拖动到阈值
         */
        fun onReachThreshold()

        /**
         * 刷新状态完毕
         */
        fun onComplete()

        /**
         * 手指抬起
         */
        fun onRelease()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.dispatchTouchEvent(null)
        // Sent on every event so ancestors don't intercept; only the vertical-drag branch undoes
        // it.
        requestDisallowInterceptTouchEvent(true)
        when (ev.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
            }

            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dyOffset = abs(moveY - downY)
                val dxOffset = abs(moveX - downX)

                when {
                    // 当 ry 的纵向移动距离 < 横向移动距离时，说明横向滚动，不消费事件
                    // 当纵向移动距离 >= mTouchSlop 时，切换为纵向滚动
                    dyOffset >= scaledTouchSlop && dxOffset < dyOffset -> {
                        scrollOffset = 0
                        if (recyclerView.translationX != 0f) {
                            recyclerView.translationX = 0f
                        }
                        requestDisallowInterceptTouchEvent(false)
                        return super.dispatchTouchEvent(ev)
                    }

                    else -> {
                        // 只有当滑动到了水平方向最后一个item并且手指往左滑动才会进行过度滑动
                        val offset = moveX - downX
                        // A positive offset is a rightward drag, which is never over-scrolled.
                        if (offset > 0) return super.dispatchTouchEvent(ev)

                        if (!isLastItemCompletelyVisible()) return super.dispatchTouchEvent(ev)

                        var currentOffset = abs(moveX - downX)

                        // 过度滚动实际为手指按住移动长度的0.5
                        currentOffset = (currentOffset * 0.5).toInt()
                        if (currentOffset <= distance) {
                            if (currentOffset >= distance / 2) {
                                refreshListener?.onReachThreshold()
                                refreshing = true
                            } else {
                                refreshing = false
                            }
                            recyclerView.translationX = -currentOffset.toFloat()
                            scrollOffset = currentOffset
                            // The event is consumed here, so the RecyclerView gets no move event
                            // while over-scrolled.
                            return true
                        }
                    }
                }
            }

            else -> {
                val oldListener = refreshListener
                if (refreshing) {
                    oldListener?.onComplete()
                }
                refreshing = false
                animateBack()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!this::recyclerView.isInitialized) {
            recyclerView = children.firstOrNull() as? RecyclerView
                ?: throw IllegalArgumentException("child has must RecyclerView")
        }
    }

    private fun animateBack() {
        // With nothing to animate, onRelease is not called either.
        if (scrollOffset == 0) return
        val startX = scrollOffset
        val animator = ValueAnimator.ofFloat(startX.toFloat(), 0f)
        animator.duration = 300
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            recyclerView.translationX = -value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // scrollOffset resets only when the animation ends.
                scrollOffset = 0
                refreshListener?.onRelease()
            }
        })
        animator.start()
    }

    /**
     * Returns false with no adapter or with a non-linear or vertical layout manager. With zero
     * items the last index is -1, which matches the no-position result.
     */
    private fun isLastItemCompletelyVisible(): Boolean {
        val adapter = recyclerView.adapter ?: return false
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        if (layoutManager.orientation != LinearLayoutManager.HORIZONTAL) return false
        val lastIndex = adapter.itemCount - 1
        return layoutManager.findLastCompletelyVisibleItemPosition() == lastIndex
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }

    fun setHorizontalRefreshListener(listener: HorizontalRefreshListener?) {
        refreshListener = listener
    }

}
