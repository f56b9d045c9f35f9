/*
 * Wraps a layout whose only bound view is its FrameLayout root, so the binding has no child fields
 * and getRoot is the only access to the tree.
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

public final class ItemDictKeywordEllipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDictKeywordEllipsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictKeywordEllipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictKeywordEllipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view is attached only by the addView below, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictKeywordEllipsBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only check is for null. A root that is not a FrameLayout throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDictKeywordEllipsBinding((FrameLayout) rootView);
  }
}
