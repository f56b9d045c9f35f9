/*
 * Stores the row's title TextView in the holder's titleView field and nulls it again on unbind.
 * The constructor throws if the id is missing or the view is not a TextView.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CommentTitleHotOrNewViewHolder_ViewBinding implements Unbinder {
    private CommentTitleHotOrNewViewHolder target;

    public CommentTitleHotOrNewViewHolder_ViewBinding(CommentTitleHotOrNewViewHolder commentTitleHotOrNewViewHolder, View view) {
        this.target = commentTitleHotOrNewViewHolder;
        commentTitleHotOrNewViewHolder.titleView = Utils.findRequiredViewAsType(view, R.id.comment_title, "field 'commentTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommentTitleHotOrNewViewHolder commentTitleHotOrNewViewHolder = this.target;
        // A null target means the binding was already cleared, so a repeat call ends in
        // IllegalStateException.
        if (commentTitleHotOrNewViewHolder != null) {
            this.target = null;
            commentTitleHotOrNewViewHolder.titleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
