/*
 * Binds a layout whose root is a GrayHotFrameLayout, returning that root view through the
 * ViewBinding getRoot method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayHotFrameLayout;

public final class FragmentAdvertiseRecyclerHotListBinding implements ViewBinding {
  @NonNull
  private GrayHotFrameLayout root;

  @Override
  @NonNull
  public GrayHotFrameLayout getRoot() {
    return root;
  }
}
