/*
 * Draws the view's laid-out lines itself, without calling super.onDraw. Each inner line is
 * stretched to the padded width by drawing it one character at a time and spreading the leftover
 * width evenly between characters. The last line, blank lines and lines ending in a newline are
 * drawn as they are.
 */
package cn.daltefen.paper.share.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ShareSongTextView

class JustifiedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShareSongTextView(
    context, attrs, defStyleAttr
) {
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) return

        // The paint takes the view's current colour and size before anything is drawn.
        val paint = paint
        paint.color = currentTextColor
        paint.textSize = textSize

        val layout = layout
        val lineCount = layout.lineCount
        val viewWidth = width - paddingLeft - paddingRight

        for (i in 0 until lineCount) {
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            val line = text.substring(lineStart, lineEnd)

            // The last line, a blank line, or a line ending in a newline is drawn
            // unjustified from the left padding.
            if (i == lineCount - 1 || line.trim().isEmpty() || line.endsWith("\n")) {
                // 最后一行或空行或整行结尾，按照正常方式绘制
                canvas.drawText(
                    line.trimEnd('\n'), paddingLeft.toFloat(), layout.getLineBaseline(i).toFloat(), paint
                )
                continue
            }

            val lineWidth = layout.getLineWidth(i)
            val gaps = line.length - 1
            if (gaps > 0) {
                // 计算额外的空白间隔
                val extraPaddingPerGap = (viewWidth - lineWidth) / gaps
                var x = paddingLeft.toFloat()
                for (c in 0 until line.length) {
                    val ch = line[c].toString()
                    canvas.drawText(ch, x, layout.getLineBaseline(i).toFloat(), paint)
                    // No extra space is added after the last character, so its right edge lands on
                    // the right padding.
                    x += paint.measureText(ch) + (if (c < line.length - 1) extraPaddingPerGap else 0f)
                }
            }
        }
    }
}
