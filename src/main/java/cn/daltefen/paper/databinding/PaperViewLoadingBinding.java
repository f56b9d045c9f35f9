/*
 * Binds a layout whose root is the app's GrayFrameLayout. getRoot returns that custom type
 * directly, and the root is fixed once in the private constructor.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class PaperViewLoadingBinding implements ViewBinding {
  @NonNull
  private final GrayFrameLayout rootView;

  private PaperViewLoadingBinding(@NonNull GrayFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GrayFrameLayout getRoot() {
    return rootView;
  }
}
