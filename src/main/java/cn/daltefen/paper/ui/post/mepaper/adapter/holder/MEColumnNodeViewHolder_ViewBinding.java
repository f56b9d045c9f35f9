/*
 * Binds a node list item's title TextView into the holder and clears it on unbind, throwing if
 * unbind is called again.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MEColumnNodeViewHolder_ViewBinding implements Unbinder {
    private MEColumnNodeViewHolder target;

    public MEColumnNodeViewHolder_ViewBinding(MEColumnNodeViewHolder holder, View view) {
        this.target = holder;
        // A required lookup: a layout without node_title, or with a non-TextView at that ID, makes
        // the constructor throw.
        holder.title = Utils.findRequiredViewAsType(view, R.id.node_title, "field 'nodeTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MEColumnNodeViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
