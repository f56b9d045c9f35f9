/*
 * Holds its root as a CardExposureVerticalLayout, fixed at construction, and getRoot hands back
 * that exact instance typed as the custom layout, so no cast is needed.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  private ItemListVideoBinding(@NonNull CardExposureVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
