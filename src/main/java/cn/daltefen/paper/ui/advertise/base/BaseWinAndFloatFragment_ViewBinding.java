/*
 * A Butter Knife binding that finds the required hovering_advertise view and assigns it to the
 * fragment's mHoveringAdvertise field. unbind clears that field, then lets the superclass clear
 * its own bindings.
 */
package cn.daltefen.paper.ui.advertise.base;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class BaseWinAndFloatFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private BaseWinAndFloatFragment target;

  @UiThread
  public BaseWinAndFloatFragment_ViewBinding(BaseWinAndFloatFragment target, View view) {
    super(target, view);
    this.target = target;

    target.mHoveringAdvertise = Utils.findRequiredViewAsType(view, R.id.hovering_advertise, "field 'mHoveringAdvertise'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseWinAndFloatFragment target = this.target;
    // A second unbind fails fast, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHoveringAdvertise = null;

    super.unbind();
  }
}
