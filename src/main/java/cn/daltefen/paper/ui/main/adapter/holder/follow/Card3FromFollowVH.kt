/*
 * Binds a followed question-and-answer stream item from body.contObject: the asker's avatar and
 * name, the question, the answer, the publish time, an interaction count and a praise/comment
 * view. Click handlers are set once in init and read the current body at click time. Each handler
 * returns early on a fast repeat click before tracking and navigating. The avatar tap does no
 * navigation itself and hands the position and body to onItemAction.
 */
package cn.daltefen.paper.ui.main.adapter.holder.follow

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard3FromFollowBinding
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class Card3FromFollowVH(
    layoutId: Int,
    parent: ViewGroup,
    private val nodeBody: NodeBody?,
    private val onItemAction: (Int, StreamBody?) -> Unit
) : VBWrapperVH<ItemCard3FromFollowBinding, StreamBody>(
    layoutId,
    parent
) {
    init {
        binding?.run {
            thumbnailImage.setOnClickListener { openAuthorPage(it) }
            // Delegates to the thumbnail handler, so both views share its fast-click check, event
            // and navigation.
            countText.setOnClickListener { thumbnailImage.callOnClick() }
            contentLayout.setOnClickListener { openContentDetail(it) }
            avatarImage.setOnClickListener { openAskPage(it) }
        }
    }

    /**
     * Tracks the click, opens the content by contId with fixed extra arguments, then reports to
     * ChannelTracker. A null body still passes a null contId through.
     */
    private fun openContentDetail(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        Analytics.trackContentClick(body, nodeBody)
        val contId = body?.contId
        ContentJumper.openContentById(contId, "noPopup", "其他")
        ChannelTracker.onContentClick(body)
    }

    private fun openAskPage(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        Analytics.trackEventWithSource("317", "问吧")
        onItemAction.invoke(absoluteAdapterPosition, body)
    }

    /**
     * The user page comes from body.authorInfo. The channel report instead uses contObject's
     * author and topic, and it is skipped when contObject is null.
     */
    private fun openAuthorPage(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        Analytics.trackEventWithSource("319", "问吧")
        ContentJumper.openUserPage(body?.authorInfo)
        val sin = body?.contObject
        if (sin != null) {
            ChannelTracker.onAnswerAuthorClick(sin, sin.authorInfo, sin.topicId)
        }
    }


    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.run {
            val qAndAStream = body.contObject
            if (qAndAStream != null) {
                // Without user info, the name, verified icon and thumbnail are cleared so a
                // recycled holder does not keep the previous asker.
                val info = qAndAStream.userBody
                if (info != null) {
                    countText.text = info.sname
                    ImageLoader.getInstance().load(
                        info.pic ?: "",
                        thumbnailImage,
                        ImageLoader.avatarOptions()
                    )
                    playIcon.isVisible = UserUtils.isVerified(info)
                } else {
                    playIcon.isVisible = false
                    countText.text = ""
                    ImageLoader.getInstance().load("", thumbnailImage, ImageLoader.avatarOptions())
                }
                titleText.text = qAndAStream.question
                contentText.text =
                    itemView.context.resources.getString(R.string.A, qAndAStream.answer)
                sourceText.text = qAndAStream.pubTime
                commentView.setHasPraised(qAndAStream.isPraised)
                commentView.setListContObject(qAndAStream)
                commentView.setup(
                    qAndAStream.contId, qAndAStream.praiseTimes, false
                )
                // The count string is set even when hasCount rejects it; the view is then simply
                // hidden.
                val interact = UserUtils.hasCount(qAndAStream.interactionNum)
                timeText.text =
                    root.context.getString(R.string.n1, qAndAStream.interactionNum)
                timeText.isVisible = interact
            } else {
                // With no contObject, every text and the thumbnail are cleared and the count is
                // hidden.
                titleText.text = ""
                contentText.text = ""
                playIcon.isVisible = false
                timeText.isGone = true
                countText.text = ""
                sourceText.text = ""
                ImageLoader.getInstance().load(
                    "",
                    thumbnailImage,
                    ImageLoader.avatarOptions()
                )
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard3FromFollowBinding> {
        return ItemCard3FromFollowBinding::class.java
    }
}
