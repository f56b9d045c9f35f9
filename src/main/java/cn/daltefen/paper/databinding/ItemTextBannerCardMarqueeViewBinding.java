/*
 * Implements ViewBinding for a GrayFrameLayout root, and getRoot returns the private rootView
 * field, typed as GrayFrameLayout for callers.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class ItemTextBannerCardMarqueeViewBinding implements ViewBinding {
  @NonNull
  private GrayFrameLayout rootView;

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }
}
