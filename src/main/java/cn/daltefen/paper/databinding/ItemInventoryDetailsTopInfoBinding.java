/*
 * Binds nothing beyond its LinearLayout root: the private constructor sets the final field once,
 * and getRoot hands back that same view each time.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInventoryDetailsTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInventoryDetailsTopInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
