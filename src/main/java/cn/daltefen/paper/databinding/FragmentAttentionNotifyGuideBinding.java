/*
 * Binds a layout whose root is a GrayLevel4FrameLayout, held in rootView and returned through the
 * ViewBinding getRoot method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class FragmentAttentionNotifyGuideBinding implements ViewBinding {
  @NonNull
  private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
