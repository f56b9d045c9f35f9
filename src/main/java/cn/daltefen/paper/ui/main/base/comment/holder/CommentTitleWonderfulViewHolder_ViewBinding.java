/*
 * Binds one order view into the title holder and clears it on unbind. There are no listeners, so
 * unbind only nulls the target and that single field.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;

public class CommentTitleWonderfulViewHolder_ViewBinding implements Unbinder {
    private CommentTitleWonderfulViewHolder target;

    public CommentTitleWonderfulViewHolder_ViewBinding(CommentTitleWonderfulViewHolder commentTitleWonderfulViewHolder, View view) {
        this.target = commentTitleWonderfulViewHolder;
        // The cast inside this call throws unless the view at this id is a NewTagOrderView or a
        // subclass of it. Swapping in another view class in the layout therefore fails as soon as
        // the row is bound.
        commentTitleWonderfulViewHolder.orderView = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_order, "field 'wonderfulCommentOrder'", NewTagOrderView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommentTitleWonderfulViewHolder commentTitleWonderfulViewHolder = this.target;
        // Nulling target first turns any second unbind into an IllegalStateException.
        if (commentTitleWonderfulViewHolder != null) {
            this.target = null;
            commentTitleWonderfulViewHolder.orderView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
