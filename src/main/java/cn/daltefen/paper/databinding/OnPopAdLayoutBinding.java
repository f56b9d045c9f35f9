/*
 * Wraps a FrameLayout root that has no child views to bind; bind wraps the view it is given, and
 * getRoot returns it.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OnPopAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OnPopAdLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnPopAdLayoutBinding bind(@NonNull View rootView) {
    // A view that is not a FrameLayout makes this cast throw ClassCastException; there are no
    // child lookups, so nothing can be reported missing.
    return new OnPopAdLayoutBinding((FrameLayout) rootView);
  }
}
