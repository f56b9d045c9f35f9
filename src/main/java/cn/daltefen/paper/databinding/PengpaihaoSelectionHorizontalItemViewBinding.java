/*
 * Holds a PkExposureHorizontalLayout root in a final field. getRoot returns it with its concrete
 * type, so callers need no cast from View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.PkExposureHorizontalLayout;

public final class PengpaihaoSelectionHorizontalItemViewBinding implements ViewBinding {
  @NonNull
  private final PkExposureHorizontalLayout rootView;

  private PengpaihaoSelectionHorizontalItemViewBinding(@NonNull PkExposureHorizontalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PkExposureHorizontalLayout getRoot() {
    return rootView;
  }
}
