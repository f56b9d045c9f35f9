/*
 * Holds a FrameLayout root, fixed by the private constructor, and returns that same instance from
 * getRoot, the single method ViewBinding declares.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListMineLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemListMineLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
