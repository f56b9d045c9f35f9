/*
 * Binds one top-level comment row in a RecyclerView: avatar, name, time and location, collapsible
 * text, praise button, optional vote badge and a nested list of replies. bind stores the
 * CommentBody in the comment field, which every click handler, the popup menu and addReply later
 * read, so they act only after bind has run. Reply, delete and share actions are not carried out
 * here; they are forwarded to callbacks set by the owner, and the same callbacks are handed to the
 * NewCommentChildAdapter built for the replies. The page type fixed at construction selects the
 * reply path, the long-press menu, the praise type, share visibility and the vote badge.
 */
package cn.daltefen.paper.ui.holder.comment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.sc.framework.component.popup.MenuPopup
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.ItemNewCommentBinding
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.util.ui.VoteUtils
import cn.daltefen.paper.lib.ext.animationBottomMargin
import cn.daltefen.paper.lib.ext.animationTopMargin
import cn.daltefen.paper.lib.ext.getBottomMargin
import cn.daltefen.paper.lib.ext.setBottomMargin
import cn.daltefen.paper.lib.ext.setTopMargin

class NewCommentViewHolder(
    private val pageType: String,
    private val binding: ItemNewCommentBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebuilt on every showCommentMenu call and kept so the item-click handlers can dismiss the
     * menu they belong to.
     */
    private var popupMenu: MenuPopup? = null

    /**
     * Read once from the inflated layout so bind can restore the collapsed limit after
     * expandContent has raised it to Int.MAX_VALUE on a recycled view.
     */
    private val collapsedMaxLines = binding.userComment.maxLines

    /**
     * Saved for the same reason as collapsedMaxLines: expandContent hides the button, and bind
     * puts back this initial visibility.
     */
    private val expandMoreVisibility = binding.commentExpandMore.visibility

    /**
     * Set only by bind and null until then; handlers either skip their work or pass null-derived
     * values when it is unset.
     */
    private var comment: CommentBody? = null

    // 评论点击事件
    private var replyCallback: ((CommentBody, String) -> Unit)? = null

    // 问答二级评论代理事件
    private var qaReplyCallback: ((CommentBody, String, String, Boolean) -> Unit)? = null

    // 删除评论回调
    private var deleteCallback: ((CommentBody, String, Boolean) -> Unit)? = null
    /**
     * Invoked by the share button with the bound comment and page type, and also given to the
     * reply adapter as its more-click listener.
     */
    private var actionCallback: ((CommentBody, String) -> Unit)? = null

    /**
     * Listeners are attached once per holder, not per bind, so they read the comment field at
     * click time instead of capturing a particular comment.
     */
    init {
        binding.userIcon.setOnClickListener { openUserInfo(it) }
        binding.userName.setOnClickListener { openUserInfo(it) }
        binding.replyComment.setOnClickListener { onReply(it) }
        binding.userComment.setOnClickListener { onReply(it) }
        // Returning true consumes the long press on every page, so no click (and no reply) follows
        // it even where no menu is shown.
        binding.userComment.setOnLongClickListener {
            if (pageType == "Page_QA_DetailComment") {
                showCommentMenu(
                    binding.userComment
                )
            }
            true
        }
        binding.moreMenu.setOnClickListener { showCommentMenu(binding.userComment) }
        binding.commentPostPraise.setPageType(pageType)
        // The praise type codes and the background differ only by page type and are passed through
        // unchanged.
        if (pageType == "Page_QA_DetailComment") {
            binding.commentPostPraise.setNewPraiseType(1006)
            binding.root.setBackgroundResource(R.color.c0)
        } else {
            binding.commentPostPraise.setNewPraiseType(10010)
        }
        binding.commentExpandMore.setOnClickListener { expandContent(it) }
        binding.commentShare.setOnClickListener {
            comment?.let { commentBody ->
                actionCallback?.invoke(commentBody, pageType)
            }
        }
    }

    private fun openUserInfo(view: View) {
        // Fast repeated taps on the same view id are dropped; otherwise the user page is opened
        // and the click tracked, both with null userInfo if nothing is bound.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        ContentJumper.openUserPage(comment?.userInfo)
        ChannelTracker.trackUserClick(comment?.userInfo)
    }

    /**
     * 展开全部
     */
    private fun expandContent(view: View) {
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // Lifting the line limit and resetting the text shows the whole content; bind reverses
        // both with collapsedMaxLines and expandMoreVisibility.
        binding.userComment.maxLines = Int.MAX_VALUE
        binding.userComment.text = comment?.content
        binding.userComment.refreshDrawableState()
        // INVISIBLE rather than GONE keeps the button's layout space, so the row does not change
        // height when expanded.
        binding.commentExpandMore.visibility = View.INVISIBLE
        binding.commentExpandMore.refreshDrawableState()
    }

    /**
     * 复制文本
     */
    private fun copyText(textView: TextView) {
        ClipboardUtils.copy(textView.text as? String)
        ToastUtil.showToast(R.string.D1)
    }

    /**
     * 显示删除评论弹窗
     */
    private fun showDeleteDialog(commentBody: CommentBody?) {
        // A new dialog is built for each request; one view only dismisses it, the other dismisses
        // it and then passes the comment to deleteCallback with false as the flag.
        val dialog = PaperDialog(itemView.context, R.style.e)
        dialog.setContentView(R.layout.B1)
        dialog.findViewById<View>(R.id.t4)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.Cx)?.setOnClickListener {
            dialog.dismiss()
            commentBody?.let { deleteCallback?.invoke(it, pageType, false) }
        }
        dialog.show()
    }

    private fun onReply(view: View) {
        if (ClickUtil.isFastClick(view.id))
            return
        // The comment!! calls below rely on this null check. On the QA detail page the reply goes
        // to qaReplyCallback with a source label and false; elsewhere to replyCallback.
        if (comment != null) {
            if (pageType == "Page_QA_DetailComment") {
                // 问答二级列表评论回复点击，需代理外层点击回复事件
                qaReplyCallback?.invoke(
                    comment!!,
                    pageType,
                    "问答页-评论区-回复btn&文本触发",
                    false
                )
            } else {
                replyCallback?.invoke(comment!!, pageType)
            }
        }
    }

    /**
     * 评论内容的点击弹出菜单
     */
    private fun showCommentMenu(view: TextView) {
        if (ClickUtil.isFastClick(view.id))
            return
        // The menu resource and the meaning of each index depend on ownership: for the user's own
        // comment 0 deletes, 1 replies and 2 copies; for others 0 replies, 1 copies and 2 reports.
        if (UserUtils.isMine(comment?.userInfo)) {
            // 是我的评论的弹出菜单
            popupMenu = MenuPopup(
                view.context,
                R.menu.i,
                MenuBuilder(view.context)
            )
            popupMenu?.setOnItemClickListener { _, i ->
                when (i) {
                    0 -> {
                        // 删除
                        showDeleteDialog(comment)
                    }

                    1 -> {
                        // 回复
                        if (ClickUtil.isFastClick(view.id))
                            return@setOnItemClickListener
                        comment?.let {
                            if (pageType == "Page_QA_DetailComment") {
                                qaReplyCallback?.invoke(
                                    it,
                                    pageType,
                                    "问答页-评论区-悬浮气泡",
                                    false
                                )
                            } else {
                                replyCallback?.invoke(it, pageType)
                            }
                        }
                    }

                    2 -> {
                        // 复制
                        copyText(view)
                    }
                }
                // Dismissed after any index, including one that matched no branch.
                popupMenu?.dismiss()
            }
        } else {
            // 他人的评论的弹出菜单
            popupMenu = MenuPopup(
                view.context,
                R.menu.h,
                MenuBuilder(view.context)
            )
            popupMenu?.setOnItemClickListener { _, i ->
                when (i) {
                    0 -> {
                        // 回复
                        if (ClickUtil.isFastClick(view.id))
                            return@setOnItemClickListener
                        comment?.let {
                            if (pageType == "Page_QA_DetailComment") {
                                qaReplyCallback?.invoke(
                                    it,
                                    pageType,
                                    "问答页-评论区-悬浮气泡",
                                    false
                                )
                            } else {
                                replyCallback?.invoke(it, pageType)
                            }
                        }
                    }

                    1 -> {
                        // 复制
                        copyText(view)
                    }

                    2 -> {
                        // 举报
                        val commentID = comment?.let {
                            it.commentId.toString()
                        } ?: ""
                        ContentJumper.openCommentReport(commentID)
                        //埋点
                        if (pageType == "Page_QA_DetailComment") {
                            // On the QA page newLogObject is replaced by LogCopier.copy's result
                            // and that result's g_exp_ids is cleared before tracking; other pages
                            // track the comment as it is.
                            comment?.let {
                                it.newLogObject = LogCopier.copy(it.newLogObject)
                                it.newLogObject?.extraInfo?.g_exp_ids = null
                            }
                            ChannelTracker.trackCommentReport(comment)
                        } else {
                            ChannelTracker.trackCommentReport(comment)
                        }
                    }
                }
                popupMenu?.dismiss()
            }
        }
        // Both menu variants are anchored to the comment text view passed in.
        popupMenu?.showAnchored(view)
    }

    fun setReplyCallback(replyCallback: ((CommentBody, String) -> Unit)?) {
        this.replyCallback = replyCallback
    }

    fun setQAReplyCallback(qaReplyCallback: ((CommentBody, String, String, Boolean) -> Unit)?) {
        this.qaReplyCallback = qaReplyCallback
    }

    /**
     * Stores deleteCallback, which the delete dialog invokes and which the reply adapter receives
     * as its praise listener.
     */
    fun setLikeCallback(deleteCallback: ((CommentBody, String, Boolean) -> Unit)?) {
        this.deleteCallback = deleteCallback
    }

    /**
     * Called by bind and by addReply for the first reply. Each call creates a new layout manager
     * and adapter that receive the callbacks' current values, so callbacks set after this call do
     * not reach the reply list.
     */
    private fun bindReplies(comment: CommentBody) {
        binding.commentLine.visibility = View.VISIBLE
        // binding.commentLine and recyclerView are never visible together. The view is shown only when
        // there are no replies.
        if (comment.commentReply == null || comment.commentReply.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            return
        }
        binding.commentLine.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.isFocusableInTouchMode = false
        // With nested scrolling off, the replies scroll only as part of the outer list.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter =
            NewCommentChildAdapter(pageType, comment).also { adapter ->
                adapter.setItemClickListener(replyCallback)
                adapter.setReplyClickListener(qaReplyCallback)
                adapter.setPraiseListener(deleteCallback)
                adapter.setMoreClickListener(actionCallback)
            }

    }

    /**
     * Does nothing when nothing is bound or the reply is null. For a comment with no replies the
     * list is created, the reply appended and bindReplies run, which builds the adapter and shows
     * one reply; with existing replies the current adapter's addReply handles it.
     */
    fun addReply(commentReplay: CommentBody?) {
        if (comment == null || commentReplay == null) {
            return
        }

        if (comment!!.commentReply == null) {
            comment!!.commentReply = ArrayList()
        }
        if (comment!!.commentReply.isNullOrEmpty()) {
            comment!!.commentReply!!.add(commentReplay)
            bindReplies(comment!!)
            return
        }
        val adapter = binding.recyclerView.adapter
        if (adapter is NewCommentChildAdapter) {
            adapter.addReply(commentReplay)
        }
    }

    /**
     * Removes the given reply through the reply adapter; if the recycler holds no
     * NewCommentChildAdapter nothing happens.
     */
    fun updateReply(comment: CommentBody) {
        val adapter = binding.recyclerView.adapter
        if (adapter is NewCommentChildAdapter) {
            adapter.removeReply(comment)
        }
    }

    /**
     * Resets every view state that handlers or a previous item could have changed, since the
     * holder is recycled across comments.
     */
    fun bind(comment: CommentBody, position: Int) {
        this.comment = comment
        val user = comment.userInfo
        val imageLoader = ImageLoader.getInstance()
        imageLoader.load(user?.pic, binding.userIcon, ImageLoader.avatarOptions())
        val isAuth = UserUtils.isTrue(user?.isAuth)
        binding.userVip.visibility = if (isAuth) View.VISIBLE else View.GONE
        binding.userName.text = user?.sname
        val time = comment.createTime
        binding.time.visibility = if (TextUtils.isEmpty(time)) View.GONE else View.VISIBLE
        val location = comment.location
        // With a location, time and location are joined through a format string resource; without
        // one the time alone is shown.
        val string = if (!TextUtils.isEmpty(location)) {
            itemView.context.getString(R.string.yc, time, location)
        } else {
            time
        }
        binding.time.text = string
        binding.userComment.visibility =
            if (TextUtils.isEmpty(comment.content)) View.GONE else View.VISIBLE
        binding.userComment.maxLines = collapsedMaxLines
        binding.commentExpandMore.visibility = expandMoreVisibility
        binding.userComment.text = comment.content
        binding.commentPostPraise.setCommentBody(comment)
        binding.commentPostPraise.setSubmitBigData(true)
        binding.commentPostPraise.setHasPraised(comment.praised)
        binding.commentPostPraise.setup(comment.getCommentIdToString(), comment.praiseTimes, false)
        // True when the user has no label, which hides the identity icon; a label matching neither
        // of the two checked values also leaves it INVISIBLE.
        val hasLabel = TextUtils.isEmpty(user?.userLable)
        binding.userIdentity.visibility = if (hasLabel) View.INVISIBLE else View.VISIBLE
        if (!hasLabel) {
            if (TextUtils.equals(user?.userLable, "题主")) {
                binding.userIdentity.setImageResource(R.drawable.Da)
            } else if (TextUtils.equals(user?.userLable, "作者")) {
                binding.userIdentity.setImageResource(R.drawable.Ga)
            } else {
                binding.userIdentity.visibility = View.INVISIBLE
            }
        }
        // pageType is fixed per holder, so hiding share here never needs to be undone on a later
        // bind.
        if (TextUtils.equals(pageType, "Page_CourseComment")
            || TextUtils.equals(pageType, "Page_PYQ_DetailComment")
            || TextUtils.equals(pageType, "Page_QA_DetailComment")
        ) binding.commentShare.visibility = View.GONE
        bindReplies(comment)
        // 设置建议和按钮的垂直方向间距
        binding.commentShare.setBottomMargin(0)
        binding.commentShare.setTopMargin(0)
        // While not praised, share sits above its place by a negative bottom margin of 45dp plus
        // the label's bottom margin; at density 3 with a 10px label margin, h = 135 + 10 = 145 and
        // the top margin is 15px. The praise animation then animates both margins to 0.
        if (!binding.commentPostPraise.hasPraised()) {
            val buttonHeight =
                DensityUtils.dp2px(45f, ActivityStackManager.getAppContext())
            val textHeight =
                binding.commentShareTxt.getBottomMargin()
            val h = buttonHeight + textHeight
            binding.commentShare.setBottomMargin(-h)
            val topM = DensityUtils.dp2px(5f, ActivityStackManager.getAppContext())
            binding.commentShare.setTopMargin(topM)
            binding.commentPostPraise.setPostPraiseAnimationListener {
                binding.commentShare.animationBottomMargin(-h, 0)
                binding.commentShare.animationTopMargin(topM, 0)
            }
        }
        // 投票UI展示
        if (pageType == "Page_PYQ_DetailComment" || pageType == "Page_QA_DetailComment") {
            // The badge is shown only when the vote option has a name; its icon depends on
            // VoteUtils.isSelected.
            val hasOption = !TextUtils.isEmpty(comment.voteOption?.optionName)
            binding.votePoint.visibility = if (hasOption) View.VISIBLE else View.GONE
            if (hasOption) {
                binding.votePointIcon.setImageResource(if (VoteUtils.isSelected(comment.voteOption)) R.drawable.f5 else R.drawable.e5)
                binding.votePointName.text = comment.voteOption?.optionName
            }
        }
    }
}
