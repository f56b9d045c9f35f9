/*
 * Binds a layout rooted in a GrayLevel3FrameLayout, returning that root from getRoot typed as the
 * custom frame layout.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel3FrameLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private GrayLevel3FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel3FrameLayout getRoot() {
    return rootView;
  }
}
