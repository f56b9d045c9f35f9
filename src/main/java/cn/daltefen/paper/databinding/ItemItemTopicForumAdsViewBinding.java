/*
 * Wraps a FrameLayout root for ViewBinding, storing it in a final field at construction and
 * returning it from getRoot with the narrower FrameLayout type.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemItemTopicForumAdsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemItemTopicForumAdsViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
