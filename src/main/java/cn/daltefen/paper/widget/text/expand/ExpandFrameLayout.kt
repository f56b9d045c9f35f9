/*
 * Pairs an ExpandTextView (first child) with a "more" TextView (second child) that switches the
 * text between collapsed and expanded. After inflation, both children are picked by index and
 * wired together. The text view's callback shows the more view only when truncation happened, and
 * records the full text height in textHeight. Clicking the more view flips the state and swaps its
 * label and icon. When expanding, it also pushes the more view down by textHeight if the last line
 * leaves too little width beside it. Collapsing restores the normal 4dp margin, but only if that
 * push had been applied.
 */
package cn.daltefen.paper.widget.text.expand

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.daltefen.paper.lib.log.Logger
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.util.ViewUtils

class ExpandFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var textView: ExpandTextView? = null
    var moreView: TextView? = null
    /**
     * Resting top margin of the more view, restored on collapse; it is set to 4dp in pixels during
     * init.
     */
    var normalTopMarin: Int = 0
    /**
     * Full laid-out height of the untruncated text as reported by the callback, or 0 when the text
     * fits in maxLine lines.
     */
    var textHeight: Int = 0

    init {
        normalTopMarin = DensityUtils.dpToPx(4.0f, context)
    }

    fun bindListeners() {
        moreView?.setOnClickListener {
            textView?.let {
                it.toggleExpand()
                Logger.tag("ExpandFrameLayout").debug("isCollapsed :${it.isCollapsed()}")
                if (!it.isCollapsed()) {
                    val widthNeeded: Float = textView!!.getLastLineWidth()
                    Logger.tag("ExpandFrameLayout").debug("requestLayout :${it.isCollapsed()}")
                    // Move the "more" view below the text when the last line leaves no room for it
                    if ((measuredWidth - widthNeeded) < moreView!!.measuredWidth) {
                        ViewUtils.setTopMargin(moreView!!, textHeight)
                    }
                    moreView?.text = context.getString(R.string.collapse)
                    moreView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(context, R.drawable.icon_collapse), null
                    )
                } else {
                    // Reset only when the margin still equals the value set on expand, so any
                    // other margin is left alone.
                    if (ViewUtils.getTopMargin(moreView!!) == textHeight) {
                        ViewUtils.setTopMargin(moreView!!, normalTopMarin)
                    }
                    moreView?.text = context.getString(R.string.expand)
                    moreView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(context, R.drawable.icon_expand), null
                    )
                }
            }
        }

        textView?.collapsedCallback = { isCollapsed, height ->
            moreView?.visibility = if (isCollapsed) VISIBLE else GONE
            textHeight = height
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child order is required: the first child must be an ExpandTextView and the second a
        // TextView, or these casts throw.
        textView = getChildAt(0) as ExpandTextView
        moreView = getChildAt(1) as TextView
        bindListeners()
    }

    fun setOriginalText(ori: CharSequence?) {
        // New text always starts collapsed, so the label and icon are reset to the expand state
        // here.
        textView?.applyText(ori, true)
        moreView?.text = context.getString(R.string.expand)
        moreView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(context, R.drawable.icon_expand), null
        )
    }

}
