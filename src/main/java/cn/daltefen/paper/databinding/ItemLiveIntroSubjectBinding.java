/*
 * Wraps a FrameLayout root, set once at construction, and returns it from getRoot typed as
 * FrameLayout, so no cast from View is needed.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveIntroSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLiveIntroSubjectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
