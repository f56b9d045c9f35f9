package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.network.response.body.TopicInfoBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.image.ImageLoader

// The comment text and the topic title row of friends-circle cards (PyqCard60ViewHolder; the
// other cards reach it through PyqCardBinder and PyqViewHelper).
object PyqBinder {
    @JvmStatic
    fun bindComment(
        bodyLayout: View,
        contentText: TextView,
        timeText: TextView?,
        body: PyqCardBody,
        simpleStyle: Boolean,
        pageType: String?,
        onClick: (View) -> Unit,
    ) {
        val content = body.content
        contentText.text = content
        contentText.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (timeText != null) {
            timeText.text = body.pubTime
            // The time is left out in the simple style and on the card's own detail page.
            timeText.visibility =
                if (simpleStyle || body.pubTime.isNullOrEmpty() || PageTypeUtils.isTopicPage(pageType)) View.GONE
                else View.VISIBLE
        }
        bodyLayout.setOnClickListener { onClick(it) }
    }

    @JvmStatic
    fun bindTopic(
        badge: ImageView?,
        subtitle: TextView?,
        title: TextView,
        avatar: ImageView?,
        topicInfo: TopicInfoBody?,
        showBadge: Boolean,
    ) {
        title.text = topicInfo?.title
        val user = topicInfo?.userInfo
        subtitle?.let {
            val name = user?.sname?.takeIf { s -> s.isNotEmpty() } ?: user?.name
            it.text = name
            it.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        avatar?.let {
            val pic = topicInfo?.pic ?: user?.pic
            if (pic.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                ImageLoader.instance().display(pic, it, ImageLoader.avatarOptions())
            }
        }
        badge?.visibility = if (showBadge) View.VISIBLE else View.GONE
    }

    // PersonalHomeTopicListChildAdapter binds through a view binding that may be gone: no title view, no binding.
    @JvmStatic
    fun bindTitle(
        badge: ImageView?,
        subtitle: TextView?,
        title: TextView?,
        avatar: ImageView?,
        topicInfo: TopicInfoBody?,
        showBadge: Boolean,
    ) {
        if (title != null) bindTopic(badge, subtitle, title, avatar, topicInfo, showBadge)
    }
}
