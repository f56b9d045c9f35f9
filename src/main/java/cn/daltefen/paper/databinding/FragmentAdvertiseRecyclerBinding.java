/*
 * Implements ViewBinding for a fragment layout whose root is a GrayFrameLayout; getRoot returns
 * the stored rootView field.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class FragmentAdvertiseRecyclerBinding implements ViewBinding {
  @NonNull
  private GrayFrameLayout rootView;

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }
}
