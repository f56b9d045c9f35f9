/*
 * Wraps a layout whose root is a FrameLayout and has no bound children. inflate builds the view
 * tree and bind wraps its root.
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

public final class ItemNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNoMoreFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static ItemNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root against parent
    // without adding it. The addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.Tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; a null root was already rejected
    // just above.
    return new ItemNoMoreFooterBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ItemNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
