package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.widget.TextView
import cn.daltefen.paper.bean.PyqCardBody

// PyqCard62ViewHolder's text row: the card text, the reply hint hidden in the recommend feed
// and on the detail page, the row opening the card.
object CardActionBinder {
    @JvmStatic
    fun bindActions(
        commentLayout: View,
        commentView: TextView,
        replyView: View?,
        body: PyqCardBody,
        inPyqRec: Boolean,
        pageType: String?,
        onClick: (View) -> Unit,
    ) {
        val content = body.content
        commentView.text = content
        commentLayout.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        replyView?.visibility = if (inPyqRec || PageTypeUtils.isTopicPage(pageType)) View.GONE else View.VISIBLE
        commentLayout.setOnClickListener { onClick(it) }
    }
}
