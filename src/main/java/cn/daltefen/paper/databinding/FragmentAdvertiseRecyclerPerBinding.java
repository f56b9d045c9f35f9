/*
 * Binds a layout with a GrayFrameLayout at its root, exposed as the ViewBinding root through
 * getRoot.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class FragmentAdvertiseRecyclerPerBinding implements ViewBinding {
  @NonNull
  private GrayFrameLayout root;

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return root;
  }
}
