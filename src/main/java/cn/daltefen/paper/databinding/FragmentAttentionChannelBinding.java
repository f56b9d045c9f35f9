/*
 * Binds a layout with a GrayFrameLayout at its root, returned as the ViewBinding root by getRoot.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class FragmentAttentionChannelBinding implements ViewBinding {
  @NonNull
  private GrayFrameLayout root;

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return root;
  }
}
