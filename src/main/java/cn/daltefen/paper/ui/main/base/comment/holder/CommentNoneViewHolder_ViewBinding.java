/*
 * Binds the empty-comments row into its holder: an image, a text, and an input text whose clicks
 * are forwarded to onNoneClick. The input view is also held here so that unbind can detach its
 * listener after clearing all three holder fields. A second unbind throws.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentNoneViewHolder_ViewBinding implements Unbinder {
    private CommentNoneViewHolder target;
    private View commentInputView;

    public CommentNoneViewHolder_ViewBinding(final CommentNoneViewHolder commentNoneViewHolder, View view) {
        this.target = commentNoneViewHolder;
        // Each lookup throws if the id is missing or the view is not the requested type. A layout
        // without these views therefore fails when the row is bound, not on first use.
        commentNoneViewHolder.commentImg = Utils.findRequiredViewAsType(view, R.id.comment_img, "field 'commentImg'", ImageView.class);
        commentNoneViewHolder.commentNone = Utils.findRequiredViewAsType(view, R.id.comment_none, "field 'commentNone'", TextView.class);
        // Tapping commentInput runs the holder's onNoneClick. This binding names
        // no other handler for the input view.
        View commentInput = Utils.findRequiredView(view, R.id.comment_input, "field 'commentInput' and method 'onNoneClick'");
        commentNoneViewHolder.commentInput = Utils.castView(commentInput, R.id.comment_input, "field 'commentInput'", TextView.class);
        this.commentInputView = commentInput;
        commentInput.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentNoneViewHolder.onNoneClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommentNoneViewHolder commentNoneViewHolder = this.target;
        // A null target marks a binding that was already cleared, and that case ends in
        // IllegalStateException.
        if (commentNoneViewHolder != null) {
            this.target = null;
            commentNoneViewHolder.commentImg = null;
            commentNoneViewHolder.commentNone = null;
            commentNoneViewHolder.commentInput = null;
            // Removing the listener drops the view's hold on the anonymous listener, which
            // captures the holder.
            this.commentInputView.setOnClickListener(null);
            this.commentInputView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
