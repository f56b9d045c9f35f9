/*
 * Binds a layout whose root is the app's BaseCardExposureHorizontalLayout. getRoot exposes that
 * type directly, and the root cannot change after the private constructor stores it.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.exposure.BaseCardExposureHorizontalLayout;

public final class PengpaihaoRecGovItemViewBinding implements ViewBinding {
  @NonNull
  private final BaseCardExposureHorizontalLayout rootView;

  private PengpaihaoRecGovItemViewBinding(@NonNull BaseCardExposureHorizontalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCardExposureHorizontalLayout getRoot() {
    return rootView;
  }
}
