/*
 * Gives the app's classic refresh header and footer a shared base that is at once a FrameLayout, a
 * SmartRefreshLayout RefreshComponent and a skinnable view. Nearly every RefreshComponent callback
 * is forwarded to mWrappedInternal when it is set and is not this object, and otherwise does
 * nothing or returns a neutral value. onStateChanged also converts header states to footer states,
 * or the reverse, when a footer wraps a header or a header wraps a footer. getSpinnerStyle and
 * getView resolve their answers lazily and keep them in mSpinnerStyle and mWrappedView. Skinning
 * runs through a SkinCompatBackgroundHelper, and the view stays registered with
 * DayNightSkinManager while it is attached to a window.
 */
package cn.daltefen.paper.widget.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import cn.daltefen.paper.skin.DayNightSkinManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

abstract class ClassicsComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context,attrs,defStyleAttr), RefreshComponent, SkinCompatSupportable{

    /**
     * Explicit spinner style, which getSpinnerStyle checks first. getSpinnerStyle also stores its
     * derived result here, so once this is non-null this class never recomputes it.
     */
    var mSpinnerStyle: SpinnerStyle? = null
    /**
     * Component that receives forwarded callbacks. Every forwarder skips it when it is null or is
     * this same object, which keeps a component that wraps itself from recursing without end.
     */
    var mWrappedInternal:RefreshComponent? = null
    /**
     * View reported by getView. When it is null, getView stores and returns this; onInitialized
     * and getSpinnerStyle read its layout params.
     */
    var mWrappedView: View? = null
    /**
     * Both subclasses read this from the srlFinishDuration attribute, with 0 when the attribute is
     * absent.
     */
    var srlFinishDuration = 0

