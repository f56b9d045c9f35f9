/*
 * Binds a small timeline marker on a FrameLayout root, made of a dashed line view and a plain dot
 * view that are both required. The inflate overloads create the layout and pass it to bind. bind
 * finds the two children by ID and throws, naming the first one it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.parse.line.DashedLine;

import com.calnolor.paper.R;

public final class LiveTimeLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DashedLine timeLine;

  @NonNull
  public final View dot;

  private LiveTimeLineBinding(@NonNull FrameLayout rootView, @NonNull DashedLine timeLine,
      @NonNull View dot) {
    this.rootView = rootView;
    this.timeLine = timeLine;
    this.dot = dot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so parent must be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTimeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cr;
      DashedLine timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.gr;
      // dot is typed as a plain View, so a view of any class under this ID satisfies the lookup.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      return new LiveTimeLineBinding((FrameLayout) rootView, timeLine, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
