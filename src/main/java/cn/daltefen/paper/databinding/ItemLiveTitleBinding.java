/*
 * Keeps the LinearLayout passed to the private constructor and returns it from getRoot, giving
 * callers the root without casting from View.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
