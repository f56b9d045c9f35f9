/*
 * Binds the drag and release containers of a search refresh header and releases them on unbind,
 * which refuses to run twice.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SearchPengpaihaoRecRefreshHeader_ViewBinding implements Unbinder {
    private SearchPengpaihaoRecRefreshHeader target;

    public SearchPengpaihaoRecRefreshHeader_ViewBinding(SearchPengpaihaoRecRefreshHeader target, View source) {
        this.target = target;

        // Both lookups require a ViewGroup with the given id under source and throw otherwise.
        target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
        target.mReleaseContainer = Utils.findRequiredViewAsType(source, R.id.release_container, "field 'mReleaseContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SearchPengpaihaoRecRefreshHeader target = this.target;
        // A repeat call sees the target nulled by the first one and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDragContainer = null;
        target.mReleaseContainer = null;
    }
}
