/*
 * Binding that exposes only its root, typed as BaseDataCardExposureVerticalLayout, so callers can
 * use that layout's own methods directly without casting it first.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;

public final class ItemTopicForumRecommendPersonViewBinding implements ViewBinding {
  @NonNull
  private BaseDataCardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public BaseDataCardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
