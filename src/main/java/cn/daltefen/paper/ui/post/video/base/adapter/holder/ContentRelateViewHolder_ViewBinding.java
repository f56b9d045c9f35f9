/*
 * Finds the related-content grid RecyclerView and its surrounding container in the given root view
 * and stores them in the holder; no listeners are attached, so unbind only has to drop the target.
 */
package cn.daltefen.paper.ui.post.video.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ContentRelateViewHolder_ViewBinding implements Unbinder {
    private ContentRelateViewHolder target;

    public ContentRelateViewHolder_ViewBinding(ContentRelateViewHolder target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", RecyclerView.class);
        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'mRelateContainer'", ViewGroup.class);
    }

    // Releases the target
    @Override
    public void unbind() {
        // There is no null check, but repeating this assignment is harmless, so calling unbind
        // twice does nothing more.
        target = null;
    }

}
