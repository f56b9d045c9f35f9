/*
 * Binds a layout whose root is the app's CardExposureHorizontalLayout. getRoot returns that custom
 * type, so callers use its own methods without casting; the private constructor sets it once.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

public final class PengpaihaoLabelRelateItemViewBinding implements ViewBinding {
  @NonNull
  private final CardExposureHorizontalLayout rootView;

  private PengpaihaoLabelRelateItemViewBinding(@NonNull CardExposureHorizontalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureHorizontalLayout getRoot() {
    return rootView;
  }
}
