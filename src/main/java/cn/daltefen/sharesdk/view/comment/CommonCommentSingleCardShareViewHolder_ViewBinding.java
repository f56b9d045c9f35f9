/*
 * Fills a comment share view holder's eight view fields from its item layout and empties them
 * again on unbind. The constructor resolves and casts each id under the source view, so a missing
 * or mistyped view fails when binding rather than later. Unbind may run only once: it clears the
 * stored target first and throws on a second call.
 */
package cn.daltefen.sharesdk.view.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class CommonCommentSingleCardShareViewHolder_ViewBinding implements Unbinder {
    private CommonCommentSingleCardShareViewHolder target;

    public CommonCommentSingleCardShareViewHolder_ViewBinding(final CommonCommentSingleCardShareViewHolder target, View source) {
        this.target = target;

        // The quoted text appears in the exception message when the id is absent or the view is
        // not the named type.
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
        target.commentDetailTitle = Utils.findRequiredViewAsType(source, R.id.comment_detail_title, "field 'commentDetailTitle'",
                TextView.class);
        target.commentUserIcon = Utils.findRequiredViewAsType(source, R.id.comment_user_icon, "field 'commentUserIcon'", ImageView.class);
        target.commentUserIconVip = Utils.findRequiredViewAsType(source, R.id.comment_user_icon_vip, "field 'commentUserIconVip'",
                ImageView.class);
        target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_user_name, "field 'commentUserName'", TextView.class);
        target.commentComment = Utils.findRequiredViewAsType(source, R.id.comment_comment, "field 'commentComment'", TextView.class);
        target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonCommentSingleCardShareViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardImage = null;
        target.commentDetailTitle = null;
        target.commentUserIcon = null;
        target.commentUserIconVip = null;
        target.commentUserName = null;
        target.commentComment = null;
        target.commentTime = null;
        target.recyclerView = null;
    }
}
