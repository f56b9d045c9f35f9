/*
 * Keeps a CardExposureVerticalLayout in a final field set once by the private constructor, and
 * getRoot returns it as that custom type rather than a plain View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemListPaikeVideoNewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  private ItemListPaikeVideoNewBinding(@NonNull CardExposureVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
