/*
 * Keeps a FrameLayout as its only view, set once by the private constructor and returned unchanged
 * by getRoot to satisfy ViewBinding.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemListAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
