/*
 * Returns the GrayLevel3FrameLayout held in rootView as the root view required by the ViewBinding
 * interface, keeping its specific type.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel3FrameLayout;

public final class FragmentPengyouquanBinding implements ViewBinding {
  @NonNull
  private GrayLevel3FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel3FrameLayout getRoot() {
    return rootView;
  }
}
