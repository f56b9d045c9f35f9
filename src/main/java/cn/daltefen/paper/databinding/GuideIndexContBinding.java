/*
 * Exposes a layout root typed as GrayLevel4FrameLayout through ViewBinding; getRoot returns the
 * stored rootView field, so callers need no cast.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class GuideIndexContBinding implements ViewBinding {

  @NonNull private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
