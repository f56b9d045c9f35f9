/*
 * Implements ViewBinding for a layout rooted in a ConstraintLayout; getRoot returns the stored
 * rootView as that type, and no child views are bound.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPengpaihaoCommonSmallCardViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
