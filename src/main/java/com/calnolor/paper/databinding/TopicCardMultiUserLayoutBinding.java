/*
 * Binds R.layout.Jl, whose root is a RelativeLayout. bind casts the root once and stores it both
 * as rootView and as contentLayout, so the binding offers no child views, only typed access to the
 * container.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class TopicCardMultiUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a descendant, because bind passes the same cast object twice.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private TopicCardMultiUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCardMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardMultiUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. Attaching goes through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.Jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCardMultiUserLayoutBinding bind(@NonNull View rootView) {
    // The only explicit check: with no lookups, a wrong root type surfaces as ClassCastException
    // on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new TopicCardMultiUserLayoutBinding((RelativeLayout) rootView, contentLayout);
  }
}
