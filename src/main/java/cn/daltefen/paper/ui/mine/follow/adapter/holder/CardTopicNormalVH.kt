/*
 * Binds a TopicBody into a card with an author row, a verified badge, a title and a
 * NewTopicOrderView. The author row and the title lead to different handlers. userContainer
 * carries the UserBody tag and opens the user's home page, while the title carries the TopicBody
 * and opens the topic detail. Both handlers check for fast clicks, log an analytics event,
 * navigate and then report the target to ChannelTracker. Following through the order view posts an
 * OrderChangeEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.mine.follow.adapter.holder

import android.view.View
import android.view.ViewGroup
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
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.bean.TopicInfo

/** 问吧话题 */
class CardTopicNormalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val userContainer: ViewGroup = itemView.requireViewById(R.id.user_layout)
    private val avatarView: ImageView = itemView.requireViewById(R.id.user_avatar)
    private val verifiedView: ImageView = itemView.requireViewById(R.id.user_verified)
    private val nameView: TextView = itemView.requireViewById(R.id.user_name)
    private val orderView: NewTopicOrderView = itemView.requireViewById(R.id.topic_order)
    private val titleView: TextView = itemView.requireViewById(R.id.topic_title)

    init {
        // The user row and the title use separate tags, so each handler reads a different object
        // type from the view.
        userContainer.setOnClickListener { v -> onContainerClick(v!!) }
        titleView.setOnClickListener { v -> onTitleClick(v!!) }
    }

    private fun postRefreshEvent(isOrder: Boolean) {
        EventBus.getDefault().post(OrderChangeEvent())
    }

    private fun onTopicClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        Analytics.onEvent("322", "问吧话题")
        // bindData must have set the tag first, because a null tag fails this non-null cast.
        val topicInfo = view.tag as TopicBody
        ContentJumper.startTopicDetail(topicInfo.topicId)
        // The topic is reported to ChannelTracker only after the navigation call has been made.
        ChannelTracker.trackTopic(topicInfo)
    }

    private fun onUserClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        Analytics.onEvent("322", "问吧题主")
        // Uses the UserBody tag, which bindData sets only when the topic has userInfo; without it nothing opens.
        val userInfo = view.tag as? UserBody ?: return
        ContentJumper.startUserHome(userInfo)
        ChannelTracker.trackUser(userInfo)
    }

    private fun onContainerClick(view: View) {
        onUserClick(view)
    }

    private fun onTitleClick(view: View) {
        onTopicClick(view)
    }

    fun bindData(topicInfo: TopicBody) {
        // user
        val userInfo: UserBody? = topicInfo.userInfo
        // Both tags are overwritten on every bind, so a recycled holder never keeps the previous
        // topic's user or topic.
        userContainer.tag = userInfo
        titleView.tag = topicInfo
        ImageLoader.getInstance().load(userInfo?.pic, avatarView, ImageLoader.userAvatarOptions())
        if (UserUtils.isVerified(userInfo)) {
            verifiedView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space in the layout, so the name stays in the same place
            // whether or not the user is verified.
            verifiedView.visibility = View.INVISIBLE
        }
        // A missing user or a null sname shows an empty name, with no default string as there is
        // in CardTopicDiscussVH.
        nameView.text = userInfo?.sname ?: ""
        // other
        titleView.text = topicInfo.title.orEmpty()
        // The order view gets a TopicInfo copied by BeanCopier, and each bind replaces its order
        // listener.
        orderView.bindTopic(BeanCopier.copy(topicInfo, TopicInfo::class.java), "话题页")
        orderView.setOnCardOrderListener { isOrder -> postRefreshEvent(isOrder) }
    }
}
