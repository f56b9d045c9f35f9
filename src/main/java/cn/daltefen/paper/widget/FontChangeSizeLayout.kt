/*
 * Turns a two-finger pinch over this layout into font size steps. Multi-touch events are
 * intercepted from the children and fed to a ScaleGestureDetector. Each time the span moves more
 * than 120 px from a saved baseline, the stored font size index goes up or down by one. Each step
 * posts a FontSizeEvent on the default EventBus and then saves the new index in AppConfig.
 */
package cn.daltefen.paper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.config.FontSizeConfig.FontSizes

import cn.daltefen.paper.event.FontSizeEvent

@SuppressLint("ClickableViewAccessibility")
class FontChangeSizeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr),
    ScaleGestureDetector.OnScaleGestureListener {

    private var currentSpan = 0f
    /**
     * This is the baseline of the current pinch. 0 means no baseline has been set yet, and
     * onScaleEnd resets it to 0.
     */
    private var lastSpan = 0f

    private val scaleGestureDetector: ScaleGestureDetector by lazy {
        createScaleDetector(context, this)
    }

    /**
     * 设置字体大小
     * @param change Int
     */
    private fun applyFontSize(change: Int) {
        // change is used as an index into FontSizes.sizes14To22Body. A value outside 0 until its size
        // throws.
        EventBus.getDefault().post(FontSizeEvent(FontSizes.sizes14To22Body[change]))
    }

    private fun changeFontSize(isIncrease: Boolean) {
        val currentSize = AppConfig.getFontSizeIndex()

        // Decreasing stops at index 1 and increasing stops at the last index. At either limit the
        // current size is posted again and nothing is saved.
        if (!isIncrease && currentSize == 1 ||
            isIncrease && currentSize == FontSizes.sizes14To22Body.size - 1
        ) {
            //边界值
            applyFontSize(currentSize)
            return
        }

        val change =
            if (isIncrease) currentSize + 1 else currentSize - 1
        if (change == 0) {
            //避免字体变为0
            return
        }

        //生效设置
        applyFontSize(change)

        //持久化
        AppConfig.setFontSizeIndex(change)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returns true only once a second pointer is down, so single-finger touches still reach
        // the children. A null event falls back to the superclass.
        return ev?.let { it.pointerCount >= 2 } ?: run {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        currentSpan = detector.previousSpan
        if (lastSpan == 0f) {
            lastSpan = currentSpan
            return true
        }

        // For example, with a baseline of 300 a span of 400 gives 100, which is ignored and leaves
        // the baseline as it was. A span of 450 gives 150, so the size grows one step and 450
        // becomes the new baseline.
        val distance = currentSpan - lastSpan
        if (abs(distance) <= 120) {
            return true
        }

        changeFontSize(distance > 0)
        lastSpan = currentSpan
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        requestDisallowInterceptTouchEvent(false)
        lastSpan = 0f
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.takeIf { it.pointerCount >= 2 }?.also {
            scaleGestureDetector.onTouchEvent(it)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private fun createScaleDetector(
            context: Context,
            fontChangeSizeLayout: FontChangeSizeLayout
        ) = ScaleGestureDetector(context, fontChangeSizeLayout)
    }
}
