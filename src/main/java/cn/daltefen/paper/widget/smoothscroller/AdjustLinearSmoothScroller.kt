/*
 * Smooth-scrolls a RecyclerView vertically to a target item. The speed is set in milliseconds per
 * inch and converted to a time per pixel using the screen density.
 */
package cn.daltefen.paper.widget.smoothscroller

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AdjustLinearSmoothScroller(
    context: Context
) : LinearSmoothScroller(context) {

    /** 滑过1英寸的时间 */
    private var millisPerInch: Float = 300f

    fun setMillisPerInch(millisPerInch: Float) {
        this.millisPerInch = millisPerInch
    }

    /**
     * At the default 300 ms per inch on a 480 dpi screen this gives 300 / 480 = 0.625 ms per
     * pixel, so a larger millisPerInch makes the scroll slower.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return millisPerInch / displayMetrics.densityDpi
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val dy: Int = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        val time = calculateTimeForDeceleration(dy)
        // Only a positive time updates the action, and dx stays 0, so the target is only ever
        // brought into view along the vertical axis.
        if (time > 0) {
            action.update(
                /* dx = */ 0,
                /* dy = */ -dy,
                /* duration = */ time,
                /* interpolator = */ mDecelerateInterpolator
            )
        }
    }
}
