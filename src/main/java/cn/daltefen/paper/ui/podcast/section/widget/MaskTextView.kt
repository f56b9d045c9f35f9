/*
 * A text view that fades its right edge. It builds a horizontal LinearGradient running from the
 * current text color to transparent and sets it as the paint shader. The shader is rebuilt
 * whenever the width or the text color changes, because both values are fixed into it.
 */
package cn.daltefen.paper.ui.podcast.section.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import skin.support.widget.SkinCompatTextView

class MaskTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatTextView(context, attrs) {

    private val fadeWidth = 200

    private var gradientShader: Shader? = null

    private fun updateGradient() {
        val colors = intArrayOf(currentTextColor, Color.TRANSPARENT, Color.TRANSPARENT)
        val start = width.toFloat() - fadeWidth
        val end = width.toFloat()

        // With width 600 the gradient spans x=400 to 600: opaque at 400, transparent from 500
        // onward. CLAMP keeps all text left of 400 solid.
        val positions = floatArrayOf(0f, 0.5f, 1f)
        // 创建渐变 Shader
        gradientShader = LinearGradient(
            start, 0f, end, 0f,
            colors, positions, Shader.TileMode.CLAMP
        )
        paint.shader = gradientShader
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        updateGradient()
    }
}
