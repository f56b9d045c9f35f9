/*
 * A RecyclerView adapter for course comments that keeps its own list of comment bodies, seeded
 * from the first page and then replaced by setData or extended by addData. Each holder it creates
 * gets two callbacks. One opens a reply input for the course. The other sends a delete request
 * through the comment requester and, on success, updates the reply in place or drops the comment
 * from the list. Both actions skip silently until setCourseInfo and setCommentRequester supply
 * non-null values.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.adapter

import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.requester.CommentRequester

import cn.daltefen.network.response.PageBody0
import cn.daltefen.network.response.ResourceBody
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.CourseInfo
import cn.daltefen.paper.databinding.ItemNewCommentBinding
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.holder.comment.NewCommentInputFragment
import cn.daltefen.paper.ui.holder.comment.NewCommentViewHolder
import cn.daltefen.paper.ui.holder.comment.CommentParams

import com.calnolor.paper.R

import cn.daltefen.paper.lib.network.RequestParams

import cn.daltefen.paper.lib.tracker.LogCopier

import cn.bratetia.utils.ToastUtils

class CourseCommentContAdapter(
    private val fragment: Fragment,
    commentList: PageBody0<MutableList<CommentBody>?>,
) : RecyclerAdapter<PageBody0<MutableList<CommentBody>?>>(
    fragment.context
) {
    /**
     * The adapter keeps its own list and does not hold on to the page objects passed in. A page
     * whose list is null leaves this list unchanged.
     */
    private val items = mutableListOf<CommentBody>()


    private var commentRequester: CommentRequester? = null
    private var courseInfo: CourseInfo? = null
    private val commentHelper = CommentParams()

    init {
        commentList.list?.let {
            items.addAll(it)
        }
    }

    fun setCourseInfo(courseInfo: CourseInfo?) {
        this.courseInfo = courseInfo
    }

    fun setCommentRequester(commentRequester: CommentRequester?) {
        this.commentRequester = commentRequester
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ItemNewCommentBinding.inflate(
            inflater, parent, false
        ).run {
            NewCommentViewHolder(
                "Page_CourseComment", this
            )
        }.apply {
            setReplyCallback { commentBody, pageType ->
                showReplyInput(this, commentBody, pageType)
            }
            // The holder's like callback is what triggers deleteComment here; its third argument
            // tells whether the target is a reply.
            setLikeCallback { commentBody, pageType, replyComment ->
                deleteComment(this, commentBody, pageType, replyComment)
            }
        }
        return holder
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewCommentViewHolder) {
            holder.bind(items[position], position)
        }
    }

    private fun deleteComment(
        viewHolder: NewCommentViewHolder,
        commentBody: CommentBody,
        pageType: String,
        replyComment: Boolean,
    ) {
        // The request carries only the comment id, and the page type goes to the requester as its
        // last argument.
        RequestParams.Builder().put("commentId", commentBody.commentId).also {
            commentRequester?.deleteComment(it, { result ->
                if (result.isSuccess()) {
                    ToastUtils.showRes(R.string.delete_success)
                    // The holder updates a deleted reply in place, while a deleted top-level
                    // comment is removed from the adapter's list.
                    if (replyComment) {
                        viewHolder.updateReply(commentBody)
                    } else {
                        removeComment(commentBody)
                    }
                } else {
                    showDeleteResult(result)
                }
            }, { resError ->
                ToastUtils.showText(resError.message)
            }, pageType)
        }
    }

    private fun showDeleteResult(result: ResourceBody<Any>) {
        // Falls back to the generic failure string when the result has no description.
        if (TextUtils.isEmpty(result.desc)) {
            ToastUtils.showRes(R.string.delete_fail)
        } else {
            ToastUtils.showText(result.desc)
        }
    }

    override fun setData(commentList: PageBody0<MutableList<CommentBody>?>) {
        items.clear()
        commentList.list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends and notifies only the new range. With 10 items and a page of 5, start is 10 and
     * positions 10 to 14 are reported as inserted.
     */
    override fun addData(commentList: PageBody0<MutableList<CommentBody>?>) {
        commentList.list?.let {
            val start = items.size
            items.addAll(it)
            notifyItemRangeInserted(start, it.size)
        }
    }

    private fun removeComment(commentBody: CommentBody) {
        // The lookup relies on CommentBody equality. A body that is not found gives -1 and leaves
        // both the list and the view untouched.
        val commentIndex = items.indexOf(commentBody)
        if (commentIndex > -1) {
            items.removeAt(commentIndex)
            notifyItemRemoved(commentIndex)
        }
    }

    private fun showReplyInput(
        viewHolder: NewCommentViewHolder,
        commentBody: CommentBody,
        pageType: String,
    ) {
        // The comment gets a log object built from the course's. Its event code is set, and
        // pub_pyq becomes "1" or "0" according to AppSettings.isPublishToPyq().
        courseInfo?.apply {
            commentBody.newLogObject =
                LogCopier.copyLogObject(newLogObject).also {
                    it.event_code = "N_dkc"
                    it.extraInfo.pub_pyq = if (AppSettings.isPublishToPyq()) {
                        "1"
                    } else {
                        "0"
                    }
                }
            // The same CommentParams instance supplies the built parameters and also acts as the
            // input listener. A sent reply is added to the tapped holder, not to this adapter's
            // list.
            NewCommentInputFragment.create(
                courseId, commentBody, commentHelper.build(), true, pageType
            ).setInputListener(commentHelper).setCommentSentListener(object : NewCommentInputFragment.CommentSentListener {
                override fun onCommentSent(body: CommentBody) {
                    viewHolder.addReply(body)
                }
            }).showDiscussInput(fragment.childFragmentManager)
        }
    }
}
