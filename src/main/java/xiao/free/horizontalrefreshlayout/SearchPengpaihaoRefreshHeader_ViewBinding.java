/*
 * Fills the two container fields of a SearchPengpaihaoRefreshHeader with views found under a
 * source view, and nulls them again on unbind, which may run only once.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.daltefen.paper.R;

public class SearchPengpaihaoRefreshHeader_ViewBinding implements Unbinder {
    private SearchPengpaihaoRefreshHeader target;

    /**
     * Each lookup throws, naming the field, if its id is absent from source, so construction stops
     * at the first missing view.
     */
    public SearchPengpaihaoRefreshHeader_ViewBinding(SearchPengpaihaoRefreshHeader target, View source) {
        this.target = target;

        target.mDragContainer =
            Utils.findRequiredViewAsType(
                source,
                R.id.drag_container,
                "field 'mDragContainer'",
                ViewGroup.class);
        target.mReleaseContainer =
            Utils.findRequiredViewAsType(
                source,
                R.id.release_container,
                "field 'mReleaseContainer'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
        SearchPengpaihaoRefreshHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind fail the check above
        // instead of writing to a released header.
        this.target = null;

        target.mDragContainer = null;
        target.mReleaseContainer = null;
    }
}
