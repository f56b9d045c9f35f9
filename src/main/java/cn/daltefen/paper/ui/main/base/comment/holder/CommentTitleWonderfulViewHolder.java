/*
 * Holds a NewTagOrderView found once in the constructor. bind passes the cell's wonderful-comments
 * node info to setOrderState and leaves how that state is shown to the view, so this holder keeps
 * no state of its own.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;

public class CommentTitleWonderfulViewHolder extends RecyclerView.ViewHolder {

    public NewTagOrderView orderView;

    public CommentTitleWonderfulViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(CommentCell commentCell) {
        orderView.setOrderState(commentCell.getWonderfulCommentsNodeInfo());
    }

    public void bindViews(View itemView) {
        orderView = itemView.findViewById(R.id.wonderful_comment_order);
    }
}
