/*
 * Binds a layout whose root is the app's CardExposureVerticalLayout. The private constructor
 * stores it once, and getRoot returns it as that custom type.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class PengpaihaoSelectionRelateItemViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  private PengpaihaoSelectionRelateItemViewBinding(@NonNull CardExposureVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
