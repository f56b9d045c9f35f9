/*
 * Binds a layout with no required children: inflate builds the tree from the layout resource, and
 * bind wraps its root, which must be a LinearLayout, without any lookups.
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

public final class FragmentLiveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLiveCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only contributes layout
    // parameters; the addView call is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCommentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null root of another type fails
    // instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLiveCommentBinding((LinearLayout) rootView);
  }
}
