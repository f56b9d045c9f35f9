/*
 * Binds a share "read more" item by storing its layout ViewGroup and its read-more count TextView
 * on the holder. unbind clears both fields and throws if the binding was already cleared.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class WonderfulCommentShareReadMoreViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentShareReadMoreViewHolder target;

    /**
     * No click handling is wired here, so the binding keeps no view references of its own besides
     * the target.
     */
    public WonderfulCommentShareReadMoreViewHolder_ViewBinding(WonderfulCommentShareReadMoreViewHolder target, View source) {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ViewGroup.class);
        // The view is looked up by the read_more_count id; a missing id or a view that is not a
        // TextView throws IllegalStateException.
        target.readMoreText = Utils.findRequiredViewAsType(source, R.id.read_more_count, "field 'readMoreCount'", TextView.class);
    }

    public void unbind() {
        WonderfulCommentShareReadMoreViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.layout = null;
            target.readMoreText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
