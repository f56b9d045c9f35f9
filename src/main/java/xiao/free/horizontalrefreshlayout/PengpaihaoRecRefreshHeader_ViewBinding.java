/*
 * Assigns the header's drag and release containers from the given layout and nulls them on unbind.
 * Calling unbind twice throws.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PengpaihaoRecRefreshHeader_ViewBinding implements Unbinder {
    private PengpaihaoRecRefreshHeader target;

    public PengpaihaoRecRefreshHeader_ViewBinding(PengpaihaoRecRefreshHeader target, View source) {
        this.target = target;

        // Each container is resolved and cast to ViewGroup; a failure throws with the quoted
        // description.
        target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
        target.mReleaseContainer = Utils.findRequiredViewAsType(source, R.id.release_container, "field 'mReleaseContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        PengpaihaoRecRefreshHeader target = this.target;
        // Target is cleared on the next line, so only the first unbind passes this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDragContainer = null;
        target.mReleaseContainer = null;
    }
}
