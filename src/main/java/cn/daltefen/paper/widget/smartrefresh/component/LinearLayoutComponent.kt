/*
 * Gives a LinearLayout the SmartRefreshLayout RefreshComponent callbacks, passing each on to
 * mWrappedInternal when it refers to a component other than this one. With no such component, most
 * callbacks are no-ops, and onInitialized and getSpinnerStyle instead read the layout params of
 * mWrappedView. Header and footer states are translated when a footer wraps a header or a header
 * wraps a footer. Unlike the FrameLayout variant it also offers setNoMoreData, which only a
 * wrapped RefreshFooter can act on.
 */
package cn.daltefen.paper.widget.smartrefresh.component

import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 刷新组件基类：存在被包装的组件时将回调转发给它，否则按被包装 View 的布局参数处理
 */
abstract class LinearLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshComponent {
    /**
     * Component that receives forwarded callbacks; leaving it null, or pointing it at this object,
     * makes each callback take its fallback path instead.
     */
    var mWrappedInternal: RefreshComponent? = null
    /**
     * View that getView reports instead of this layout; its layout params decide the background
     * request and the spinner style when nothing distinct is wrapped.
     */
    var mWrappedView: View? = null
    /**
     * Spinner style cache; a non-null value short-circuits getSpinnerStyle, so setting it directly
     * wins over the wrapped component and the layout params.
     */
    var mSpinnerStyle: SpinnerStyle? = null

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                // Shadowing the parameters lets the mapping below replace them before they are
                // passed on.
                var oldState = oldState
                var newState = newState
                // A RefreshFooter wrapping a RefreshHeader maps footer states with toHeader(); a RefreshHeader wrapping a RefreshFooter maps header
                // states with toFooter(). Any other pairing forwards the states as given.
                if (this is com.scwang.smart.refresh.layout.api.RefreshFooter && internal is com.scwang.smart.refresh.layout.api.RefreshHeader) {
                    if (oldState.isFooter) {
                        oldState = oldState.toHeader()
                    }
                    if (newState.isFooter) {
                        newState = newState.toHeader()
                    }
                } else if (this is com.scwang.smart.refresh.layout.api.RefreshHeader && internal is com.scwang.smart.refresh.layout.api.RefreshFooter) {
                    if (oldState.isHeader) {
                        oldState = oldState.toFooter()
                    }
                    if (newState.isHeader) {
                        newState = newState.toFooter()
                    }
                }
                mWrappedInternal?.onStateChanged(refreshLayout, oldState, newState)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                // Values pass straight through; skipping a self-reference keeps the call from
                // recursing into this same method.
                internal.onMoving(isDragging, percent, offset, headerHeight, extendHeight)
            }
        }
    }

    override fun autoOpen(
        duration: Int,
        dragRate: Float,
        animationOnly: Boolean,
    ): Boolean {
        // Always returns false, meaning no automatic open was started, and the wrapped component
        // is not asked.
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.onStartAnimator(refreshLayout, height, maxDragHeight)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // When nothing distinct is wrapped, lp.backgroundColor is passed to the kernel only if the wrapped view
        // has SmartRefreshLayout params.
        val internal = mWrappedInternal
        if (internal != null && internal !== this) {
            internal.onInitialized(kernel, height, maxDragHeight)
        } else {
            mWrappedView?.let { view ->
                val lp = view.layoutParams
                if (lp is SmartRefreshLayout.LayoutParams) {
                    kernel.requestDrawBackgroundFor(this, lp.backgroundColor)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.onReleased(refreshLayout, height, maxDragHeight)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return when {
            // Returns the distinct wrapped component's finish result; when nothing distinct is
            // wrapped the result is 0.
            mWrappedInternal?.let { it !== this } == true -> {
                mWrappedInternal?.onFinish(refreshLayout, success) ?: 0
            }
            else -> 0
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.onHorizontalDrag(percent, offset, height)
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag counts as supported only if a distinct wrapped component supports it;
        // otherwise false.
        mWrappedInternal?.let { internal ->
            if (internal !== this && internal.isSupportHorizontalDrag()) {
                return true
            }
        }
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.setPrimaryColors(*colors)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    open fun setNoMoreData(noMoreData: Boolean): Boolean {
        mWrappedInternal?.let { internal ->
            return internal is com.scwang.smart.refresh.layout.api.RefreshFooter && internal.setNoMoreData(noMoreData)
        }
        return false
    }

    override fun getView(): android.view.View {
        // Falls back to this layout when no view is wrapped; equals compares the value returned
        // here.
        return mWrappedView ?: this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Lookup order: cached value, a distinct wrapped component's style (returned without
        // caching), the wrapped view's params, and finally Translate. Results from the steps after
        // the wrapped component are stored for later calls.
        mSpinnerStyle?.let { return it }
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                return internal.spinnerStyle
            }
        }
        mWrappedView?.let { view ->
            val lp = view.layoutParams
            if (lp is SmartRefreshLayout.LayoutParams) {
                // If these params hold a null spinnerStyle, the height check below decides
                // instead.
                mSpinnerStyle = lp.spinnerStyle
                mSpinnerStyle?.let {
                    return it
                }
            }
            if (lp != null) {
                // -1 is MATCH_PARENT; such views take the first entry of SpinnerStyle.values whose scale is true.
                if (lp.height == 0 || lp.height == -1) {
                    for (style in SpinnerStyle.values) {
                        if (style.scale) {
                            mSpinnerStyle = style
                            return style
                        }
                    }
                }
            }
        }
        // Reached with no wrapped view, null params, no scale style, or a fixed height such as 120
        // px or WRAP_CONTENT; Translate is then cached too.
        mSpinnerStyle = SpinnerStyle.Translate
        return SpinnerStyle.Translate
    }

    override fun equals(other: Any?): Boolean {
        // Any RefreshComponent whose getView returns the same view counts as equal, so two
        // wrappers around one view match each other.
        return super.equals(other) || other is RefreshComponent && this.view === other.view
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
