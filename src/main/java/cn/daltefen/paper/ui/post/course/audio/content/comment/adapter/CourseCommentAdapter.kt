/*
 * Keeps an in-memory list of comment bodies for a RecyclerView and shows each one in a
 * NewCommentViewHolder inflated from ItemNewCommentBinding. Callers change the list through the
 * add, remove and replace methods, and each of these also notifies the RecyclerView so the
 * affected rows redraw. Reply and like taps inside a holder go to the CommentActionListener given
 * to the constructor, together with that holder.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.ui.holder.comment.NewCommentViewHolder
import cn.daltefen.paper.databinding.ItemNewCommentBinding

/**
 * 评论列表适配器
 */
class CourseCommentAdapter(private val mListener: CommentActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val comments = arrayListOf<CommentBody>()

    override fun getItemCount() = comments.size

    /**
     * The position must be between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException. Rows after it shift down by one.
     */
    fun addComment(postition: Int, body: CommentBody) {
        comments.add(postition, body)
        notifyItemInserted(postition)
    }

    fun addComments(_comments: ArrayList<CommentBody>) {
        // An empty input is ignored, so no refresh is triggered.
        if (_comments.isNotEmpty()) {
            comments.addAll(_comments)
            notifyDataSetChanged()
        }
    }

    fun isEmpty() = comments.isEmpty()

    fun removeComment(body: CommentBody) {
        // indexOf matches by equals and finds only the first equal body. If none is found, nothing
        // changes.
        val position = comments.indexOf(body)
        if (position < 0) return
        comments.removeAt(position)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceComments(_comments: ArrayList<CommentBody>) {
        // An empty input keeps the old list instead of clearing it.
        if (_comments.isNotEmpty()) {
            comments.clear()
            comments.addAll(_comments)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewCommentViewHolder) {
            holder.bind(comments[position], position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = NewCommentViewHolder(
            pageType = "Page_CourseComment",
            binding = ItemNewCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        holder.apply {
            // Callbacks are set once when the holder is created, not on each bind. The reply is
            // always reported with isNormal set to true.
            setReplyCallback { body, mPageType ->
                mListener.onCommentReply(this, body, mPageType, true)
            }
            // The holder's third callback value is passed on as the listener's isMe.
            setLikeCallback { body, mPageType, isWZ ->
                mListener.onCommentClick(this, body, mPageType, isWZ)
            }
        }
        return holder
    }

    interface CommentActionListener {
        fun onCommentReply(
            holder: NewCommentViewHolder,
            commentBody: CommentBody,
            shortId: String,
            isNormal: Boolean
        )

        fun onCommentClick(
            holder: NewCommentViewHolder,
            commentBody: CommentBody,
            cId: String,
            isMe: Boolean
        )
    }
}
