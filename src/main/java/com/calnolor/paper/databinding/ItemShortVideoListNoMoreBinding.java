/*
 * Wraps an item layout whose only tracked view is its FrameLayout root; with no child lookups,
 * bind just checks for null and casts.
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

public final class ItemShortVideoListNoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemShortVideoListNoMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoListNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoListNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoListNoMoreBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would be accepted and getRoot
    // would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShortVideoListNoMoreBinding((FrameLayout) rootView);
  }
}
