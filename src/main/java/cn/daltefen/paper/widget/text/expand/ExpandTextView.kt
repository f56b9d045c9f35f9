/*
 * Shows its text either in full or cut down to maxLine lines with a trailing ellipsis, using a
 * StaticLayout built at the view's current width to decide. applyText stores the original text and
 * chooses the path, and toggleExpand flips the state and reapplies it. onSizeChanged reapplies the
 * text whenever the previous width was 0, because a layout built at width 0 cannot measure lines
 * correctly. In collapsed mode, collapsedCallback reports whether truncation happened and the
 * untruncated layout height.
 */
package cn.daltefen.paper.widget.text.expand

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import cn.daltefen.paper.lib.log.Logger

class ExpandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Untruncated text, kept so expanding and re-measuring always start from the full content.
     */
    var originText: CharSequence? = null
    var currentWidth = 0
    var maxLine = 2
    private var isCollapsed = true
    /**
     * Number of characters, plus one, removed from the end of the ellipsized text before a single
     * "…" is appended.
     */
    var ignoreLastTextNumber: Int = 10
    var collapsedCallback: ((Boolean, Int) -> Unit)? = null

    private fun updateCollapsedText() {
        if (originText.isNullOrEmpty()) return
        var str = originText!!
        val newlyLayout = buildLayout(str)
        Logger.tag("ExpandText").debug("collapsedText ,original :$str")
        if (newlyLayout.lineCount > maxLine) {
            val width = currentWidth - paddingLeft - paddingRight
            // Offset where the last visible line begins; only the text from here on is ellipsized
            // to one line's width, and earlier lines are kept verbatim.
            val start = newlyLayout.getLineStart(maxLine - 1)
            Log.d("ExpandText", "start :$start")
            str = TextUtils.ellipsize(
                str.subSequence(start, str.length).toString(),
                paint,
                width.toFloat(),
                TextUtils.TruncateAt.END
            ).let {
                str.subSequence(0, start).toString() + it
            }
            Log.d("ExpandText", "str :$str")
            // For example, a 120-character result with ignoreLastTextNumber 10 keeps its first 109
            // characters plus "…", giving 110. Results of 11 characters or fewer are left
            // unchanged.
            if ((str.length - (ignoreLastTextNumber + 1)) > 0) {
                str = str.substring(0, (str.length - (ignoreLastTextNumber + 1))) + "…"
            }
            // Reserves the height of maxLine copies of the first line, so the collapsed view keeps
            // that height.
            minHeight =
                (newlyLayout.getLineBottom(0) - newlyLayout.getLineTop(0)) * maxLine
            Log.d("ExpandText", "minHeight :$minHeight")
            // Passes the full layout height rather than the collapsed height; the parent uses it
            // as the margin for the more view.
            collapsedCallback?.invoke(true, newlyLayout.height)
        } else {
            minHeight = 0
            collapsedCallback?.invoke(false, 0)
        }
        Log.d("ExpandText", "start :$str")
        text = str
    }

    fun toggleExpand() {
        isCollapsed = !isCollapsed
        Logger.tag("ExpandText").debug("autoExpand ， isCollapsed:$isCollapsed")
        applyText(originText)
    }

    fun buildLayout(str: CharSequence): Layout {
        // Clamped because padding can exceed the width before the first measure, and StaticLayout
        // needs a non-negative width.
        val width = (currentWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        val builder = StaticLayout.Builder.obtain(str, 0, str.length, paint, width)
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
        builder.setIncludePad(includeFontPadding)
        builder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        return builder.build()
    }

    fun isCollapsed() = isCollapsed

    fun setCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
    }

    fun applyText(ori: CharSequence?, collapsed: Boolean = isCollapsed) {
        isCollapsed = collapsed
        originText = ori
        if (isCollapsed) {
            updateCollapsedText()
        } else {
            text = ori
        }
    }

    /**
     * Width of the last line of the full original text, or 0 when there is no text.
     */
    fun getLastLineWidth(): Float {
        return originText?.let {
            if (it.isEmpty()) return 0f
            val staticLayout = buildLayout(it)
            return staticLayout.getLineWidth(staticLayout.lineCount - 1)
        } ?: 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val oldWidth = currentWidth
        currentWidth = w
        if (oldWidth == 0) {
            applyText(originText)
        }
    }
}
