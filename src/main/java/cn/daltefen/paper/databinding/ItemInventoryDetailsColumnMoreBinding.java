/*
 * Stores a LinearLayout once through the private constructor, and getRoot returns it unchanged,
 * giving the ViewBinding contract a typed handle to the row's top view.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInventoryDetailsColumnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInventoryDetailsColumnMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
