/*
 * Exposes the GrayFrameLayout stored in the rootView field as this binding's root, through the
 * ViewBinding getRoot method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class FragmentPaikeContBinding implements ViewBinding {
  @NonNull
  private GrayFrameLayout rootView;

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }
}
