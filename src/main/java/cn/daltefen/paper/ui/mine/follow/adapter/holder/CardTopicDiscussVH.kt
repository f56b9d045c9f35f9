/*
 * Shows a topic together with its owner's avatar and name and a NewTopicOrderView for following
 * it. The title and the avatar both carry the TopicBody as their tag and lead to one handler. That
 * handler checks for fast clicks, logs an analytics event and opens the topic with fixed
 * arguments. Following posts an OrderChangeEvent on the default EventBus. The order view gets a
 * TopicInfo copied from the TopicBody by BeanCopier.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView
import com.calnolor.paper.R
import cn.daltefen.paper.event.OrderChangeEvent
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.bean.TopicInfo

/** 问吧话题 */
class CardTopicDiscussVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so the layout must
     * contain all four ids.
     */
    private val orderView: NewTopicOrderView = itemView.requireViewById(R.id.topic_order)
    private val titleView: TextView = itemView.requireViewById(R.id.topic_title)
    private val avatarView: ImageView = itemView.requireViewById(R.id.discuss_avatar)
    private val nameView: TextView = itemView.requireViewById(R.id.discuss_user_name)

    init {
        titleView.setOnClickListener { v -> onTitleClick(v) }
        avatarView.setOnClickListener { v -> onAvatarClick(v) }
    }

    private fun postRefreshEvent(isOrder: Boolean) {
        EventBus.getDefault().post(OrderChangeEvent())
    }

    private fun onTopicClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        Analytics.onEvent("322", "问吧话题")
        // bindData must run before any click, because the tag is cast straight to a non-null
        // TopicBody.
        val topicInfo = view.tag as TopicBody
        ContentJumper.startTopic(topicInfo.topicId, false, false, false, null, "其他", "")
    }

    private fun onTitleClick(view: View) {
        onTopicClick(view)
    }

    private fun onAvatarClick(view: View) {
        onTopicClick(view)
    }

    fun bindData(topicInfo: TopicBody) {
        // user
        val userInfo: UserBody? = topicInfo.userInfo
        // Without user info the avatar is cleared and the default name is shown, so a recycled
        // holder never shows the previous user.
        if (userInfo != null) {
            ImageLoader.getInstance().load(userInfo.pic, avatarView, ImageLoader.avatarOptions())
            // A null or an empty sname both fall back to the default name string.
            nameView.text = if (userInfo.sname.isNullOrEmpty()) {
                itemView.context.getString(R.string.default_name)
            } else {
                userInfo.sname
            }
        } else {
            avatarView.setImageDrawable(null)
            nameView.text = itemView.context.getString(R.string.default_name)
        }
        // other
        titleView.tag = topicInfo
        // Both clickable views get the same topic, because each routes to onTopicClick.
        avatarView.tag = topicInfo
        // A null title is shown as empty text.
        titleView.text = topicInfo.title.orEmpty()
        orderView.bindTopic(BeanCopier.copy(topicInfo, TopicInfo::class.java), "话题页")
        // Each bind replaces the listener, so only the current topic's order changes post events.
        orderView.setOnCardOrderListener { isOrder -> postRefreshEvent(isOrder) }
    }
}
