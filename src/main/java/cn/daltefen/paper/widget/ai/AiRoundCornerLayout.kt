/*
 * Clips everything its children draw to a rounded rectangle the size of the view. The path is
 * rebuilt on every draw, so size changes need no extra handling.
 */
package cn.daltefen.paper.widget.ai

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** The AI voice panel's frame: its children clipped to 12dp top corners and bottomCornerRadius bottom corners. */
class AiRoundCornerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val topCornerRadius = 12f * resources.displayMetrics.density
    private val path = Path()
    /**
     * Defaults to the top radius. Setting it redraws at once; for example, 0 gives square bottom
     * corners.
     */
    var bottomCornerRadius = topCornerRadius
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        val t = topCornerRadius
        val b = bottomCornerRadius
        path.reset()
        // The radii are x,y pairs clockwise from top-left, so the first four values shape the top
        // corners and the last four the bottom ones.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), floatArrayOf(t, t, t, t, b, b, b, b), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
