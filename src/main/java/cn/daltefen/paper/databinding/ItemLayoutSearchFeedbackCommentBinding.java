/*
 * Holds a FrameLayout root that cannot be replaced after construction, and getRoot returns it as
 * FrameLayout, so callers need no cast to reach FrameLayout methods.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutSearchFeedbackCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLayoutSearchFeedbackCommentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
