/*
 * Wraps a layout with no named children, so the binding carries only its LinearLayout root. bind
 * has nothing to look up: it rejects null and casts. inflate adds the new view to parent
 * afterwards when asked.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

/**
 * Binds R.layout.pf with no child fields; only the LinearLayout root is exposed.
 */
public final class ItemShortVideoCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShortVideoCommentHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoCommentHeaderBinding bind(@NonNull View rootView) {
    // With no lookups there is no id to report, so null is the only failure named here. A root of
    // another class fails on the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShortVideoCommentHeaderBinding((LinearLayout) rootView);
  }
}
