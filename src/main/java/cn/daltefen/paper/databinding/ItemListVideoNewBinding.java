/*
 * Stores a CardExposureVerticalLayout root once through the private constructor, and getRoot
 * returns it unchanged and typed as that layout for callers using its own methods.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemListVideoNewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  private ItemListVideoNewBinding(@NonNull CardExposureVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
