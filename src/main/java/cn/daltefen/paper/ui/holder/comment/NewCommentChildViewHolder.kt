/*
 * Binds one child comment into a list row and sends its taps to callbacks supplied by the owner.
 * bindComment must run first, since the reply, more and expand handlers read the stored comment
 * and do nothing while it is null. Reply taps, the expand link and the popup menu's reply item
 * share one page-type check: on the QA detail page they call qaReplyCallback with a fixed label
 * and true, elsewhere replyCallback. The popup menu differs for the comment's author, and an
 * un-praised row shifts the share button until the praise animation slides it back.
 */
package cn.daltefen.paper.ui.holder.comment

import cn.daltefen.paper.lib.activity.ActivityStackManager
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.util.cache.SearchHistory
import cn.daltefen.paper.util.cache.RecentHistory
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.sc.framework.component.popup.MenuPopup
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.ItemNewCommentChildBinding
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.ui.CommentContentHelper
import cn.daltefen.paper.lib.settings.SettingsNavigator

class NewCommentChildViewHolder(
    private var pageType: String,
    private val binding: ItemNewCommentChildBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bindComment; handlers read this at tap time rather than capturing a body, so a
     * recycled row acts on whatever comment it last bound.
     */
    private var comment: CommentBody? = null

    /**
     * Wired once per holder, which suits recycling because every handler reads comment and
     * pageType when tapped. Tapping moreMenu opens the popup anchored on the comment text, not on
     * moreMenu itself.
     */
    init {
        binding.replyComment.setOnClickListener(::onItemClick)
        binding.moreMenu.setOnClickListener(::onUserCommentClick)
        binding.flContainer.setOnClickListener(::onReplyClick)
        binding.commentShare.setOnClickListener(::onMoreClick)
    }

    fun bindComment(commentBody: CommentBody, position: Int) {
        comment = commentBody
        // Praised and opposed are overwritten from local caches keyed by the comment id string, so
        // the cached state replaces whatever the body carried before the praise widget reads it.
        commentBody.praised =
            RecentHistory.contains(commentBody.commentId.toString())
        commentBody.opposed =
            SearchHistory.contains(commentBody.commentId.toString())
        val createTime = commentBody.createTime
        val isEmptyTime = TextUtils.isEmpty(createTime)
        val location = commentBody.location
        // The time row is hidden when createTime is empty; when a location is present, time and
        // location are combined through one format string, otherwise the time alone is shown.
        binding.time.visibility = if (isEmptyTime) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(location)) {
            binding.time.text = createTime
        } else {
            binding.time.text =
                itemView.context.getString(R.string.yc, createTime, location)
        }
        if (pageType == "Page_QA_DetailComment") {
            binding.commentPostPraise.setNewPraiseType(1006)
        }
        binding.commentPostPraise.setCommentBody(commentBody)
        binding.commentPostPraise.setSubmitBigData(true)
        binding.commentPostPraise.setHasPraised(commentBody.praised)
        binding.commentPostPraise.setup(
            commentBody.getCommentIdToString(),
            commentBody.praiseTimes,
            false
        )
        // Only these three page types hide the share button; nothing here makes it visible again.
        if (pageType == "Page_CourseComment" || pageType == "Page_PYQ_DetailComment" || pageType == "Page_QA_DetailComment") {
            binding.commentShare.visibility = View.GONE
        }
        val context = itemView.context
        val contentTextView = binding.userComment
        val frameLayout1 = binding.commentExpandMore
        val onClickExpand = { view: View ->
            onExpandClick(view)
        }
        CommentContentHelper.bindContent(
            context,
            contentTextView,
            frameLayout1,
            commentBody,
            onClickExpand
        )
        // Offsets are reset to the defaults first because the row may be recycled from a shifted
        // state; a praised comment returns right after, leaving the button at rest.
        SettingsNavigator.setOffsetX(
            binding.commentShare,
            DEFAULT_PRAISE_TRANS_X
        )
        SettingsNavigator.setOffsetY(
            binding.commentShare,
            DEFAULT_PRAISE_TRANS_Y
        )
        if (binding.commentPostPraise.hasPraised()) {
            return
        }
        // Until the comment is praised, the more button is shifted and moves back after the praise animation.
        val textWidth =
            SettingsNavigator.measureWidth(binding.commentShareTxt)
        // The x shift is the converted dp constant plus the label's measured width. For example,
        // 90 px from the conversion and a 60 px label give an x offset of -150, which the
        // animation later brings back to 0.
        val praiseTransX = DensityUtils.dp2px(
            PRAISE_TRANS_X,
            ActivityStackManager.getTopActivity()
        ) + textWidth
        SettingsNavigator.setOffsetX(
            binding.commentShare,
            -praiseTransX
        )
        val praiseTransY = DensityUtils.dp2px(
            PRAISE_TRANS_Y,
            ActivityStackManager.getTopActivity()
        )
        SettingsNavigator.setOffsetY(
            binding.commentShare,
            praiseTransY
        )
        // Runs after the praise widget's animation and slides the share button from the shifted
        // offsets back to the defaults.
        binding.commentPostPraise.setPostPraiseAnimationListener {
            SettingsNavigator.animateOffsetX(
                binding.commentShare,
                -praiseTransX,
                DEFAULT_PRAISE_TRANS_X
            )
            SettingsNavigator.animateOffsetY(
                binding.commentShare,
                praiseTransY,
                DEFAULT_PRAISE_TRANS_Y
            )
        }
    }

    /**
     * Passing null turns the matching action into a no-op, since every call site uses a safe call.
     */
    fun setReplyCallback(replyCallback: ((CommentBody, String) -> Unit)?) {
        this.replyCallback = replyCallback
    }

    fun setQaReplyCallback(qaReplyCallback: ((CommentBody, String, String, Boolean) -> Unit)?) {
        this.qaReplyCallback = qaReplyCallback
    }

    fun setDeleteCallback(deleteCallback: ((CommentBody, String, Boolean) -> Unit)?) {
        this.deleteCallback = deleteCallback
    }

    fun setMoreCallback(moreCallback: ((CommentBody, String) -> Unit)?) {
        this.moreCallback = moreCallback
    }

    /**
     * Holds the popup last shown so the item handlers can dismiss it after acting.
     */
    private var popupMenu: MenuPopup? = null
    private var replyCallback: ((CommentBody, String) -> Unit)? = null
    private var qaReplyCallback: ((CommentBody, String, String, Boolean) -> Unit)? = null
    private var deleteCallback: ((CommentBody, String, Boolean) -> Unit)? = null
    private var moreCallback: ((CommentBody, String) -> Unit)? = null

    /**
     * Dismisses the dialog before calling back and always passes true as the third argument; any
     * removal of the comment is left to deleteCallback.
     */
    private fun onConfirmDeleteClick(dialog: Dialog, body: CommentBody, view: View) {
        dialog.dismiss()
        deleteCallback?.invoke(body, pageType, true)
    }

    private fun copyText(textView: TextView) {
        // Returns early, without copying or showing the toast, when the view has no text.
        val space = textView.text ?: return
        val content = space.toString()
        ClipboardUtils.copy(content)
        ToastUtil.show(R.string.D1)
    }

    private fun showDeleteDialog(commentBody: CommentBody) {
        // The dialog is built on the top activity; each button is found by id, and a missing one
        // simply gets no listener.
        val dialog: Dialog =
            PaperDialog(ActivityStackManager.getTopActivity(), R.style.e)
        dialog.setContentView(R.layout.B1)
        dialog.findViewById<View>(R.id.t4)?.setOnClickListener {
            onCancelClick(
                dialog,
                it
            )
        }
        dialog.findViewById<View>(R.id.Cx)?.setOnClickListener {
            onConfirmDeleteClick(dialog, commentBody, it)
        }
        dialog.show()
    }

    private fun onCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun replyToComment(view: View) {
        // Debounced by view id so a quick double tap sends one reply request.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        val comment = comment
        if (comment != null) {
            if (pageType == "Page_QA_DetailComment") {
                qaReplyCallback?.invoke(
                    comment,
                    pageType,
                    "问答页-评论区-回复btn&文本触发",
                    true
                )
            } else {
                replyCallback?.invoke(comment, pageType)
            }
        }
    }

    private fun onItemClick(view: View) {
        replyToComment(view)
    }

    private fun onUserCommentClick(view: View) {
        showPopupMenu(binding.userComment)
    }

    private fun onReplyClick(view: View) {
        replyToComment(view)
    }

    /**
     * A new MenuPopup is built on every call, using the author's or the normal menu resource; the
     * non-null assertion at the end holds because both branches assign popupMenu.
     */
    fun showPopupMenu(view: TextView) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        val isOwner = UserUtils.isCurrentUser(comment?.userInfo)
        if (isOwner) {
            val menu = MenuBuilder(view.context)
            popupMenu = MenuPopup(view.context, R.menu.i, menu).apply {
                setOnItemClickListener { _, position ->
                    onOwnMenuItemSelected(view, position)
                }
            }
        } else {
            val menu = MenuBuilder(view.context)
            popupMenu = MenuPopup(view.context, R.menu.h, menu).apply {
                setOnItemClickListener { _, position ->
                    onNormalMenuItemSelected(view, position)
                }
            }
        }
        popupMenu!!.showAnchored(view)
    }

    // Item positions: 0 delete, 1 reply, 2 copy.
    private fun onOwnMenuItemSelected(view: TextView, position: Int) {
        when (position) {
            0 -> {
                // Delete goes through the confirmation dialog, never straight to deleteCallback.
                comment?.let(::showDeleteDialog)
            }

            1 -> {
                comment?.let {
                    if (pageType == "Page_QA_DetailComment") {
                        qaReplyCallback?.invoke(
                            it,
                            pageType,
                            "问答页-评论区-悬浮气泡",
                            true
                        )
                    } else {
                        replyCallback?.invoke(it, pageType)
                    }
                }
            }

            2 -> {
                copyText(view)
            }
        }
        // Dismissal runs for every position, including any outside 0 to 2.
        popupMenu!!.dismiss()
    }

    // Item positions: 0 reply, 1 copy, 2 tracked jump with the comment id.
    private fun onNormalMenuItemSelected(view: TextView, position: Int) {
        when (position) {
            0 -> {
                comment?.let {
                    if (pageType == "Page_QA_DetailComment") {
                        qaReplyCallback?.invoke(
                            it,
                            pageType,
                            "问答页-评论区-悬浮气泡",
                            true
                        )
                    } else {
                        replyCallback?.invoke(it, pageType)
                    }
                }
            }

            1 -> {
                copyText(view)
            }

            2 -> {
                // On the QA page, the object returned by LogCopier.copy has g_exp_ids cleared and
                // replaces the body's newLogObject before tracking, so the tracker and any later
                // use of this body see it without those ids. Other pages track the body unchanged,
                // and the jump always follows tracking.
                val isQaPage = pageType == "Page_QA_DetailComment"
                if (isQaPage) {
                    val body = comment
                    if (body != null) {
                        val logObject = LogCopier.copy(body.newLogObject)
                        logObject?.extraInfo?.g_exp_ids = null
                        body.newLogObject = logObject
                    }
                    ChannelTracker.trackCommentMenuClick(comment)
                } else {
                    ChannelTracker.trackCommentMenuClick(comment)
                }
                // Gets null when no comment is bound.
                ContentJumper.jumpByCommentId(comment?.commentId?.toString())
            }
        }
        popupMenu!!.dismiss()
    }

    /**
     * The share button's tap; it does nothing unless a comment is bound and moreCallback is set.
     */
    private fun onMoreClick(view: View) {
        comment?.let {
            moreCallback?.invoke(it, pageType)
        }
    }

    /**
     * Same routing as replyToComment, but without the fast-click guard, so repeated taps on the
     * expand link each call back.
     */
    private fun onExpandClick(view: View) {
        val body = comment ?: return
        if (pageType == "Page_QA_DetailComment") {
            qaReplyCallback?.invoke(
                body,
                pageType,
                "问答页-评论区-回复btn&文本触发",
                true
            )
        } else {
            replyCallback?.invoke(body, pageType)
        }
    }

    companion object {

        /**
         * Dp values converted for the un-praised shift; the two defaults are the resting offsets
         * that bindComment resets to and the animation returns to.
         */
        private const val PRAISE_TRANS_X = 45.0f
        private const val DEFAULT_PRAISE_TRANS_X = 0
        private const val PRAISE_TRANS_Y = 5.0f
        private const val DEFAULT_PRAISE_TRANS_Y = 0
    }
}
