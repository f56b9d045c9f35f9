package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.widget.TextView
import cn.daltefen.paper.bean.PyqCardBody

// PyqCard65ViewHolder: the card title is its topic's title, else the card text.
object PyqTitleBinder {
    @JvmStatic
    fun bind(titleView: TextView?, body: PyqCardBody?) {
        if (titleView == null) return
        val title = body?.topicInfo?.title?.takeIf { it.isNotEmpty() } ?: body?.content
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
