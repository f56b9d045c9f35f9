/*
 * A FrameLayout that tracks its own exposure by passing window attach and detach, pre-draw passes
 * and aggregated visibility to an ExposureHelper, which notifies the registered listeners. The
 * helper is built lazily on first use. The pre-draw listener is added on attach and removed on
 * detach, so it stays registered only while the view is in a window.
 */
package cn.daltefen.paper.logger.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 曝光显示 的 FrameLayout
 */
class ExposureFrameLayout : FrameLayout, ViewTreeObserver.OnPreDrawListener, Exposable, ExposureContainer {

    /**
     * 依赖 View - 曝光记录实现
     */
    private val exposureHelper by lazy { ExposureHelper(this) }

    /**
     * Both short constructors chain to the three-argument one, passing null attributes and a zero
     * default style attribute.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    override fun addExposureListener(listener: ExposureListener) {
        exposureHelper.addListener(listener)
    }

    /** The bound item hears the exposures of this view while it allows them. */
    override fun bindExposureItem(item: ExposureItem) {
        addExposureListener(object : ExposureListener {
            override fun onExposureStart() {
                if (item.isExposureEnabled()) item.onExposureStart()
            }

            override fun onExposureEnd() {
                if (item.isExposureEnabled()) item.onExposureEnd()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        exposureHelper.onAttach()
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exposureHelper.onDetach()
        viewTreeObserver.removeOnPreDrawListener(this)
    }

    /**
     * The callback method on preDraw.
     *
     * @return false to cancel this draw pass
     */
    override fun onPreDraw(): Boolean {
        // The helper's answer decides whether this draw pass goes ahead.
        return exposureHelper.onPreDraw(this)
    }
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        exposureHelper.onVisibilityChanged(isVisible)
    }
}