    /**
     * Created on first access, which is the attribute load in init outside edit mode, or else the
     * first applySkin call.
     */
    private val mBackgroundTintHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        // The layout editor preview skips loading the skin background attributes.
        if (!isInEditMode) {
            mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        }
    }

    /**
     * @param refreshLayout the RefreshLayout
     * @param height        高度
     * @param maxDragHeight 最大拖动高度
     */
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        if (mWrappedInternal != null && mWrappedInternal !== this) {
            mWrappedInternal!!.onStartAnimator(refreshLayout,height,maxDragHeight)
        }
    }

    /**
     * Re-applies the background through the helper; both subclasses call this before setting their
     * own title colors.
     */
    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Working copies, because the parameters are read-only and may be replaced by the
        // converted state below. When nothing distinct is wrapped, no state is passed anywhere.
        var oldTempState: RefreshState = oldState
        var newTempState: RefreshState = newState
        val wrapped = mWrappedInternal
        if (wrapped != null && wrapped !== this) {
            // Header 与 Footer 互相包装时，转换状态所属的一侧
            if (this is RefreshFooter && wrapped is RefreshHeader) {
                // A footer wrapping a header passes footer states through toHeader() and leaves other
                // states as they are. The branch below mirrors this with toFooter() for header states.
                if (oldTempState.isFooter) {
                    oldTempState = oldTempState.toHeader()
                }
                if (newTempState.isFooter) {
                    newTempState = newTempState.toHeader()
                }
            } else if (this is RefreshHeader && wrapped is RefreshFooter) {
                if (oldTempState.isHeader) {
                    oldTempState = oldTempState.toFooter()
                }
                if (newTempState.isHeader) {
                    newTempState = newTempState.toFooter()
                }
            }
            mWrappedInternal?.onStateChanged(
                refreshLayout,
                oldTempState,
                newTempState
            )
        }
    }

    /**
     * 获取SpinnerStyle
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        // Resolution order is the explicit style, then the wrapped component's style, then the
        // wrapped view's layout params, then SpinnerStyle.Translate. Only the last two results are cached
        // in mSpinnerStyle.
        if (mSpinnerStyle != null) {
            return mSpinnerStyle as SpinnerStyle
        }
        if (mWrappedInternal != null && mWrappedInternal !== this) {
            return mWrappedInternal!!.spinnerStyle
        }
        run {
            if (mWrappedView != null) {
                val lp = mWrappedView!!.layoutParams
                if (lp is SmartRefreshLayout.LayoutParams) {
                    mSpinnerStyle =
                        (lp as SmartRefreshLayout.LayoutParams).spinnerStyle
                    if (mSpinnerStyle != null) {
                        return mSpinnerStyle as SpinnerStyle
                    }
                }
                if (lp != null) {
                    // A height of MATCH_PARENT or 0 picks the first entry of SpinnerStyle.values whose
                    // c is set. If none has it, control falls through to the default below.
                    if (lp.height == LayoutParams.MATCH_PARENT || lp.height == 0) {
                        val spinnerStyle1 = SpinnerStyle.values
                        for (i in spinnerStyle1.indices) {
                            if (spinnerStyle1[i].scale) {
                                mSpinnerStyle = spinnerStyle1[i]
                                return spinnerStyle1[i]
                            }
                        }
                    }
                }
            }
        }
        // Fallback, stored so that later calls return at the first check. Both subclasses set
        // mSpinnerStyle in init, so for them resolution normally ends at that first check.
        mSpinnerStyle = SpinnerStyle.Translate
        return mSpinnerStyle as SpinnerStyle
    }
    /**
     * 设置Footer是否没有更多数据
     * @param noMoreData 是否没有更多数据
     */
    open fun setNoMoreData(noMoreData: Boolean):Boolean {
        // False whenever the wrapped component is not a RefreshFooter, including when it is null;
        // otherwise the wrapped footer's own result is returned.
        return mWrappedInternal is RefreshFooter && (mWrappedInternal as RefreshFooter).setNoMoreData(
            noMoreData)
    }


    /**
     * 获取真实的视图（用户获取真实的尺寸）
     * @return 真实的视图
     */
    override fun getView(): View {
        // The first call with no wrapped view records this as the wrapped view, so later calls,
        // getSpinnerStyle and onInitialized all use this component's own layout params.
        return if (mWrappedView == null) this.also {
            mWrappedView = it
        } else {
            mWrappedView!!
        }
    }

    /**
     * 手指释放
     * @param refreshLayout the RefreshLayout
     * @param height        高度
     * @param maxDragHeight 最大拖动高度
     */
    override fun onReleased(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        if (mWrappedInternal != null && mWrappedInternal !== this) {
            mWrappedInternal!!.onReleased(refreshLayout,height,maxDragHeight)
        }
    }

    /**
     * Always false: this base never opens itself.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean):Boolean {
        return false
    }

    /**
     * 加载结束
     * @param refreshLayout the RefreshLayout
     * @param success       数据是否成功刷新或加载
     * @return 延迟时间
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returns the wrapped component's delay, or 0 for none. The test uses != rather than !==,
        // so it runs the wrapped component's equals method.
        return if (mWrappedInternal != null && mWrappedInternal != this) {
            mWrappedInternal!!.onFinish(refreshLayout, success)
        } else 0
    }

    /**
     * 初始化
     * @param kernel        the RefreshKernel
     * @param height        高度
     * @param maxDragHeight 最大拖动高度
     */
    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) {
        if (mWrappedInternal != null && mWrappedInternal != this) {
            mWrappedInternal!!.onInitialized(kernel,height,maxDragHeight)
        } else {
            // With no distinct wrapped component, asks the kernel to paint the background in the
            // color from the wrapped view's SmartRefreshLayout layout params. Nothing happens when
            // mWrappedView is still null or has other layout params.
            mWrappedView?.let {
                val lp = it.layoutParams
                if (lp is SmartRefreshLayout.LayoutParams) {
                    kernel.requestDrawBackgroundFor(this,
                        (lp as SmartRefreshLayout.LayoutParams).backgroundColor)
                }
            }
        }
    }

    override fun isSupportHorizontalDrag():Boolean {
        // False unless a distinct wrapped component exists and supports horizontal drag itself.
        return mWrappedInternal != null && mWrappedInternal !== this && mWrappedInternal!!.isSupportHorizontalDrag()
    }

    /**
     * 横向拖动事件
     */
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
        if (mWrappedInternal != null && mWrappedInternal !== this) {
            mWrappedInternal!!.onHorizontalDrag(percentX,offsetX,offsetMax)
        }
    }

    /**
     * 手指拖动下拉
     * @param isDragging    是否是手指拖动（false 代表 回弹）
     * @param percent       下拉百分比 （值越来越小，代表越往上滑动）
     * @param offset        下拉偏移量（值越来越小，代表越往上滑动）
     * @param height        真实高度
     * @param maxDragHeight 最大拖动高度
     */
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        if (mWrappedInternal != null && mWrappedInternal !== this) {
            mWrappedInternal!!.onMoving(isDragging,percent,offset,height,maxDragHeight)
        }
    }

    override fun onAttachedToWindow() {
        // Paired with unregister in onDetachedFromWindow, so the registration lasts only while the
        // view is on a window.
        DayNightSkinManager.Instance.get().register(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        DayNightSkinManager.Instance.get().unregister(this)
        super.onDetachedFromWindow()
    }

    override fun equals(other: Any?): Boolean {
        val b = super.equals(other)
        // Also true for any RefreshComponent whose view is the same object as this one's view, for
        // example another component whose getView returns this view.
        return b || other is RefreshComponent && view === other.view
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
        val wrapped = mWrappedInternal
        if (wrapped != null && wrapped !== this) {
            // Colors go only to a distinct wrapped component; without one the call does nothing.
            wrapped.setPrimaryColors(*colors)
        }
    }

}
