/*
 * Gives a FrameLayout the SmartRefreshLayout RefreshComponent callbacks by forwarding each one to
 * mWrappedInternal whenever that field holds a component other than this object. When nothing
 * distinct is wrapped, most callbacks do nothing, and onInitialized and getSpinnerStyle fall back
 * to the layout params of mWrappedView. State changes are remapped between header and footer
 * states when a footer wraps a header or the reverse. The fields are public and read on each
 * callback, and only the spinner style is cached once resolved.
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
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 刷新组件基类：存在被包装的组件时将回调转发给它，否则按被包装 View 的布局参数处理
 */
abstract class FrameLayoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshComponent {
    /**
     * Target of forwarded callbacks; null, or a reference to this object, switches each callback
     * to its fallback, which for most of them is doing nothing.
     */
    var mWrappedInternal: RefreshComponent? = null
    /**
     * Returned by getView in place of this layout, and the source of the layout params that
     * onInitialized and getSpinnerStyle fall back on.
     */
    var mWrappedView: View? = null
    /**
     * Cached spinner style; once non-null, getSpinnerStyle returns it with no further lookup, so
     * assigning it from outside overrides both the wrapped component and the layout params.
     */
    var mSpinnerStyle: SpinnerStyle? = null

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                // Local copies shadow the parameters so the remapping below can replace them
                // before forwarding.
                var oldState = oldState
                var newState = newState
                // When this is a RefreshFooter wrapping a RefreshHeader, footer states go through toHeader() before
                // forwarding; the reverse pairing maps header states with toFooter(). Other pairings pass
                // states unchanged.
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
        // Drag progress passes through unchanged; the check against this keeps a component that
        // wraps itself from calling itself without end.
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.onMoving(isDragging, percent, offset, headerHeight, extendHeight)
            }
        }
    }

    override fun autoOpen(
        duration: Int,
        dragRate: Float,
        animationOnly: Boolean,
    ): Boolean {
        // Always reports that no automatic open was started, without consulting the wrapped
        // component.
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
        // With no distinct wrapped component, the kernel gets lp.backgroundColor only when the wrapped view
        // carries SmartRefreshLayout params; any other params skip the call.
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
            // The result is whatever the distinct wrapped component reports for finishing; with
            // nothing distinct wrapped it is 0.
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
        // True only when a distinct wrapped component itself supports horizontal drag; every other
        // case gives false.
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

    override fun getView(): android.view.View {
        // With no wrapped view the layout itself is reported, and this is the view that equals
        // compares.
        return mWrappedView ?: this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Order: cached value, then a distinct wrapped component's style (returned but not
        // cached), then the wrapped view's params, then Translate. Each result after the
        // wrapped-component step is stored, so later calls return at once.
        mSpinnerStyle?.let { return it }
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                return internal.spinnerStyle
            }
        }
        mWrappedView?.let { view ->
            val lp = view.layoutParams
            if (lp is SmartRefreshLayout.LayoutParams) {
                // A null spinnerStyle in these params falls through to the height check below.
                mSpinnerStyle = lp.spinnerStyle
                mSpinnerStyle?.let {
                    return it
                }
            }
            if (lp != null) {
                // -1 is MATCH_PARENT; for these heights the first entry of SpinnerStyle.values with scale set is used.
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
        // Reached with no wrapped view, null params, no scale style, or a fixed height such as 200
        // px or WRAP_CONTENT; Translate is cached like the other results.
        mSpinnerStyle = SpinnerStyle.Translate
        return SpinnerStyle.Translate
    }

    override fun equals(other: Any?): Boolean {
        // Components reporting the same view from getView count as equal, so two wrappers around
        // one view match each other.
        return super.equals(other) || other is RefreshComponent && this.view === other.view
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
