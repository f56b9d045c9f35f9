/*
 * Holds a GrayLevel4FrameLayout as its root view and returns that field unchanged from getRoot, as
 * ViewBinding requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class GuidePaikeContBinding implements ViewBinding {

  @NonNull private GrayLevel4FrameLayout rootView;

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }
}
