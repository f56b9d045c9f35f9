/*
 * Exposes the GrayLevel4FrameLayout root of the global audio view layout by returning rootView
 * from getRoot, with no child fields.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class LayoutAudioGlobalViewBinding implements ViewBinding {
  @NonNull
  private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
