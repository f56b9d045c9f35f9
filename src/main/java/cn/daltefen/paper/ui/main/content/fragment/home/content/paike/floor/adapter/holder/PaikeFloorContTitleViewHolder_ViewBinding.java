/*
 * Binder that ButterKnife.bind uses for the title holder. The constructor finds node_title in the
 * item view and stores it on the holder, failing at once if the view is missing or is not a
 * TextView, and unbind clears that reference again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class PaikeFloorContTitleViewHolder_ViewBinding implements Unbinder {
  private PaikeFloorContTitleViewHolder target;

  public PaikeFloorContTitleViewHolder_ViewBinding(PaikeFloorContTitleViewHolder target,
      View source) {
    this.target = target;

    target.mNodeTitle = Utils.findRequiredViewAsType(source, R.id.node_title, "field 'mNodeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaikeFloorContTitleViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNodeTitle = null;

  }
}
