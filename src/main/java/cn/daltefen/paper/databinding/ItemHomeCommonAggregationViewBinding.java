/*
 * Holds a CardExposureVContainHLayout as this binding's root view and returns it from getRoot, the
 * only ViewBinding method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

public final class ItemHomeCommonAggregationViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVContainHLayout rootView;

  @Override
  @NonNull
  public CardExposureVContainHLayout getRoot() {
    return rootView;
  }
}
