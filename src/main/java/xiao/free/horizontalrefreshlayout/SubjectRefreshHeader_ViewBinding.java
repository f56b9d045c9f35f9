/*
 * Fills the two containers and two text views of a SubjectRefreshHeader from views under a source
 * view, and nulls them on unbind. All lookups happen in the constructor, and unbind releases the
 * header and may run only once per binding object.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.daltefen.paper.R;

public class SubjectRefreshHeader_ViewBinding implements Unbinder {
    private SubjectRefreshHeader target;

    /**
     * A missing id makes its lookup throw with the quoted field name in the message, so
     * construction ends at the first id absent from source.
     */
    public SubjectRefreshHeader_ViewBinding(SubjectRefreshHeader target, View source) {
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
        target.mDragTv =
            Utils.findRequiredViewAsType(
                source,
                R.id.drag_tv,
                "field 'mDragTv'",
                TextView.class);
        target.mReleaseTv =
            Utils.findRequiredViewAsType(
                source,
                R.id.release_tv,
                "field 'mReleaseTv'",
                TextView.class);
    }

    @Override
    public void unbind() {
        SubjectRefreshHeader target = this.target;
        // A second call throws here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDragContainer = null;
        target.mReleaseContainer = null;
        target.mDragTv = null;
        target.mReleaseTv = null;
    }
}
