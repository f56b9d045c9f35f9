/*
 * Binds one feed card (a PyqCardBody) into a view-binding holder and sends taps on its parts to
 * the detail, topic, comment and share screens. Callers go through bindCard, which stores pageType
 * and cardName and then calls bindView. The listeners set up in init read the holder's current
 * body and pageType when a tap happens, so bindCard must run before taps behave correctly for the
 * page. bindView fills the header, the comment, the topic title and the praise bar in that order.
 * It then changes visibility for detail pages and for the personal home page, and most tap paths
 * report to ChannelTracker.
 */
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

    /**
     * Selects behaviour per page. Detail pages (as judged by PyqUserHelper.isDetailPage) block
     * detail navigation, "pyqRecommend" and "pyqAttention" reset cardTag, and "personal_home_page"
     * switches to the time-info footer. It is overwritten on every bindCard.
     */
    var pageType = ""
    /**
     * Called from the single-user header with the body and the current bindingAdapterPosition;
     * while null, that header callback does nothing.
     */
    private var clickListener: ((PyqCardBody, Int) -> Unit)? = null
    /**
     * Only ever false in this class, and it is passed unchanged to the user, comment and title
     * helpers.
     */
    private var hideBottomInfo = false
    /**
     * Appended after pubTime in the personal-home-page time line when it is not empty.
     */
    private var cardName: String? = null
    /**
     * Stays null unless the page is "pyqRecommend" or "pyqAttention", where it becomes an empty
     * string before it is recorded and passed to topic detail.
     */
    private var cardTag: String? = null

    /**
     * Listeners are registered once per holder, not per bind, so each handler must read body at
     * tap time. If binding is null, no listener is attached.
     */
    init {
        binding?.apply {
            bottomBinding.moreLayout.setOnClickListener { onShareClick(it) }
            contentLayout.setOnClickListener { onContentClick(it) }
            multiUserBinding.contentLayout.setOnClickListener { onTopicAvatarClick(it) }
            multiUserBinding.multiUserView.setOnClickListener { onTopicUserListClick(it) }
            wenbaTitleBinding.container.setOnClickListener { onTopicTitleClick(it) }
            wenbaTitleBinding.footer.setOnClickListener { onTopicCommentClick(it) }
            wenbaTitleBinding.footer.setOnClickListener { onTopicCommentTextClick(it) }
            bottomBinding.topLayout.setOnClickListener { onInteractionClick(it) }
        }
    }

    /**
     * Passed as the tap callback to PyqViewHelper.bindComment; it does nothing on detail pages, so
     * a detail page cannot open itself again.
     */
    private fun onBodyClick(body: PyqCardBody, view: View) {
        if (PyqUserHelper.isDetailPage(pageType)) return
        ContentJumper.startPyqDetail(body)
        ChannelTracker.trackClick(body.newLogObject, body.contIdToString)
    }


    /**
     * Taps are ignored until a bound body carries shareInfo; the dialog is opened with an empty
     * source.
     */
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

    /**
     * Shared by the avatar area, the user list and the title container. On a detail page only the
     * title still navigates, and a missing topic id becomes "".
     */
    private fun handleTopicClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        if (binding == null) return
        // Both multi-user views are checked by id, so a tap on either one is dropped on detail
        // pages.
        if (PyqUserHelper.isDetailPage(pageType)) {
            if (view.id == binding.multiUserBinding.contentLayout.id || view.id == binding.multiUserBinding.multiUserView.id) {
                return
            }
        }
        // Recommend pages also record a recommend click, using an empty label and the current
        // body.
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

    /**
     * Follows the same flow as handleTopicClick, but passes true as the second argument to
     * startTopicDetail. It has no binding check and no detail-page guard, so it also navigates on
     * detail pages.
     */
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

    /**
     * Both header variants are hidden first so a recycled holder never keeps the previous card's
     * header. A topic with topicType 2 gets the multi-user layout, and anything else gets the
     * single-user header.
     */
    private fun bindUserLayout(body: PyqCardBody) {
        if (binding == null) return
        binding.userTopBinding.infoLayout.visibility = View.GONE
        binding.multiUserBinding.contentLayout.visibility = View.GONE
        if (body.topicInfo != null && body.topicInfo?.topicType == 2) {
            binding.multiUserBinding.contentLayout.visibility = View.VISIBLE
            binding.multiUserBinding.timeText.text = body.pubTime
            // With a null or empty user list, only the multi-user layout and its time are shown.
            // For example, topicType 2 with zero users shows pubTime but no avatars.
            if (body.topicInfo?.userList == null || body.topicInfo?.userList?.isEmpty() != false) {
                return
            }
            binding.multiUserBinding.multiUserView.showUsers(body.topicInfo?.userList, 35, 15)
            SettingsNavigator.bindUserAvatars(
                body.topicInfo?.userList,
                binding.multiUserBinding.contentLayout
            )
        } else {
            binding.userTopBinding.infoLayout.visibility = View.VISIBLE
            // The header callback forwards the tap together with the position at tap time, not the
            // position when the card was bound.
            PyqUserHelper.bindUserTop(binding.userTopBinding, body, hideBottomInfo, pageType) {
                clickListener?.invoke(body, bindingAdapterPosition)
            }
        }
    }

    /**
     * The order of steps matters. The personal-home-page block runs last and overrides the header,
     * divider, header view and footer visibility set earlier.
     */
    fun bindView(body: PyqCardBody, position: Int) {
        bindData(body)
        bindUserLayout(body)
        if (binding == null) return
        PyqViewHelper.bindComment(
            binding.commentBinding.contentText,
            binding.commentBinding.bodyLayout,
            binding.commentBinding.timeText,
            body,
            hideBottomInfo,
            pageType
        ) {
            onBodyClick(body, it)
        }
        // The title block is hidden by default and shown only when the topic has a non-empty
        // title.
        binding.wenbaTitleBinding.container.visibility = View.GONE
        if (body.topicInfo?.title?.isNotEmpty() == true) {
            // When the topic has no author, the card's userInfo is copied into it before the title
            // is bound. This changes the body object itself.
            if (body.topicInfo?.userInfo == null) {
                body.topicInfo?.userInfo = body.userInfo
            }
            binding.wenbaTitleBinding.container.visibility = View.VISIBLE
            PyqViewHelper.bindTopicTitle(
                binding.wenbaTitleBinding.title,
                binding.wenbaTitleBinding.subtitle,
                binding.wenbaTitleBinding.footer,
                null,
                body.topicInfo,
                hideBottomInfo
            )
        }
        binding.bottomBinding.countText.text = UserUtils.formatNumber(body.interactionNum)
        binding.bottomBinding.praiseView.setSubmitBigData(true)
        binding.bottomBinding.praiseView.setPageType(pageType)
        binding.bottomBinding.praiseView.setHasPraised(body.isPraised)
        binding.bottomBinding.praiseView.cardBody = body
        binding.bottomBinding.praiseView.setAnimationView(binding.animationView)
        binding.bottomBinding.praiseView.setIsInPyqRec(true)
        // A commentId of 0 counts as "no comment" and is passed as null; any other value is passed
        // as its string.
        binding.bottomBinding.praiseView.bindComment(
            body.contId.toString(),
            body.praiseTimes,
            false,
            body.objectType.toString(),
            if (body.commentId != 0L) body.commentId.toString() else null
        )
        // The more/share button is visible only when auditStatus equals 1; every other status
        // hides it.
        binding.bottomBinding.moreLayout.visibility =
            if (body.auditStatus == 1) View.VISIBLE else View.GONE
        if (PyqUserHelper.isDetailPage(pageType)) {
            binding.bottomBinding.dividerBottom.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            binding.footerView.visibility = View.GONE
            // On detail pages the list object is set only when topicInfo exists. The topic's
            // objectInfo is first copied into newLogObject so the converted object carries it.
            if (body.topicInfo != null) {
                val objectInfo = body.topicInfo!!.objectInfo
                body.newLogObject?.objectInfo = objectInfo
                binding.rootLayout.setListContObject(ContentConverter.toListContObject(body))
            }
        } else {
            binding.headerView.visibility = View.GONE
            binding.rootLayout.setListContObject(ContentConverter.toListContObject(body))
        }
        // The personal home page replaces both headers with the time-info row and shows the footer
        // with zero side margins.
        if (pageType == "personal_home_page") {
            binding.userTopBinding.infoLayout.visibility = View.GONE
            binding.multiUserBinding.contentLayout.visibility = View.GONE
            binding.timeInfoBinding.linearLayout.visibility = View.VISIBLE
            binding.bottomBinding.dividerBottom.visibility = View.GONE
            binding.headerView.visibility = View.GONE
            binding.footerView.visibility = View.VISIBLE
            val layoutParams = binding.footerView.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            if (!TextUtils.isEmpty(cardName)) {
                binding.timeInfoBinding.thirdText.text = body.pubTime + "" + cardName
            } else {
                binding.timeInfoBinding.thirdText.text = body.pubTime
            }
            // interactionNum is a string. For example, "12" shows the avatar and the text "12",
            // while "0" hides both views.
            if (NumberParser.parseInt(body.interactionNum) > 0) {
                binding.timeInfoBinding.avatar.visibility = View.VISIBLE
                binding.timeInfoBinding.firstText.visibility = View.VISIBLE
                binding.timeInfoBinding.firstText.text = body.interactionNum
            } else {
                binding.timeInfoBinding.avatar.visibility = View.GONE
                binding.timeInfoBinding.firstText.visibility = View.GONE
            }
            binding.timeInfoBinding.praiseView.setSubmitBigData(true)
            // Unlike the bottom praise bar, this praise view always starts as not praised and with
            // setIsInPyqRec(false).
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

    /**
     * pageType and cardName are stored even when body is null. In that case no binding happens,
     * and the views keep whatever the previous bind left.
     */
    fun bindCard(body: PyqCardBody?, cardName: String?, pageType: String, position: Int) {
        this.pageType = pageType
        this.cardName = cardName
        if (body != null) {
            bindView(body, position)
        }
    }

    /**
     * Ignores fast repeat taps and does nothing on detail pages; otherwise it opens the detail
     * screen and records the click with contId.
     */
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

    /**
     * When the interaction count is not a non-zero number, the comment screen opens in auto-ask
     * mode; otherwise it opens straight to the comments. For example, a count of 0 leads to
     * setAutoAsk(true), and a count of 5 leads to setToComment(true).
     */
    fun openComment(view: View) {
        val currentBody = body
        if (currentBody == null) {
            return
        }
        if (pageType == "pyqRecommend") {
            Analytics.recordRecommendClick("", currentBody)
        }
        val streamBody = ContentUtils.toStreamBody(currentBody)
        // Stores the holder's absolute adapter position on the converted body before navigating.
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

    /**
     * itemView's context must be an AppCompatActivity, because the cast is unchecked and throws
     * otherwise. A successful share logs the platform and the topic id, or "" when there is no
     * body or topicInfo.
     */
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

    /**
     * Passing null removes the callback; it is read when the single-user header is tapped.
     */
    fun setClickListener(clickListener: ((PyqCardBody, Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Supplies the view-binding class that VBWrapperVH uses for this holder.
     */
    override fun getBindingClass(): Class<ItemPyqCard66Binding> {
        return ItemPyqCard66Binding::class.java
    }
}
