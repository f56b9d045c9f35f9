package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.sharesdk.OnSuccessListener
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemPyqCard66Binding
import cn.daltefen.paper.lib.tracker.EventBus
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqUserHelper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqViewHelper
import cn.daltefen.paper.lib.settings.SettingsNavigator

class PyqCard66ViewHolder(
    layoutId: Int,
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner?,
) : VBWrapperVH<ItemPyqCard66Binding, PyqCardBody>(layoutId, parent, lifecycleOwner) {

    var pageType = ""
    private var clickListener: ((PyqCardBody, Int) -> Unit)? = null
    private var hideBottomInfo = false
    private var cardName: String? = null
    private var cardTag: String? = null

    init {
        binding?.apply {
            bottomBinding.pivShareContainer.setOnClickListener { onShareClick(it) }
            contentLayout.setOnClickListener { onContentClick(it) }
            multiUserBinding.avatarLayout.setOnClickListener { onTopicAvatarClick(it) }
            multiUserBinding.multiUserView.setOnClickListener { onTopicUserListClick(it) }
            wenbaTitleBinding.layout.setOnClickListener { onTopicTitleClick(it) }
            wenbaTitleBinding.commentLayout.setOnClickListener { onTopicCommentClick(it) }
            wenbaTitleBinding.commentText.setOnClickListener { onTopicCommentTextClick(it) }
            bottomBinding.layout.setOnClickListener { onInteractionClick(it) }
        }
    }

    private fun onBodyClick(body: PyqCardBody, view: View) {
        if (PyqUserHelper.isDetailPage(pageType)) return
        ContentJumper.startPyqDetail(body)
        ChannelTracker.trackClick(body.newLogObject, body.contIdToString)
    }


    private fun onShareClick(view: View) {
        if (body?.shareInfo == null) return
        showShareDialog(view, "")
    }

    private fun onContentClick(view: View) {
        openDetail(view)
    }

    private fun onTopicAvatarClick(view: View) {
        handleTopicClick(view)
    }

    private fun onTopicUserListClick(view: View) {
        handleTopicClick(view)

    }

    private fun onTopicTitleClick(view: View) {
        handleTopicClick(view)

    }

    private fun onTopicCommentClick(view: View) {
        handleTopicCommentClick(view)
    }

    private fun onTopicCommentTextClick(view: View) {
        handleTopicCommentClick(view)

    }

    private fun onInteractionClick(view: View) {
        openComment(view)
    }

    private fun handleTopicClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        if (binding == null) return
        if (PyqUserHelper.isDetailPage(pageType)) {
            if (view.id == binding.multiUserBinding.avatarLayout.id || view.id == binding.multiUserBinding.multiUserView.id) {
                return
            }
        }
        if (pageType == "pyqRecommend") {
            cardTag = ""
            Analytics.recordRecommendClick("", body)
        }
        if (pageType == "pyqAttention") {
            cardTag = ""
        }
        Analytics.recordTag(cardTag)
        ContentJumper.startTopicDetail(
            body?.topicInfo?.topicId?.toString() ?: "",
            false,
            false,
            false,
            null,
            cardTag,
            if (body?.topicInfo?.showVideoIcon == true) "" else ""
        )
        ChannelTracker.trackClick(body?.newLogObject, body?.topicInfo?.topicId?.toString() ?: "")
    }

    private fun handleTopicCommentClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        if (pageType == "pyqRecommend") {
            cardTag = ""
            Analytics.recordRecommendClick("", body)
        }
        if (pageType == "pyqAttention") {
            cardTag = ""
        }
        Analytics.recordTag(cardTag)
        ContentJumper.startTopicDetail(
            body?.topicInfo?.topicId.toString(),
            true,
            false,
            false,
            null,
            cardTag,
            if (body?.topicInfo?.showVideoIcon == true) "" else ""
        )
        ChannelTracker.trackClick(body?.newLogObject, body?.topicInfo?.topicId.toString())
    }

    private fun bindUserLayout(body: PyqCardBody) {
        if (binding == null) return
        binding.includedUser.userLayout.visibility = View.GONE
        binding.multiUserBinding.multiUserLayout.visibility = View.GONE
        if (body.topicInfo != null && body.topicInfo?.topicType == 2) {
            binding.multiUserBinding.multiUserLayout.visibility = View.VISIBLE
            binding.multiUserBinding.timeText.text = body.pubTime
            if (body.topicInfo?.userList == null || body.topicInfo?.userList?.isEmpty() != false) {
                return
            }
            binding.multiUserBinding.multiUserView.showUsers(body.topicInfo?.userList, 35, 15)
            SettingsNavigator.bindUserAvatars(
                body.topicInfo?.userList,
                binding.multiUserBinding.avatarLayout
            )
        } else {
            binding.includedUser.userLayout.visibility = View.VISIBLE
            PyqUserHelper.bindUserTop(binding.includedUser, body, hideBottomInfo, pageType) {
                clickListener?.invoke(body, bindingAdapterPosition)
            }
        }
    }

    fun bindView(body: PyqCardBody, position: Int) {
        bindData(body)
        bindUserLayout(body)
        if (binding == null) return
        PyqViewHelper.bindComment(
            binding.commentBinding.commentTextView,
            binding.commentBinding.commentLayout,
            binding.commentBinding.commentIcon,
            body,
            hideBottomInfo,
            pageType
        ) {
            onBodyClick(body, it)
        }
        binding.wenbaTitleBinding.layout.visibility = View.GONE
        if (body.topicInfo?.title?.isNotEmpty() == true) {
            if (body.topicInfo?.userInfo == null) {
                body.topicInfo?.userInfo = body.userInfo
            }
            binding.wenbaTitleBinding.layout.visibility = View.VISIBLE
            PyqViewHelper.bindTopicTitle(
                binding.wenbaTitleBinding.titleView,
                binding.wenbaTitleBinding.subtitleView,
                binding.wenbaTitleBinding.commentLayout,
                binding.wenbaTitleBinding.commentText,
                body.topicInfo,
                hideBottomInfo
            )
        }
        binding.bottomBinding.interactionNumText.text = UserUtils.formatNumber(body.interactionNum)
        binding.bottomBinding.praiseView.setSubmitBigData(true)
        binding.bottomBinding.praiseView.setPageType(pageType)
        binding.bottomBinding.praiseView.setHasPraised(body.isPraised)
        binding.bottomBinding.praiseView.cardBody = body
        binding.bottomBinding.praiseView.setAnimationView(binding.animationView)
        binding.bottomBinding.praiseView.setIsInPyqRec(true)
        binding.bottomBinding.praiseView.bindComment(
            body.contId.toString(),
            body.praiseTimes,
            false,
            body.objectType.toString(),
            if (body.commentId != 0L) body.commentId.toString() else null
        )
        binding.bottomBinding.pivShareContainer.visibility =
            if (body.auditStatus == 1) View.VISIBLE else View.GONE
        if (PyqUserHelper.isDetailPage(pageType)) {
            binding.bottomBinding.bottomDivider.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            binding.vBottomLine.visibility = View.GONE
            if (body.topicInfo != null) {
                val objectInfo = body.topicInfo!!.objectInfo
                body.newLogObject?.objectInfo = objectInfo
                binding.rootLayout.listContObject = ContentUtils.toStreamBody(body)
            }
        } else {
            binding.headerView.visibility = View.GONE
            binding.rootLayout.listContObject = ContentUtils.toStreamBody(body)
        }
        if (pageType == "personal_home_page") {
            binding.includedUser.userLayout.visibility = View.GONE
            binding.multiUserBinding.multiUserLayout.visibility = View.GONE
            binding.timeInfoBinding.timeInfoLayout.visibility = View.VISIBLE
            binding.bottomBinding.bottomDivider.visibility = View.GONE
            binding.headerView.visibility = View.GONE
            binding.vBottomLine.visibility = View.VISIBLE
            val layoutParams = binding.vBottomLine.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            if (!TextUtils.isEmpty(cardName)) {
                binding.timeInfoBinding.timeText.text = body.pubTime + "" + cardName
            } else {
                binding.timeInfoBinding.timeText.text = body.pubTime
            }
            if (NumberParser.parseInt(body.interactionNum) > 0) {
                binding.timeInfoBinding.interactionIcon.visibility = View.VISIBLE
                binding.timeInfoBinding.interactionText.visibility = View.VISIBLE
                binding.timeInfoBinding.interactionText.text = body.interactionNum
            } else {
                binding.timeInfoBinding.interactionIcon.visibility = View.GONE
                binding.timeInfoBinding.interactionText.visibility = View.GONE
            }
            binding.timeInfoBinding.praiseView.setSubmitBigData(true)
            binding.timeInfoBinding.praiseView.setHasPraised(false)
            binding.timeInfoBinding.praiseView.cardBody = body
            binding.timeInfoBinding.praiseView.setIsInPyqRec(false)
            binding.timeInfoBinding.praiseView.bindComment(
                body.contIdToString,
                body.praiseTimes,
                false,
                body.objectTypeToString,
                body.commentIdToString
            )
        }
    }

    fun bindCard(body: PyqCardBody?, cardName: String?, pageType: String, position: Int) {
        this.pageType = pageType
        this.cardName = cardName
        if (body != null) {
            bindView(body, position)
        }
    }

    fun openDetail(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        if (PyqUserHelper.isDetailPage(pageType)) {
            return
        }
        ContentJumper.startPyqDetail(body)
        ChannelTracker.trackClick(body?.newLogObject, body?.contId?.toString())
    }

    fun openComment(view: View) {
        val currentBody = body
        if (currentBody == null) {
            return
        }
        if (pageType == "pyqRecommend") {
            Analytics.recordRecommendClick("", currentBody)
        }
        val streamBody = ContentUtils.toStreamBody(currentBody)
        streamBody?.setAdapterPosition(absoluteAdapterPosition)
        if (!UserUtils.isNonZeroNumber(
                streamBody?.getInteractionNum()
            )
        ) {
            streamBody?.setAutoAsk(true)
        } else {
            streamBody?.setToComment(true)
        }
        ContentJumper.startContentComment(streamBody)
        ChannelTracker.trackComment(streamBody, streamBody?.getContId(), "post")
    }

    fun showShareDialog(view: View, source: String) {
        if (ClickUtil.isFastViewClick(view)) return
        val sharePlatformListener = OnSuccessListener { platformType ->
                EventBus.getInstance().logShare(
                    platformType,
                    "3",
                    "3",
                    if (body == null || body?.topicInfo == null) {
                        ""
                    } else
                        body?.topicInfo?.topicId?.toString()
                )
        }
        if (body != null && body?.shareInfo != null) {
            val activity = itemView.context
            ShareInfoShare(activity, ContentConverter.toShareInfo(body?.shareInfo), sharePlatformListener)
                .showDialog((activity as AppCompatActivity).supportFragmentManager)
        }
    }

    fun setClickListener(clickListener: ((PyqCardBody, Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun bindingClass(): Class<ItemPyqCard66Binding> {
        return ItemPyqCard66Binding::class.java
    }
}
