/*
 * Binds a layout with no required child views, so the binding carries only its FrameLayout root.
 * inflate creates the view, attaches it if asked, and passes it to bind. bind only checks for null
 * and casts.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class CommonListHorizontalRefreshEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonListHorizontalRefreshEmptyHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps a given parent's layout params without adding the view. addView does that
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListHorizontalRefreshEmptyHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root gives a NullPointerException with
    // the message rootView instead of the missing-view message used by bindings that have
    // children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new CommonListHorizontalRefreshEmptyHeaderBinding((FrameLayout) rootView);
  }
}
