/*
 * Binds a followed highlighted-comment stream item from body.nodeBody and body.wonderfulComment.
 * It shows the node name, the commenter's image, name, verified mark and count line, the content
 * title, the comment text, a quoted reply, the creation time, a level icon and a praise view.
 * Handlers are set once in init and read body at click time, and each first returns on a fast
 * repeat click. Several views forward to one handler with callOnClick, so the commenter's image,
 * name and verified mark all lead to the same user page. The praise view is set up with the
 * comment id as a string.
 */
package cn.daltefen.paper.ui.main.adapter.holder.follow

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard4FromFollowBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.util.ui.WonderfulLevelUtils

class Card4FromFollowVH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    private val onItemAction: (Int, StreamBody?) -> Unit
) : VBWrapperVH<ItemCard4FromFollowBinding, StreamBody>(
    layoutId,
    parent
) {

    init {
        binding?.run {
            // Tapping the card opens the commented content with toComment set to false. The flag
            // lives on the shared contentInfo object, so it must be reset here after a title tap
            // has set it to true. Nothing happens when contentInfo is missing.
            itemView.setOnClickListener {
                if (ClickUtil.isFastClick(it.id)) {
                    return@setOnClickListener
                }
                val info = body?.wonderfulComment?.contentInfo
                if (info != null) {
                    info.toComment = false
                    ContentJumper.openContent(info)
                    ChannelTracker.onContentClick(body)
                }
            }
            // Opens the node by its id, and only when the body carries a nodeBody.
            nameText.setOnClickListener {
                if (ClickUtil.isFastClick(it.id)) {
                    return@setOnClickListener
                }
                val nodeBody = body?.nodeBody
                if (nodeBody != null) {
                    ContentJumper.openNodeById(nodeBody.nodeId)
                    ChannelTracker.onContentClick(body)
                }
            }
            // Event 319 is sent before the null check, so it is logged even when there is no
            // comment to open.
            dateText.setOnClickListener {
                if (ClickUtil.isFastClick(it.id)) {
                    return@setOnClickListener
                }
                Analytics.trackEventWithSource("319", "标签")
                val comment = body?.wonderfulComment
                if (comment != null) {
                    ContentJumper.openUserPage(comment.userInfo)
                    ChannelTracker.onCommentAuthorClick(comment, comment.userInfo)
                }
            }
            // Both icons forward to dateText, sharing its fast-click check, event and user-page
            // navigation.
            moreIcon.setOnClickListener {
                dateText.callOnClick()
            }
            shareIcon.setOnClickListener {
                dateText.callOnClick()
            }
            // Logs event 317 and passes the adapter position and body to onItemAction; no
            // navigation happens here.
            avatarImage.setOnClickListener {
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                Analytics.trackEventWithSource("317", "标签")
                onItemAction.invoke(absoluteAdapterPosition, body)
            }
            // Opens the same content as the card tap, but with toComment set to true.
            titleScaleText.setOnClickListener {
                if (ClickUtil.isFastClick(it.id)) {
                    return@setOnClickListener
                }
                val info = body?.wonderfulComment?.contentInfo
                if (info != null) {
                    info.toComment = true
                    ContentJumper.openContent(info)
                    ChannelTracker.onContentClick(body)
                }
            }
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.run {
            val nodeBody = body.nodeBody
            if (nodeBody != null) {
                nameText.text = nodeBody.name
            }
            val wComment = body.wonderfulComment
            if (wComment != null) {
                val userInfo = wComment.userInfo
                if (userInfo != null) {
                    ImageLoader.getInstance().load(
                        userInfo.pic, shareIcon, ImageLoader.avatarOptions()
                    )
                    // INVISIBLE rather than GONE keeps the mark's space in the layout for
                    // unverified users.
                    moreIcon.visibility = if (UserUtils.isVerified(userInfo)) View.VISIBLE else View.INVISIBLE
                    dateText.text = userInfo.sname
                    //金句数
                    val wonderfulCount = userInfo.wonderfulCount
                    // A null or empty count hides the line but keeps its space. Otherwise the
                    // night or day string is filled with the count and parsed as HTML.
                    if (wonderfulCount.isNullOrEmpty()) {
                        summaryText.visibility = View.INVISIBLE
                    } else {
                        summaryText.visibility = View.VISIBLE
                        // The suppression covers the one-argument Html.fromHtml, which Android
                        // deprecates from API 24.
                        @Suppress("DEPRECATION") summaryText.text =
                            Html.fromHtml(
                                itemView.context.getString(
                                    if (AppConfig.isNightMode()) R.string.m else R.string.j,
                                    userInfo.wonderfulCount
                                )
                            )
                    }
                } else {
                    moreIcon.visibility = View.INVISIBLE
                    dateText.text = ""
                    summaryText.visibility = View.INVISIBLE
                }
                timeText.text = wComment.contName
                titleScaleText.text = wComment.content
                val replyInfo = wComment.quote
                //回复用户信息
                if (replyInfo?.sname.isNullOrEmpty()) {
                    commentCountText.isVisible = false
                } else {
                    commentCountText.isVisible = true
                    commentCountText.text = replyInfo?.sname + ":" + replyInfo?.content
                }
                // A missing creation time removes the view with GONE, unlike the INVISIBLE used
                // for the verified mark and the count line.
                if (wComment.createTime.isNullOrEmpty()) {
                    praiseCountText.isGone = true
                } else {
                    praiseCountText.isVisible = true
                    praiseCountText.text = wComment.createTime
                }
                thumbnailImage.setImageResource(
                    WonderfulLevelUtils.getLevelIcon(wComment.getWonderfulLevelToString())
                )
                praiseCommentView.setHasPraised(wComment.praised)
                praiseCommentView.setCommentBody(wComment)
                praiseCommentView.setup(
                    wComment.getCommentIdToString(), wComment.praiseTimes, false
                )
            } else {
                // With no comment, the verified mark, the name, the quote and the count line are
                // reset.
                moreIcon.visibility = View.INVISIBLE
                dateText.text = ""
                commentCountText.isGone = true
                summaryText.visibility = View.INVISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard4FromFollowBinding> {
        return ItemCard4FromFollowBinding::class.java
    }
}
