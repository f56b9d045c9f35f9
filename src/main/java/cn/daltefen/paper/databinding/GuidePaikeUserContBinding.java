/*
 * Implements ViewBinding for a layout rooted at a GrayLevel4FrameLayout, returning the rootView
 * field from getRoot with no further work.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class GuidePaikeUserContBinding implements ViewBinding {

  @NonNull private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
