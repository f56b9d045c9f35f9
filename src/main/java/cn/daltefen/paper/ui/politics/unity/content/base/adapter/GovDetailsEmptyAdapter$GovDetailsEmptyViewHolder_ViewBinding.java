/*
 * Binds the empty-state holder's mNothingClick field to the nothing_click view of its item and
 * clears it again on unbind; only the reference is stored, with no click listener attached.
 */
package cn.daltefen.paper.ui.politics.unity.content.base.adapter;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class GovDetailsEmptyAdapter$GovDetailsEmptyViewHolder_ViewBinding implements Unbinder {
  private GovDetailsEmptyAdapter.GovDetailsEmptyViewHolder target;

  @UiThread
  public GovDetailsEmptyAdapter$GovDetailsEmptyViewHolder_ViewBinding(
      GovDetailsEmptyAdapter.GovDetailsEmptyViewHolder target, View source) {
    // Throws if the layout has no nothing_click view.
    this.target = target;

    target.mNothingClick = Utils.findRequiredView(source, R.id.nothing_click, "field 'mNothingClick'");
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    GovDetailsEmptyAdapter.GovDetailsEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNothingClick = null;
  }
}
