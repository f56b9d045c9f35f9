/*
 * Binds a layout with no required children, keeping only its FrameLayout root. inflate creates the
 * tree and optionally attaches it. bind rejects a null root and casts it.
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

public final class CommonTopicListHorizontalRefreshEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonTopicListHorizontalRefreshEmptyHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopicListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopicListHorizontalRefreshEmptyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. The view is added to it by addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.Q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopicListHorizontalRefreshEmptyHeaderBinding bind(@NonNull View rootView) {
    // Since no child lookups follow, a null root is the only failure besides a wrong root type. It
    // raises a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new CommonTopicListHorizontalRefreshEmptyHeaderBinding((FrameLayout) rootView);
  }
}
