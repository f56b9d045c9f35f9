/*
 * Fills its whole area with a top-to-bottom linear gradient. onSizeChanged resizes a shared
 * rectangle and builds the shader, and onDraw draws that rectangle with the shaded paint.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class LinearGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {
    private val paint = Paint()

    private val rectF  by lazy {
        createRect()
    }


    private var colors: IntArray? = null
    private var positions: FloatArray? = null
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(rectF,paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.right = w.toFloat()
        rectF.bottom = h.toFloat()
        // No shader is built while colors is null. A null positions spreads the colors evenly, and
        // CLAMP extends the end colors past the gradient line.
        colors?.let {
            val linearGradient =
                LinearGradient(0f, 0f, 0f, rectF.bottom, it, positions, Shader.TileMode.CLAMP)
            paint.shader = linearGradient
        }
    }

    companion object{
        private fun createRect() = RectF(0f,0f,0f,0f)
    }
}
