/*
 * Draws plain String text itself so that each line except a multi-line text's last fills the view
 * width, by adding an equal gap after every character. Text that is not a String, such as styled
 * text, falls back to normal TextView drawing. onDraw walks the Layout's lines, and
 * drawJustifiedLine places characters one at a time. The last line of multi-line text is drawn
 * left-aligned, while a single-line text is spread like the others.
 */
package cn.daltefen.sharesdk.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *
 * @desc 用于实现单词两端对齐
 */
open class ShareAlignTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
       paint.setColor(currentTextColor)
    }

    /**
     * For example, a view 300 wide with no padding and a line "abcde" 260 wide has 4 gaps, so each
     * character advances its own width plus 10. Lines ending in a newline, and one-character
     * lines, are drawn unchanged.
     */
    private fun drawJustifiedLine(canvas: Canvas, line: String, baseY: Float, lineWidth: Float) {
        if (line.isEmpty()) return
        var lineX = paddingLeft.toFloat()
        val isEnd: Boolean = line[line.length - 1] == '\n'
        val words = line.length - 1
        if (isEnd || words == 0) {//如果换行
            canvas.drawText(line, lineX, baseY, paint)
        } else {
            val space = (measuredWidth - lineWidth - paddingLeft - paddingRight) / words
            line.forEach { char ->
                val cWidth = Layout.getDesiredWidth(char.toString(), paint) //获取每个文字宽度
                canvas.drawText(char.toString(), lineX, baseY, paint) //绘制每个字
                lineX += cWidth + space //绘制下个点的x坐标
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text
        if (text !is String) {
            super.onDraw(canvas)
            return
        }
        // Reapplied on each draw so color changes made after init reach the characters drawn here.
        paint.color = currentTextColor
        val layout: Layout = layout
        val lineCount: Int = layout.lineCount
        for (i in 0..<lineCount) {//遍历每一行
            val lineStartY: Int = layout.getLineBaseline(i) + this.paddingTop//根据行数获取每行Y坐标
            val lineStart: Int = layout.getLineStart(i)
            val lineEnd: Int = layout.getLineEnd(i)
            if (layout.lineCount == 1) {
                val line = text.substring(lineStart, lineEnd)
                val lineWidth = Layout.getDesiredWidth(text, lineStart, lineEnd, paint)
                drawJustifiedLine(canvas, line, lineStartY.toFloat(), lineWidth)
            } else if (i == layout.lineCount - 1) { //判断是否是最后一行
                // Takes everything from the last line's start to the end of the text, drawn at the
                // left padding with no spreading.
                val line = text.substring(lineStart)
                canvas.drawText(line, paddingLeft.toFloat(), lineStartY.toFloat(), paint)
                break
            } else {
                val line = text.substring(lineStart, lineEnd)  //获取每一行的值
                val lineWidth = Layout.getDesiredWidth(text, lineStart, lineEnd, paint)
                drawJustifiedLine(canvas, line, lineStartY.toFloat(), lineWidth)
            }
        }
    }

}
