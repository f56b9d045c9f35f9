/*
 * Satisfies the ViewBinding contract for this item by handing back its stored ConstraintLayout
 * root field from getRoot, unchanged.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCityReportHeaderBinding implements ViewBinding {

  @NonNull private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
