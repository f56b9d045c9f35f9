/*
 * Exposes the BetterSmartRefreshLayout stored in the rootView field as this binding's root, so
 * callers of getRoot receive that refresh layout type directly.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;

public final class FragmentPengyouquanCourseCommentLayoutBinding implements ViewBinding {
  @NonNull
  private BetterSmartRefreshLayout rootView;

  @Override
  @NonNull
  public BetterSmartRefreshLayout getRoot() {
    return rootView;
  }
}
