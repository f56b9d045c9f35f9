/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so the binding has no child
 * fields and getRoot is the only way into the view tree.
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

public final class ItemCard171ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCard171ChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard171ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard171ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.E8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard171ChildBinding bind(@NonNull View rootView) {
    // bind has no children to look up, so it only rejects a null view. A root of another type then
    // fails in the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCard171ChildBinding((ConstraintLayout) rootView);
  }
}
