/*
 * Shows a page of top-level comments in a RecyclerView, one NewCommentViewHolder per entry of the
 * `comments` list. The list is filled from the constructor page, replaced by setData and extended
 * by addData. Each holder's reply callback opens a NewCommentInputFragment, and a sent reply is
 * appended back to that same holder. Its like callback sends a request through
 * `pageListener.deleteComment` carrying the comment id. On success the adapter either refreshes
 * the holder's reply or removes the row. setPageListener must be called first; otherwise these
 * requests are skipped silently.
 */
package cn.daltefen.paper.ui.holder.comment

import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.requester.CommentRequester
import cn.daltefen.network.response.ResourceBody
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.ItemNewCommentBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams

class NewCommentAdapter(
    private val fragment: Fragment,
    private val contId: String?,
    private val pageType: String,
    commentBodyList: PageBody<ArrayList<CommentBody>>
) : RecyclerAdapter<PageBody<ArrayList<CommentBody>>>(fragment.context) {

    /**
     * Backing list for every adapter position. getItemCount and bindItemViewHolder both index into
     * it directly.
     */
    private val comments = ArrayList<CommentBody>()
    private val commentPage: PageBody<ArrayList<CommentBody>>? = commentBodyList
    /**
     * One shared instance. Its build() result is passed to every input fragment, and it is also
     * registered as each fragment's input listener.
     */
    private val tracker = CommentParams()
    /**
     * Stays null until setPageListener is called. While it is null, sendComment makes no request
     * and neither result handler runs.
     */
    private var pageListener: CommentRequester? = null

    /**
     * The request parameters hold only the comment id. isReply and the holder are captured in the
     * success lambda so that handleSendResult can tell which row to change.
     */
    private fun sendComment(
        holder: NewCommentViewHolder,
        commentBody: CommentBody,
        mPageType: String,
        isReply: Boolean
    ) {
        val builder = RequestParams.Builder()
            .put("commentId", commentBody.commentId)
        pageListener?.deleteComment(
            builder,
            { result ->
                handleSendResult(isReply, holder, commentBody, this, result)
            },
            { error -> handleSendError(error) },
            mPageType
        )
    }

    /**
     * A successful result shows a fixed toast. If isReply is true, the holder's reply is refreshed
     * in place; otherwise the whole top-level comment is removed from the list. A failed result
     * goes to showErrorMessage.
     */
    private fun handleSendResult(
        isReply: Boolean,
        holder: NewCommentViewHolder,
        body: CommentBody,
        adapter: NewCommentAdapter,
        result: ResourceBody<Any>
    ) {
        if (result.isSuccess()) {
            ToastUtil.showToast(R.string.g2)
            if (isReply) {
                holder.updateReply(body)
            } else {
                adapter.removeComment(body)
            }
        } else {
            adapter.showErrorMessage(result)
        }
    }

    private fun handleSendError(error: Throwable) {
        ToastUtil.showToastText(error.message)
    }

    /**
     * Shows the server's desc when it is non-empty. A null or empty desc falls back to a fixed
     * string resource.
     */
    private fun showErrorMessage(baseInfo: ResourceBody<Any>) {
        if (!TextUtils.isEmpty(baseInfo.desc)) {
            ToastUtil.showToastText(baseInfo.desc)
        } else {
            ToastUtil.showToast(R.string.f2)
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the declaration of
     * `comments`. A null page list leaves the adapter empty.
     */
    init {
        commentBodyList.list?.let {
            comments.addAll(it)
        }
    }

    private fun onReplyClick(
        adapter: NewCommentAdapter,
        holder: NewCommentViewHolder,
        commentBody: CommentBody,
        mPageType: String
    ) {
        adapter.showCommentInput(holder, commentBody, mPageType)
    }

    private fun onSendComment(
        adapter: NewCommentAdapter,
        holder: NewCommentViewHolder,
        commentBody: CommentBody,
        mPageType: String,
        isReply: Boolean
    ) {
        adapter.sendComment(holder, commentBody, mPageType, isReply)
    }

    /**
     * indexOf matches by equals and finds only the first match. A comment that is not in the list
     * is ignored, so no notification goes out for it.
     */
    private fun removeComment(comment: CommentBody) {
        val indexOf = comments.indexOf(comment)
        if (indexOf > -1) {
            comments.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    /**
     * Stays null until setPyqCard is called. In that case the PYQ branch of showCommentInput
     * passes null for the vote and log objects.
     */
    private var pyqCard: PyqCardBody? = null

    /**
     * Only the "Page_PYQ_DetailComment" page type attaches the card's vote object and copies its
     * log object onto the comment before the fragment is shown. A sent reply is added to the
     * holder that opened the input. The fragment is shown in the host fragment's child
     * FragmentManager.
     */
    private fun showCommentInput(
        viewHolder: NewCommentViewHolder,
        commentBody: CommentBody,
        mPageType: String
    ) {
        NewCommentInputFragment.create(
            contId, commentBody, tracker.build(), true, mPageType
        ).also {
            if (mPageType == "Page_PYQ_DetailComment") {
                it.setVoteObject(pyqCard?.voteObject)
                commentBody.newLogObject = pyqCard?.newLogObject
            }
        }.setInputListener(tracker).setCommentSentListener(object :
            NewCommentInputFragment.CommentSentListener {
            override fun onCommentSent(body: CommentBody) {
                viewHolder.addReply(body)
            }

        }).showDiscussInput(fragment.childFragmentManager)
    }

    fun setPyqCard(card: PyqCardBody?) {
        pyqCard = card
    }

    /**
     * A null list keeps the current data unchanged. Any non-null list replaces everything and
     * triggers a full refresh.
     */
    override fun setData(commentList: PageBody<ArrayList<CommentBody>>) {
        commentList.list?.let {
            comments.clear()
            comments.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewCommentViewHolder) {
            holder.bind(comments[position], position)
        }
    }

    /**
     * Each callback captures the holder created here, so results return to the row that triggered
     * them. The itemType argument is forwarded as the page type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = NewCommentViewHolder(
            pageType, ItemNewCommentBinding.inflate(getInflater(), parent, false)
        )
        view.setReplyCallback { itemView, itemType -> onReplyClick(this, view, itemView, itemType) }
        view.setLikeCallback { body, mPageType, isReply ->
            onSendComment(
                this, view, body, mPageType, isReply
            )
        }
        return view
    }

    /**
     * startPosition is the old size. For example, with 20 existing comments and 10 new ones,
     * positions 20 to 29 are notified. A null list is ignored.
     */
    override fun addData(commentList: PageBody<ArrayList<CommentBody>>) {
        commentList.list?.let {
            val startPosition = itemCount
            comments.addAll(it)
            notifyItemRangeChanged(startPosition, it.size)
        }
    }

    fun setPageListener(listener: CommentRequester?) {
        this.pageListener = listener
    }

}
