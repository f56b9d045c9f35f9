/*
 * Wraps a CardExposureVerticalLayout root, and getRoot returns it with that custom type, so
 * callers can reach the layout's own members without a cast from View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemListPaikeVideoBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  private ItemListPaikeVideoBinding(@NonNull CardExposureVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
