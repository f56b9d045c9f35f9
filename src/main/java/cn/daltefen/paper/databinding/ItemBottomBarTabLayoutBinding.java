/*
 * Implements ViewBinding for one layout item whose root is a ConstraintLayout, returned as is by
 * getRoot with no child views exposed.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBottomBarTabLayoutBinding implements ViewBinding {
  @NonNull private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
