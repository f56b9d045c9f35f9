/*
 * Exposes a BetterSmartRefreshLayout as the root view that ViewBinding requires, with getRoot
 * narrowed from View so callers need no cast.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;

public final class FragmentSectionOrderBinding implements ViewBinding {

  @NonNull
  private BetterSmartRefreshLayout rootView;

  @NonNull
  @Override
  public BetterSmartRefreshLayout getRoot() {
    return rootView;
  }
}
