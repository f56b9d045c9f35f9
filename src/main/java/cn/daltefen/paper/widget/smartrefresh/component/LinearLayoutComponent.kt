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
     * Forwarding target; each forward is skipped when this points back at the component itself,
     * which would otherwise call back into itself.
     */
    var mWrappedInternal: RefreshComponent? = null
    var mWrappedView: View? = null
    var mSpinnerStyle: SpinnerStyle? = null

    @SuppressLint("RestrictedApi")
    override fun h(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                var oldState = oldState
                var newState = newState
                // A20.c wrapping d_2 maps footer states with b(); d_2 wrapping a20.c maps header
                // states with a(). Any other pairing forwards the states as given.
                if (this is com.scwang.smart.refresh.layout.api.RefreshFooter && internal is com.scwang.smart.refresh.layout.api.RefreshHeader) {
                    if (oldState.isFooter) {
                        oldState = oldState.b()
                    }
                    if (newState.isFooter) {
                        newState = newState.b()
                    }
                } else if (this is com.scwang.smart.refresh.layout.api.RefreshHeader && internal is com.scwang.smart.refresh.layout.api.RefreshFooter) {
                    if (oldState.isHeader) {
                        oldState = oldState.a()
                    }
                    if (newState.isHeader) {
                        newState = newState.a()
                    }
                }
                mWrappedInternal?.h(refreshLayout, oldState, newState)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun j(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.j(isDragging, percent, offset, headerHeight, extendHeight)
            }
        }
    }

    override fun f(
        duration: Int,
        dragRate: Float,
        animationOnly: Boolean,
    ): Boolean {
        // Returns false for every input without consulting the wrapped component.
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun i(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.i(refreshLayout, height, maxDragHeight)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun a(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // When nothing distinct is wrapped, lp.a is passed to the kernel only if the wrapped view
        // has SmartRefreshLayout params.
        val internal = mWrappedInternal
        if (internal != null && internal !== this) {
            internal.a(kernel, height, maxDragHeight)
        } else {
            mWrappedView?.let { view ->
                val lp = view.layoutParams
                if (lp is SmartRefreshLayout.LayoutParams) {
                    kernel.d(this, lp.a)
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun e(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.e(refreshLayout, height, maxDragHeight)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun SpinnerStyle(refreshLayout: RefreshLayout, success: Boolean): Int {
        return when {
            // 0 whenever there is no distinct wrapped component.
            mWrappedInternal?.let { it !== this } == true -> {
                mWrappedInternal?.c(refreshLayout, success) ?: 0
            }
            else -> 0
        }
    }

    @SuppressLint("RestrictedApi")
    override fun d(percent: Float, offset: Int, height: Int) {
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                internal.d(percent, offset, height)
            }
        }
    }

    override fun g(): Boolean {
        mWrappedInternal?.let { internal ->
            if (internal !== this && internal.g()) {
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
    open fun b(noMoreData: Boolean): Boolean {
        mWrappedInternal?.let { internal ->
            return internal is com.scwang.smart.refresh.layout.api.RefreshFooter && internal.b(noMoreData)
        }
        return false
    }

    override fun getView(): android.view.View {
        return mWrappedView ?: this
    }

    /**
     * Checked in order: cached value, wrapped component, the params' b, a fill style for
     * full-height views, and finally c.d. The wrapped component's style is the only one not
     * cached.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        mSpinnerStyle?.let { return it }
        mWrappedInternal?.let { internal ->
            if (internal !== this) {
                return internal.spinnerStyle
            }
        }
        mWrappedView?.let { view ->
            val lp = view.layoutParams
            if (lp is SmartRefreshLayout.LayoutParams) {
                mSpinnerStyle = lp.b
                mSpinnerStyle?.let {
                    return it
                }
            }
            if (lp != null) {
                // -1 is MATCH_PARENT; such views take the first entry of c.i whose c is true.
                if (lp.height == 0 || lp.height == -1) {
                    for (style in SpinnerStyle.values) {
                        if (style.c) {
                            mSpinnerStyle = style
                            return style
                        }
                    }
                }
            }
        }
        mSpinnerStyle = SpinnerStyle.Translate
        return SpinnerStyle.Translate
    }

    override fun equals(other: Any?): Boolean {
        // Matches any a_2 that returns the identical view, as well as itself.
        return super.equals(other) || other is RefreshComponent && this.view === other.view
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
