/*
 * Implements ViewBinding for a layout rooted in BaseDataCardExposureVerticalLayout; getRoot
 * returns the rootView field typed as that class, so no cast is needed by callers.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;

public final class SearchUserItemViewBinding implements ViewBinding {
  @NonNull private BaseDataCardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public BaseDataCardExposureVerticalLayout getRoot() {
    return rootView;
  }

}
