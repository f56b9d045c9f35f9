package cn.daltefen.paper.ui.post.topic.discuss.comment.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.daltefen.network.response.body.CommentBody

// Shows a comment's text in its row (DiscussQuoteViewHolder); the text and its container hide when the comment has none.
object CommentTextHelper {

    @JvmStatic
    fun bindCommentText(context: Context, textView: TextView, container: View, comment: CommentBody) {
        val empty = TextUtils.isEmpty(comment.content)
        textView.visibility = if (empty) View.GONE else View.VISIBLE
        textView.text = comment.content
        container.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
