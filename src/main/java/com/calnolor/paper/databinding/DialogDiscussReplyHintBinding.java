/*
 * Binds a single HeavyFrameLayout of layout R.layout.G1, found under R.id.kg, together with the
 * LinearLayout root. inflate creates the tree and hands it to bind. bind returns an instance when
 * that view exists and otherwise throws a NullPointerException naming R.id.kg.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogDiscussReplyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeavyFrameLayout contentLayout;

  private DialogDiscussReplyHintBinding(@NonNull LinearLayout rootView,
      @NonNull HeavyFrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussReplyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussReplyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The parent, if any, only
    // provides LayoutParams until addView below.
    View root = inflater.inflate(R.layout.G1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussReplyHintBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.kg;
      // The generic lookup casts to HeavyFrameLayout, so a view of another type under R.id.kg
      // throws ClassCastException here.
      HeavyFrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new DialogDiscussReplyHintBinding((LinearLayout) rootView, contentLayout);
    }
    // With only one lookup, id here is always R.id.kg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
