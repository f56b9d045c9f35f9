/*
 * Implements ViewBinding over a ConstraintLayout, and getRoot returns the private rootView field
 * using ViewBinding's covariant return type.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTodayHotNewsListCardInfoSmallBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
