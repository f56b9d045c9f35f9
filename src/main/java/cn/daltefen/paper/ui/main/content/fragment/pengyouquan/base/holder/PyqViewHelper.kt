package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.widget.TextView
import cn.daltefen.network.response.body.TopicInfoBody
import cn.daltefen.paper.bean.PyqCardBody

// PyqCard66ViewHolder's comment row (text, row, icon) and topic title row (see PyqBinder).
object PyqViewHelper {
    @JvmStatic
    fun bindComment(
        commentText: TextView,
        commentLayout: View,
        commentIcon: View?,
        body: PyqCardBody,
        hideBottomInfo: Boolean,
        pageType: String?,
        onClick: (View) -> Unit,
    ) {
        PyqBinder.bindComment(commentLayout, commentText, null, body, hideBottomInfo, pageType, onClick)
        commentIcon?.visibility = commentText.visibility
    }

    @JvmStatic
    fun bindTopicTitle(
        titleView: TextView,
        subtitleView: TextView?,
        commentLayout: View?,
        commentText: TextView?,
        topicInfo: TopicInfoBody?,
        hideBottomInfo: Boolean,
    ) {
        PyqBinder.bindTopic(null, subtitleView, titleView, null, topicInfo, false)
        // The topic's lead text sits under the title unless the bottom info is hidden.
        val lead = topicInfo?.trbstxt
        commentText?.text = lead
        commentLayout?.visibility = if (hideBottomInfo || lead.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
