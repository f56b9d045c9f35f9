/*
 * Shows one ContTextItem as HTML text with tappable links, a colour chosen by isImportantCaiXun
 * and a fixed font file.
 */
package cn.daltefen.paper.share.holder

import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.widget.justtext.JustTextView

import com.calnolor.paper.R

import cn.daltefen.paper.ui.post.caiXun.data.ContTextItem
import cn.daltefen.paper.lib.font.FontUtils
import android.text.method.LinkMovementMethod
import cn.daltefen.paper.lib.text.TextLinkUtil

class ShareKuaiXunTextHolder(
    private val isImportantCaiXun: Boolean,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val textView: JustTextView = itemView.findViewById(R.id.pW)!!
    /**
     * The margin is captured once, at construction, so a reused holder that lands on the first row
     * can get back the layout's own top margin.
     */
    private val initialTopMargin: Int =
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    fun bind(textBean: ContTextItem) {
        val violet = textBean.content
        // Escaped and real line breaks both become HTML breaks.
        val onLines = violet.replace("\\n", "\n")
        // Html.fromHtml treats plain newlines as whitespace, so they must become <br> to show as
        // line breaks.
        val forLines = onLines.replace("\n", "<br>")
        textView.text = Html.fromHtml(forLines)

        if (isImportantCaiXun) {
            textView.setTextColor(
                itemView.context.resources.getColor(
                    R.color.O0
                )
            )
        } else {
            textView.setTextColor(
                itemView.context.resources.getColor(
                    R.color.E0
                )
            )
        }
        textView.setLinkTextColor(itemView.context.resources.getColor(R.color.Z0))
        // LinkMovementMethod makes the links that Html.fromHtml produced respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        TextLinkUtil.applyLinkColor(textView, R.color.Z0)
        // Every row after the first gets a 32 pixel top margin. Row 0 gets initialTopMargin back,
        // because the holder can be reused at any position.
        if (layoutPosition != 0) {
            val marginLayoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = 32
        } else {
            (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = initialTopMargin
        }
        FontUtils.applyFont(textView, "fonts/FZBIAOYSK.TTF")
    }
}
