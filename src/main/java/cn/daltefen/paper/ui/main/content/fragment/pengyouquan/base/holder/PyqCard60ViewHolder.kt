/*
 * Renders one feed card from a PyqCardBody into ItemPyqCard60Binding and sends taps on its regions
 * to navigation, tracking, popup menus and dialogs. Click listeners are attached once, at
 * construction. Each one goes through a small private forwarder to a handler that reads the
 * holder's current body at tap time, so a recycled holder never needs re-wiring. bindCard stores
 * pageType and cardName and then calls bindData. Both that binding pass and the click handlers
 * branch on pageType and simpleStyle to choose layout variants and behaviour. Callers learn about
 * user-row taps through itemClickListener and about confirmed deletes through
 * dialogActionListener.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.ImagePreview
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqBinder
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.bean.PyqContentInfo
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.share.helper.CommentDialogHelper
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.widget.dialog.PaperDialog
import cn.daltefen.paper.lib.click.ClickUtil
import com.sc.framework.component.popup.MenuPopup
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPyqCard60Binding
import cn.daltefen.paper.event.CommentReplyEvent
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqHelper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils

/**
 * One instance is reused for many positions, so every visibility and text in bindData depends on
 * the pageType and simpleStyle set for the current bind.
 */
class PyqCard60ViewHolder(layoutId: Int, parent: ViewGroup, lifecycleOwner: LifecycleOwner?) :
    VBWrapperVH<ItemPyqCard60Binding, PyqCardBody>(layoutId, parent, lifecycleOwner) {
    // 菜单
    private var popupMenu: MenuPopup? = null
    /**
     * When true, bindData sets the type icon directly, hides the comment layout and the topic
     * header, and newLogObject returns null. The flag is also passed to PyqHelper.bindUser and
     * PyqBinder.bindComment.
     */
    var simpleStyle = false
    /**
     * Receives the card and bindingAdapterPosition when the user row's callback from
     * PyqHelper.bindUser fires.
     */
    var itemClickListener: ((PyqCardBody, Int) -> Unit)? = null
    /**
     * Receives the card and its bind-time position after the user confirms deletion; the holder
     * does not remove the item itself.
     */
    var dialogActionListener: ((PyqCardBody, Int) -> Unit)? = null

    /**
     * Set only by bindCard; on the personal home page it is appended to the publish time.
     */
    private var cardName: String? = null

    // 页面类型
    var pageType = ""

    /**
     * Wiring happens once here; if binding is null at this point, no region gets a listener.
     */
    init {
        bindClickListeners(itemView)
    }

    /**
     * Each region maps to exactly one handler, and the handlers read the body property when tapped
     * rather than capturing it, so rebinding keeps them correct.
     */
    fun bindClickListeners(bindSource: View) {
        binding?.apply {
            val holder = this@PyqCard60ViewHolder
            footerLayout.setOnClickListener { v: View -> onCardContentClick(holder, v) }
            titleBinding.container.setOnClickListener { v: View -> onContentInfoClick(holder, v) }
            bottomBinding.topLayout.setOnClickListener { v: View -> onCommentButtonClick(holder, v) }

            wenbaTitleBinding.container.setOnClickListener { v: View -> onTopicTitleClick(holder, v) }
            wenbaTitleBinding.title.setOnClickListener { v: View -> onTopicAreaClick(holder, v) }
            bottomBinding.moreLayout.setOnClickListener { v: View -> onCommentDialogClick(holder, v) }
            avatarImage.setOnClickListener { v: View -> onImageClick(holder, v) }
        }
    }

    private fun callClickListener(
        holder: PyqCard60ViewHolder,
        body: PyqCardBody
    ) {
        if (holder.itemClickListener != null) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
            // tied to an adapter item when the callback runs.
            holder.itemClickListener!!.invoke(body, holder.bindingAdapterPosition)
        }
    }

    /**
     * Three exclusive branches. Special pages go to PyqHelper. The personal home page opens the
     * more menu only for cardType 4 or 7, so cardType 5 there does nothing. Every other page opens
     * the content and tracks the click with contId.
     */
    private fun onCardClick(holder: PyqCard60ViewHolder, body: PyqCardBody, position: Int, view: View) {
        if (PyqHelper.isSpecialPage(holder.pageType)) {
            PyqHelper.handleSpecialClick(view, body)
        } else if ("personal_home_page" == holder.pageType) {
            if (body.cardType == 4 || body.cardType == 7) {
                holder.showMoreMenu(body, view, position)
            }
        } else {
            ContentJumper.jumpToContent(body)
            ChannelTracker.trackClick(body.newLogObject, body.contId.toString())
        }
    }

    private fun onTopicAreaClick(holder: PyqCard60ViewHolder, v: View) {
        holder.handleTopicAreaClick(v)
    }

    private fun onCommentDialogClick(holder: PyqCard60ViewHolder, v: View) {
        holder.showCommentDialog(v, "")
    }

    private fun onImageClick(holder: PyqCard60ViewHolder, v: View) {
        // imageInfo is read through body?, so a holder that has never been bound passes null.
        ImagePreview.open(holder.itemView.context, holder.body?.imageInfo)
    }

    private fun onCardContentClick(holder: PyqCard60ViewHolder, v: View) {
        holder.openCardDetail(v)
    }

    private fun onContentInfoClick(holder: PyqCard60ViewHolder, v: View) {
        holder.openContentInfo(v)
    }

    private fun onCommentButtonClick(holder: PyqCard60ViewHolder, v: View) {
        holder.openCommentPage(v)
    }

    private fun onTopicTitleClick(holder: PyqCard60ViewHolder, v: View) {
        holder.openTopicPage(v)
    }

    /**
     * A new MenuPopup is built on every call and replaces the popupMenu reference. The user's own
     * cards get menu i with the position-aware handler; other users' cards get menu h.
     */
    private fun showMoreMenu(body: PyqCardBody, view: View, position: Int) {
        if (UserUtils.isSelf(body.userInfo)) {
            popupMenu = MenuPopup(
                itemView.context, R.menu.i, MenuBuilder(itemView.context)
            ).also {
                it.setOnItemClickListener { v: View, i: Int ->
                    this.onOwnMenuItemClick(body, view, position, v, i)
                }
            }
        } else {
            popupMenu = MenuPopup(
                itemView.context, R.menu.h, MenuBuilder(itemView.context)
            ).also {
                it.setOnItemClickListener { v: View, i: Int ->
                    this.onOtherMenuItemClick(body, view, v, i)
                }
            }
        }
        // The popup is anchored to the tapped view, which is also the view later cast to TextView
        // by the item handlers.
        popupMenu?.showAnchored(view)
    }

    /**
     * itemId is the index reported by the popup: 0 asks to confirm deletion, 1 posts
     * CommentReplyEvent on the default EventBus, 2 goes to PyqHelper.handleMenuItem. The cast
     * requires the anchor view to be a TextView, or it throws ClassCastException.
     */
    private fun onOwnMenuItemClick(
        body: PyqCardBody, view: View, position: Int, v: View, itemId: Int
    ) {
        when (itemId) {
            0 -> showDeleteDialog(body, position)

            1 -> org.greenrobot.eventbus.EventBus.getDefault().post(CommentReplyEvent(body))

            2 -> PyqHelper.handleMenuItem(view as TextView, body)
            else -> {}
        }
        // Dismisses after every index, including ones with no action.
        popupMenu?.dismiss()
    }

    /**
     * Index order differs from the own-card menu: 0 posts CommentReplyEvent, 1 goes to
     * PyqHelper.handleMenuItem, 2 opens the comment page for contIdToString.
     */
    private fun onOtherMenuItemClick(body: PyqCardBody, view: View, v: View, itemId: Int) {
        when (itemId) {
            0 -> org.greenrobot.eventbus.EventBus.getDefault().post(CommentReplyEvent(body))

            1 -> PyqHelper.handleMenuItem(view as TextView, body)
            2 -> ContentJumper.jumpToComment(body.contIdToString, "0")

            else -> {}
        }
        popupMenu?.dismiss()
    }

    /**
     * Both buttons are looked up with ?., so a layout lacking either id simply leaves that button
     * without a listener. t4 only dismisses, and Cx confirms.
     */
    private fun showDeleteDialog(body: PyqCardBody, position: Int) {
        val dialog = PaperDialog(itemView.context, R.style.e)
        dialog.setContentView(R.layout.B1)
        dialog.findViewById<View>(R.id.t4)?.setOnClickListener { v: View -> this.dismissDialog(dialog, v) }
        dialog.findViewById<View>(R.id.Cx)
            ?.setOnClickListener { v: View -> this.onDeleteConfirmed(dialog, body, position, v) }
        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    /**
     * The dialog closes before the listener runs. position is the value captured when the card was
     * bound, not re-read at confirmation.
     */
    private fun onDeleteConfirmed(
        dialog: Dialog,
        body: PyqCardBody,
        position: Int,
        v: View
    ) {
        dialog.dismiss()
        if (dialogActionListener != null) {
            dialogActionListener!!.invoke(body, position)
        }
    }

    /**
     * contentInfo wins over noteInfo; the result is null when body is null or both are null.
     */
    private fun pickContentInfo(body: PyqCardBody?): PyqContentInfo? {
        return if (body?.contentInfo != null) body.contentInfo else if (body?.noteInfo != null) body.noteInfo else null
    }

    /**
     * Stops if ContentUtils.toStreamBody returns null. Otherwise it records
     * absoluteAdapterPosition and chooses the landing mode. If hasInteraction reports no
     * interactions, autoAsk is set; otherwise the stream opens at its comments. It then navigates
     * and tracks a post event.
     */
    private fun openCommentPage(view: View) {
        val streamBody = ContentUtils.toStreamBody(body) ?: return
        if (pageType == "pyqRecommend") {
            Analytics.trackStreamBody("", streamBody)
        }
        streamBody.adapterPosition = absoluteAdapterPosition
        if (!UserUtils.hasInteraction(streamBody.interactionNum)) {
            streamBody.autoAsk = true
        } else {
            streamBody.setToComment(true)
        }
        ContentJumper.jumpToStream(streamBody)
        ChannelTracker.trackPost(streamBody, streamBody.contId, "post")
    }

    /**
     * The fast-click guard is keyed on the view id, so taps on the title container within the
     * guard window are ignored.
     */
    private fun openContentInfo(view: View) {
        val info = pickContentInfo(body)
        if (ClickUtil.isFastClick(view.id) || info == null) {
            return
        }

        val streamBody: StreamBody = ContentUtils.toStreamBodyFromInfo(info)
        // Analytics for the recommend page runs before the contId check, so it is recorded even
        // when no navigation follows.
        if (pageType == "pyqRecommend") {
            Analytics.trackStreamBody("", streamBody)
        }
        // Navigation and click tracking happen only for a non-empty contId. Recommend and
        // attention pages overwrite both openFrom and source; other pages overwrite only source.
        if (!TextUtils.isEmpty(streamBody.contId)) {
            if (pageType == "pyqRecommend") {
                streamBody.openFrom = ""
                streamBody.source = ""
            } else if (pageType == "pyqAttention") {
                streamBody.openFrom = ""
                streamBody.source = ""
            } else {
                streamBody.source = ""
            }
            ContentJumper.jumpToStream(streamBody)
            // Tracking uses the object returned by LogCopier.copy after LogExtra.attach adds
            // objectInfo; if copy returns null, no click is tracked.
            val logObject = LogCopier.copy(info.newLogObject)
            if (logObject != null) {
                LogExtra.attach(info.objectInfo, logObject)
                ChannelTracker.trackClick(logObject, info.contId.toString())
            }
        }
    }

    /**
     * Returns on a fast click or when the card has no topicInfo. streamBody here is not
     * null-checked, so a nullable value can reach trackStreamBody and trackTopic. Video topics go
     * to jumpToTopic and others to jumpToTopicPage.
     */
    private fun openTopicPage(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }

        val cardBody = body
        val topicInfo = cardBody?.topicInfo ?: return

        val streamBody = ContentUtils.toStreamBody(body)
        if (UserUtils.isVideoTopic(topicInfo.topicType.toString())) {
            Analytics.trackStreamBody("", streamBody)
            ContentJumper.jumpToTopic(
                topicInfo.topicId.toString(), false, false, null, "",
                if (topicInfo.showVideoIcon) "" else ""
            )
        } else {
            Analytics.trackStreamBody("", streamBody)
            ContentJumper.jumpToTopicPage(
                topicInfo.topicId.toString(), false, false, null, "",
                if (topicInfo.showVideoIcon) "" else ""
            )
        }
        ChannelTracker.trackTopic(streamBody, topicInfo.topicId.toString())
    }

    /**
     * Same video and non-video split as openTopicPage, but it uses the detail jumps with an extra
     * leading true. It tracks a click with the card's own newLogObject rather than a stream body.
     */
    private fun handleTopicAreaClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }

        val cardBody = body
        val topicInfo = cardBody?.topicInfo ?: return

        if (UserUtils.isVideoTopic(topicInfo.topicType.toString())) {
            ContentJumper.jumpToTopicDetail(
                topicInfo.topicId.toString(), true, false, false, null, "",
                if (topicInfo.showVideoIcon) "" else ""
            )
        } else {
            ContentJumper.jumpToTopicDetailPage(
                topicInfo.topicId.toString(), true, false, false, null, "",
                if (topicInfo.showVideoIcon) "" else ""
            )
        }
        ChannelTracker.trackClick(body?.newLogObject, topicInfo.topicId.toString())
    }

    /**
     * super.bindData runs first; the click handlers read the holder's body property, not this
     * parameter.
     */
    fun bindData(body: PyqCardBody, position: Int) {
        super.bindData(body)
        // If the view binding is unavailable, nothing below runs, though super.bindData has
        // already been applied.
        val binding = this.binding ?: return

        // 使用级联binding统一处理用户信息
        PyqHelper.bindUser(binding.userTopBinding, body, simpleStyle, pageType) {
            this.callClickListener(
                this,
                body
            )
        }

        // 使用级联binding处理评论区域
        val commentBinding = binding.commentBinding
        PyqBinder.bindComment(
            commentBinding.bodyLayout,
            commentBinding.contentText,
            commentBinding.timeText,
            body,
            simpleStyle,
            pageType
        ) { v: View -> this.onCardClick(this, body, position, v) }

        // 设置类型图标
        val contType = body.contType
        // contType 1, 2 and 3 each get their own drawable; any other value, for example 7, falls
        // back to the same drawable as 1.
        var iconRes: Int =
            when (contType) {
                1 -> {
                    R.drawable.R7
                }

                2 -> {
                    R.drawable.Q7
                }

                3 -> {
                    R.drawable.P7
                }

                else -> {
                    R.drawable.R7
                }
            }

        if (simpleStyle) {
            // Simple style loads the drawable synchronously through the application context;
            // otherwise ImageLoader loads it with a placeholder.
            binding.titleBinding.icon.setImageDrawable(ContextCompat.getDrawable(App.get(), iconRes))
        } else {
            ImageLoader.instance().load(iconRes, binding.titleBinding.icon, ImageLoader.placeholder())
        }

        val pickContentInfo = pickContentInfo(body)
        if (pickContentInfo != null) {
            binding.titleBinding.container.visibility = View.VISIBLE
            val name = pickContentInfo.name
            // Shows name unless it is empty, in which case it shows content; a null name also
            // counts as empty for TextUtils.isEmpty.
            val content = if (TextUtils.isEmpty(name)) pickContentInfo.content else name
            binding.titleBinding.title.text = content
        } else {
            binding.titleBinding.container.visibility = View.GONE
        }

        // 底部互动区域
        binding.bottomBinding.countText.text = UserUtils.formatCount(body.interactionNum)
        binding.bottomBinding.praiseView.let { praiseView ->
            praiseView.setSubmitBigData(true)
            praiseView.setHasPraised(body.isPraised)
            praiseView.cardBody = body
            praiseView.setAnimationView(binding.animationView)
            praiseView.setIsInPyqRec(pageType == "pyqRecommend")
            // A commentId of 0 is treated as no comment and passed as null.
            praiseView.bindComment(
                body.contId.toString(),
                body.praiseTimes,
                false,
                body.objectType.toString(),
                if (body.commentId == 0L) null else body.commentId.toString()
            )
        }

        // 简洁模式时隐藏信息区域
        if (simpleStyle) {
            // This and the special-page block run before the personal home page branch, which sets
            // some of the same visibilities again and so takes precedence.
            binding.bottomBinding.commentLayout.visibility = View.GONE
        }

        // 特殊页面样式
        if (PyqHelper.isSpecialPage(pageType)) {
            binding.bottomBinding.commentLayout.visibility = View.GONE
            binding.userTopBinding.infoLayout.visibility = View.VISIBLE
            binding.timeInfoBinding.linearLayout.visibility = View.GONE
            binding.topDivider.visibility = View.VISIBLE
        }

        // The more button shows only when auditStatus is exactly 1; null or any other value hides
        // it.
        binding.bottomBinding.moreLayout.visibility =
            if (body.auditStatus != null && body.auditStatus == 1) View.VISIBLE else View.GONE

        // The personal home page swaps the user row for the time row. It binds a second praise
        // view whose praised state is forced to false, and hides the comment layout and the topic
        // header.
        if ("personal_home_page" == pageType) {
            // 个人主页样式
            binding.userTopBinding.infoLayout.visibility = View.GONE
            binding.timeInfoBinding.linearLayout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(cardName)) {
                binding.timeInfoBinding.thirdText.text = body.pubTime + "" + cardName
            } else {
                binding.timeInfoBinding.thirdText.text = body.pubTime
            }
            // Both the avatar and the count text are shown only when NumberParser.toCount yields
            // more than 0; otherwise both are hidden.
            if (NumberParser.toCount(body.interactionNum) > 0) {
                binding.timeInfoBinding.avatar.visibility = View.VISIBLE
                binding.timeInfoBinding.firstText.visibility = View.VISIBLE
                binding.timeInfoBinding.firstText.text = body.interactionNum
            } else {
                binding.timeInfoBinding.avatar.visibility = View.GONE
                binding.timeInfoBinding.firstText.visibility = View.GONE
            }
            binding.timeInfoBinding.praiseView.let { pyqPraiseView ->
            pyqPraiseView.pageType = pageType
            pyqPraiseView.setSubmitBigData(true)
            pyqPraiseView.setHasPraised(false)
            pyqPraiseView.cardBody = body
            pyqPraiseView.setIsInPyqRec(false)
            pyqPraiseView.bindComment(
                body.contIdToString,
                body.praiseTimes,
                false,
                body.objectTypeToString,
                body.commentIdToString
            )
            }
            binding.bottomBinding.commentLayout.visibility = View.GONE
            binding.topDivider.visibility = View.VISIBLE
            binding.wenbaTitleBinding.container.visibility = View.GONE
        } else {
            // 默认话题样式
            val topicInfo = body.topicInfo
            // The topic header needs a topic with a non-empty title and is never shown in simple
            // style.
            if (topicInfo != null && !TextUtils.isEmpty(topicInfo.title) && !simpleStyle) {
                binding.wenbaTitleBinding.container.visibility = View.VISIBLE

                // 使用级联binding处理话题标题
                val wb = binding.wenbaTitleBinding
                PyqBinder.bindTopic(wb.badge, wb.subtitle, wb.title, wb.avatar, topicInfo, false)
            } else {
                binding.wenbaTitleBinding.container.visibility = View.GONE
            }
        }

        ImagePreview.load(itemView.context, binding.avatarImage, body.imageInfo, 120)
    }

    /**
     * Lets the base holder build the view binding for this layout.
     */
    override fun getBindingClass(): Class<ItemPyqCard60Binding> {
        return ItemPyqCard60Binding::class.java
    }

    /**
     * pageType and cardName are stored before bindData because that method reads both. With a null
     * body they are still updated, but the views keep whatever was bound before.
     */
    fun bindCard(
        body: PyqCardBody?,
        cardName: String?,
        pageType: String,
        position: Int
    ) {
        this.pageType = pageType
        this.cardName = cardName
        if (body != null) {
            bindData(body, position)
        }
    }

    /**
     * Simple-style cards produce no log object; all others defer to the base holder.
     */
    override fun newLogObject(source: String): NewLogObject? {
        if (simpleStyle) {
            return null
        }
        return super.newLogObject(source)
    }

    /**
     * Ignored on a fast click, on special pages and on the personal home page, where onCardClick
     * handles taps instead. Otherwise it opens the content and tracks with the card's
     * newLogObject.
     */
    fun openCardDetail(v: View) {
        if (ClickUtil.isFastClick(v.id) || PyqHelper.isSpecialPage(pageType) ||
            "personal_home_page" == pageType) return
        ContentJumper.jumpToContent(body)
        val cardBody = body
        val logObject = cardBody?.newLogObject
        ChannelTracker.trackClick(logObject, body?.contId?.toString())
    }

    /**
     * The dialog opens only when the item's context is an AppCompatActivity, because it needs that
     * activity's supportFragmentManager; any other context makes the tap do nothing.
     */
    fun showCommentDialog(v: View, source: String) {
        if (ClickUtil.isFastClickOn(v)) {
            return
        }
        if (itemView.context is AppCompatActivity) {
            CommentDialogHelper().show(
                (itemView.context as AppCompatActivity).supportFragmentManager, body,
                60, source
            )
        }
    }
}
