/*
 * Maps layout R.layout.on onto typed fields using the same child IDs, pb, xb and Yl, as
 * ViewEmptyReplyBinding. inflate creates the tree detached, attaches it to the parent only when
 * attachToParent is true, and hands the root to bind. bind finds each child by ID and builds the
 * binding with the root cast to FrameLayout, or throws a NullPointerException naming the first ID
 * not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ViewEmptyReplyPraiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ViewEmptyReplyPraiseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyReplyPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyReplyPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back here so the call returns the inflated root rather than parent,
    // while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyReplyPraiseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to one shared error path, with id still holding
    // the ID that was being searched for.
    missingId: {
      id = R.id.pb;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.xb;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Yl;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewEmptyReplyPraiseBinding((FrameLayout) rootView, container, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
