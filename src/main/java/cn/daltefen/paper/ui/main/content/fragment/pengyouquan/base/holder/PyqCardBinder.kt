/*
 * Forwards the comment and topic row bindings unchanged to PyqBinder under other parameter names,
 * so a holder calling either name gets the same result as calling PyqBinder directly.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.network.response.body.TopicInfoBody
import cn.daltefen.paper.bean.PyqCardBody

// PersonalHomeCard61ViewHolder's names for the comment and topic rows (see PyqBinder).
object PyqCardBinder {
    /**
     * Argument order differs from PyqBinder.bindComment: the row layout comes first here and the
     * text view second.
     */
    @JvmStatic
    fun bindCommentView(
        bodyLayout: View,
        contentText: TextView,
        timeText: TextView?,
        body: PyqCardBody,
        simpleStyle: Boolean,
        pageType: String?,
        onClick: (View) -> Unit,
    ) = PyqBinder.bindComment(bodyLayout, contentText, timeText, body, simpleStyle, pageType, onClick)

    @JvmStatic
    fun bindTopicView(
        badge: ImageView?,
        subtitle: TextView?,
        title: TextView,
        avatar: ImageView?,
        topicInfo: TopicInfoBody?,
        showBadge: Boolean,
    ) = PyqBinder.bindTopic(badge, subtitle, title, avatar, topicInfo, showBadge)
}
