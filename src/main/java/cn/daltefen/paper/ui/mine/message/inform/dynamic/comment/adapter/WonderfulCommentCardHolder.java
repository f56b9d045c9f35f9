/*
 * Reuses the post screen's single wonderful-comment card holder. Its bind takes a position to
 * match the adapter's call but passes only the item to the parent.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment.adapter;

import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentSingleCardViewHolder;

class WonderfulCommentCardHolder extends WonderfulCommentSingleCardViewHolder {

    WonderfulCommentCardHolder(View itemView) {
        super(itemView);
    }

    public void bind(ListContObject listContObject, int position) {
        super.bind(listContObject);
    }
}
