/*
 * Binds the drag and release containers of a horizontal refresh header from its layout and clears
 * them on unbind, which may run only once.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.horizontalrefreshlayout.CommonPphRefreshHeader;

public class CommonPphRefreshHeader_ViewBinding implements Unbinder {
    private CommonPphRefreshHeader target;

    public CommonPphRefreshHeader_ViewBinding(CommonPphRefreshHeader target, View source) {
        this.target = target;

        // Both containers must exist as ViewGroups under source; otherwise the lookup throws with
        // the quoted description.
        target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
        target.releaseContainer = Utils.findRequiredViewAsType(source, R.id.release_container, "field 'mReleaseContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        CommonPphRefreshHeader target = this.target;
        // Throws on a second call, since target is nulled on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragContainer = null;
        target.releaseContainer = null;
    }
}
