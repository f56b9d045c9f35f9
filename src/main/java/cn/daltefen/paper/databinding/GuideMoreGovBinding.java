/*
 * Implements ViewBinding over a GrayLevel4FrameLayout root; getRoot only returns the rootView
 * field, with no lookup or cast.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class GuideMoreGovBinding implements ViewBinding {

  @NonNull private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
