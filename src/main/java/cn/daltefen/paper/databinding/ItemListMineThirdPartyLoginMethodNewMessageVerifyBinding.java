/*
 * Stores a LinearLayout root that never changes after construction and returns it from getRoot,
 * narrowing ViewBinding's View return type to LinearLayout for direct use.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListMineThirdPartyLoginMethodNewMessageVerifyBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
