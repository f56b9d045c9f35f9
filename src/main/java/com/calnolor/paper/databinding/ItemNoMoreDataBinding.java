/*
 * Wraps a layout whose root is a ConstraintLayout with no child views to bind, so the binding
 * carries only the root. inflate creates the view and hands it to bind, which casts it and stores
 * it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNoMoreDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent while not attaching, so the inflater can build the root's layout params from
    // parent while the adding is done below. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.Sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoMoreDataBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
