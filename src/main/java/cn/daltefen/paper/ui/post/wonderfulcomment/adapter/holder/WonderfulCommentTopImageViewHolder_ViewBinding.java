/*
 * Binds the top image item by storing the card ImageView on the holder. unbind clears that field
 * and throws if it is called a second time.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class WonderfulCommentTopImageViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentTopImageViewHolder target;

    public WonderfulCommentTopImageViewHolder_ViewBinding(WonderfulCommentTopImageViewHolder target, View source) {
        this.target = target;
        // A missing card_image id, or a view that is not an ImageView, throws
        // IllegalStateException here.
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
    }

    public void unbind() {
        WonderfulCommentTopImageViewHolder target = this.target;
        // Nulling target marks the binding as cleared, so any repeat unbind hits the throw.
        if (target != null) {
            this.target = null;
            target.cardImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
