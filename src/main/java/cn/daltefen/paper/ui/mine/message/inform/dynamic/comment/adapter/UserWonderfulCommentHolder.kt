/*
 * Shows a user's comment with the single wonderful-comment card, without the parent's extra view
 * setup.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment.adapter

import android.view.View
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.NewWonderfulCommentSingleCardViewHolder

class UserWonderfulCommentHolder(itemView: View?) :
    NewWonderfulCommentSingleCardViewHolder(itemView!!) {
    override fun initExtraView() {
        // 不执行父类的处理
    }

    fun bindComment(commentBody: CommentBody, position: Int) {
        // position is not passed on, and the parent always receives "1".
        super.bindData(commentBody, "1")
    }
}
