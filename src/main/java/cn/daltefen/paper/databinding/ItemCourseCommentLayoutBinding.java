/*
 * Implements ViewBinding for a layout whose root is a BaseDataCardExposureVerticalLayout; getRoot
 * returns that stored root field directly to callers.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;

public final class ItemCourseCommentLayoutBinding implements ViewBinding {
  @NonNull
  private BaseDataCardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public BaseDataCardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
