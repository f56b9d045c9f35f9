/*
 * Holds a GrayFrameLayout as this binding's root view and returns it from getRoot, as ViewBinding
 * requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class ItemHomeTopYaowBannerBinding implements ViewBinding {
  @NonNull
  private GrayFrameLayout rootView;

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }
}
