/*
 * Wraps a ConstraintLayout as a ViewBinding: the private constructor stores it once in a final
 * field, and getRoot returns that same instance on every call.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIntroListTitleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemIntroListTitleInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
