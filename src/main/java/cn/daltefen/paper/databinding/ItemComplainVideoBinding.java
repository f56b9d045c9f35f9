/*
 * Returns the stored ConstraintLayout root of this item's view hierarchy from getRoot, as the
 * ViewBinding interface requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemComplainVideoBinding implements ViewBinding {

  @NonNull private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
