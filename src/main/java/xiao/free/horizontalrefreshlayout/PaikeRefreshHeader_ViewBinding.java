/*
 * Looks up PaikeRefreshHeader's four views by id in a root view and assigns them to its fields.
 * unbind nulls the fields, and a second call throws.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeRefreshHeader_ViewBinding implements Unbinder {
  private PaikeRefreshHeader target;

  public PaikeRefreshHeader_ViewBinding(PaikeRefreshHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ViewGroup. The error
    // message names the field.
    target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", ViewGroup.class);
    target.mReleaseContainer = Utils.findRequiredViewAsType(source, R.id.release_container, "field 'mReleaseContainer'", ViewGroup.class);
    target.mDragTv = Utils.findRequiredViewAsType(source, R.id.drag_tv, "field 'mDragTv'", TextView.class);
    target.mReleaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'mReleaseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PaikeRefreshHeader target = this.target;
    // The null target marks bindings as cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDragContainer = null;
    target.mReleaseContainer = null;
    target.mDragTv = null;
    target.mReleaseTv = null;
  }
}
