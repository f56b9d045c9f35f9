/*
 * Keeps the LinearLayout passed to the private constructor in a final field, and getRoot returns
 * exactly that object, typed as LinearLayout rather than View.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInventoryDetailsCustomTabviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInventoryDetailsCustomTabviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
