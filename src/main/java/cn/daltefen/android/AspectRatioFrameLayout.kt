/*
 * FrameLayout that measures normally, then measures again at exact sizes so that its
 * width-to-height ratio matches aspectRatio, with resizeMode choosing which side changes. A
 * measured ratio within one percent of the target is left alone. Each measure with a ratio set
 * reports the target and measured ratios through AspectRatioUpdater, which posts the report to the
 * view's message queue and merges repeated updates into one callback.
 */
package cn.daltefen.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val updater = AspectRatioUpdater()

    /**
     * Width divided by height. Zero or a negative value turns the adjustment off, and changing the
     * value triggers a new layout.
     */
    var aspectRatio: Float = 0f
        set(widthHeightRatio) {
            if (field != widthHeightRatio) {
                field = widthHeightRatio
                requestLayout()
            }
        }

    /**
     * Expected to be one of the RESIZE_MODE_ constants. A value that matches none of them keeps
     * the measured size but still measures again with exact specs.
     */
    var resizeMode: Int = 0
        set(resizeMode) {
            if (field != resizeMode) {
                field = resizeMode
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0) {
            // Aspect ratio not set.
            return
        }
        var width = measuredWidth
        var height = measuredHeight
        val viewAspectRatio = width / height.toFloat()
        // This is the relative gap between the target and the measured ratio. For example, a 16/9
        // target (about 1.778) against a 1000x1000 measure gives 1.778 / 1.0 - 1 = 0.778, far
        // outside the 0.01 tolerance.
        val aspectDeformation = aspectRatio / viewAspectRatio - 1
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            // We're within the allowed tolerance.
            updater.update(aspectRatio, viewAspectRatio, false)
            return
        }
        when (resizeMode) {
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH -> height = (width / aspectRatio).toInt()
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT -> width = (height * aspectRatio).toInt()
            // FIT shrinks one side so the view fits inside the measured box. In the 1000x1000,
            // 16/9 case the deformation is positive, so height becomes 1000 / 1.778 = 562 and
            // width stays 1000.
            AspectRatioFrameLayout.RESIZE_MODE_FIT -> if (aspectDeformation > 0) {
                height = (width / aspectRatio).toInt()
            } else {
                width = (height * aspectRatio).toInt()
            }
            // ZOOM grows one side so the view covers the measured box instead. The same case gives
            // width 1000 * 1.778 = 1777, with height staying 1000.
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM -> if (aspectDeformation > 0) {
                width = (height * aspectRatio).toInt()
            } else {
                height = (width / aspectRatio).toInt()
            }
        }

        // 消耗后通知一下
        updater.update(aspectRatio, viewAspectRatio, true)
        // The second pass uses EXACTLY specs so that children are measured against the corrected
        // size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun setAspectRatioListener(listener: AspectRatioListener?) {

    }

    /**
     * 监听控制
     *
     * @property aspectRatio 控制的view的宽高比
     * @property viewAspectRatio 控制view的测量的宽高比
     */
    fun interface AspectRatioListener {
        fun onAspectRatioUpdated(
            aspectRatio: Float, viewAspectRatio: Float, changed: Boolean
        )
    }

    /**
     * 通知一次
     */
    private inner class AspectRatioUpdater : Runnable {
        private var aspectRatio = 0f
        private var viewAspectRatio = 0f
        private var changed = false
        private var isScheduled = false

        /**
         * Stores the latest values and posts itself only when no run is pending. Several measures
         * before the next loop turn therefore produce one callback carrying the last values.
         */
        fun update(
            aspectRatio: Float, viewAspectRatio: Float, changed: Boolean
        ) {
            this.aspectRatio = aspectRatio
            this.viewAspectRatio = viewAspectRatio
            this.changed = changed
            if (!isScheduled) {
                isScheduled = true
                post(this)
            }
        }

        override fun run() {
            // The flag is cleared before notifying, so an update made during or after the callback
            // schedules a new run.
            isScheduled = false
            // Nothing is reported while aspectRatioListener is null.
            aspectRatioListener?.onAspectRatioUpdated(aspectRatio, viewAspectRatio, changed)
        }
    }

    private var aspectRatioListener: AspectRatioListener? = null

    companion object {

        const val RESIZE_MODE_FIT = 0

        const val RESIZE_MODE_FIXED_WIDTH = 1

        const val RESIZE_MODE_FIXED_HEIGHT = 2

        const val RESIZE_MODE_ZOOM = 4

        private const val MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f
    }
}
