/*
 * Looks up the drag and release containers for a recommendation refresh header and assigns them to
 * the header. The matching unbind clears both fields and allows just one call.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.horizontalrefreshlayout.PengpaihaoCommonRecRefreshHeader;

public class PengpaihaoCommonRecRefreshHeader_ViewBinding implements Unbinder {
    private PengpaihaoCommonRecRefreshHeader target;

    public PengpaihaoCommonRecRefreshHeader_ViewBinding(PengpaihaoCommonRecRefreshHeader target, View source) {
        this.target = target;

        // A missing id or a view that is not a ViewGroup makes this throw with the quoted field
        // description.
        target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
        target.releaseContainer = Utils.findRequiredViewAsType(source, R.id.release_container, "field 'mReleaseContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        PengpaihaoCommonRecRefreshHeader target = this.target;
        // A null target here means unbind already ran, which is reported as an error rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragContainer = null;
        target.releaseContainer = null;
    }
}
