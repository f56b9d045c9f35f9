/*
 * Binds a layout rooted in a GrayLevel4FrameLayout, returning that root from getRoot with its
 * concrete type so no cast is needed.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class ShareListCollctionBinding implements ViewBinding {
  @NonNull
  private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
