/*
 * Shows one live comment and offers a long-press style menu for it. bind stores the comment and
 * hands CommentBinder a callback that opens the menu. The menu's items and actions depend on
 * whether the comment belongs to the current user. Own comments can be replied to, copied or
 * deleted. Other comments can be replied to, copied or reported. Reply and delete are not carried
 * out here: they are posted as EventBus events for other code to handle.
 */
package cn.daltefen.paper.ui.post.live.content.viewholder

import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.event.LiveCommentScrollerEvent
import cn.daltefen.paper.ui.post.live.content.LivePaperDialog

import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemLiveMessageBinding

import cn.daltefen.paper.widget.ListPopupMenu

import cn.daltefen.paper.event.CommentDeleteEvent
import cn.daltefen.paper.event.CommentReplyEvent

import org.greenrobot.eventbus.EventBus

import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.ui.post.live.content.viewholder.CommentBinder

class LiveMessageViewHolder(private val binding: ItemLiveMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    private var comment: CommentBody? = null

    /**
     * The stored comment is what the menu and its item handlers read later, so the menu always
     * acts on the last bound comment.
     */
    fun bind(body: CommentBody) {
        comment = body
        val context = binding.root.context
        CommentBinder.bind(
            context,
            binding.messageText,
            binding.avatarImage, body
        ) {
            showCommentMenu()
        }
    }

    private fun copyToClipboard(text: String?) {
        ClipboardUtils.copy(text)
        ToastUtil.show(R.string.D1)
    }

    /**
     * The t4 view only closes the dialog. Cx closes it and then posts the delete event with the
     * comment's id string, the comment and the adapter position read at tap time. That position is
     * RecyclerView.NO_POSITION if the holder is no longer bound.
     */
    private fun showConfirmDialog(commentBody: CommentBody) {
        EventBus.getDefault().post(LiveCommentScrollerEvent(false))
        LivePaperDialog(itemView.context, R.style.e).apply {
            setContentView(R.layout.B1)
            findViewById<View>(R.id.t4).setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.Cx).setOnClickListener {
                dismiss()
                EventBus.getDefault().post(
                    CommentDeleteEvent(
                        commentBody.commentIdToString,
                        commentBody,
                        bindingAdapterPosition
                    )
                )
            }
            show()
        }
    }

    /**
     * Before the first bind, this returns without posting the scroller event or showing anything.
     */
    private fun showCommentMenu() {
        val comment = this.comment ?: return
        EventBus.getDefault().post(LiveCommentScrollerEvent(false))

        val ctx = itemView.context
        // Ownership picks both the menu resource and the handler below. The same item ids mean
        // different actions in the two menus.
        val isCurrentUser = UserUtils.isCurrentUser(comment.userInfo)
        ListPopupMenu(
            ctx,
            if (isCurrentUser) {
                R.menu.e
            } else {
                R.menu.d
            },
            MenuBuilder(ctx)
        ).apply {
            setBackgroundColorRes(R.color.m)
            if (isCurrentUser) {
                setOnItemClickListener { _, itemId ->
                    dismiss()
                    // For the owner, id 0 replies, 1 copies the text and 2 asks to confirm
                    // deletion. Any other id does nothing after the dismiss.
                    when (itemId) {
                        0 -> {
                            // The reply event gets the same source label twice, once through its
                            // constructor and once through the source property, with an empty
                            // trailing lambda.
                            EventBus.getDefault().post(
                                CommentReplyEvent(
                                    this@LiveMessageViewHolder.comment, "评论卡片-浮窗-回复btn"
                                ) {
                                }.apply {
                                    source = "评论卡片-浮窗-回复btn"
                                }
                            )
                        }
                        1 -> {
                            this@LiveMessageViewHolder.comment?.let { comment ->
                                copyToClipboard(comment.content)
                            }
                        }
                        2 -> {
                            this@LiveMessageViewHolder.comment?.let { comment ->
                                showConfirmDialog(comment)
                            }
                        }
                    }
                }
            } else {
                setOnItemClickListener { _, itemId ->
                    dismiss()
                    // For other users, ids 0 and 1 match the owner's menu. Id 2 reports the
                    // comment by its numeric id as a string instead of deleting it.
                    when (itemId) {
                        0 -> {
                            EventBus.getDefault().post(
                                CommentReplyEvent(
                                    this@LiveMessageViewHolder.comment, "评论卡片-浮窗-回复btn"
                                ) {
                                }.apply {
                                    source = "评论卡片-浮窗-回复btn"
                                }
                            )
                        }
                        1 -> {
                            this@LiveMessageViewHolder.comment?.let { comment ->
                                copyToClipboard(comment.content)
                            }
                        }
                        2 -> {
                            this@LiveMessageViewHolder.comment?.let { comment ->
                                ContentJumper.reportComment(comment.commentId.toString())
                            }
                        }
                    }
                }
            }
            // The menu is anchored to the message text view rather than to the whole row.
            show(binding.messageText)
        }
    }

}
