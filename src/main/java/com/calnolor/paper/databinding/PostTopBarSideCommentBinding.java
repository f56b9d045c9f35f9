/*
 * Binds the R.layout.mk view tree. bind requires R.id.XL and then R.id.cM among the root's
 * descendants and throws a NullPointerException naming the first one missing, while the
 * FrameLayout root itself fills frameContainer. inflate loads the layout, optionally adds it to a
 * parent, and then calls bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostTopBarSideCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Same object as the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  private PostTopBarSideCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout relativeContainer, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.relativeContainer = relativeContainer;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarSideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws. The view is added before bind
    // can fail.
    View root = inflater.inflate(R.layout.mk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarSideCommentBinding bind(@NonNull View rootView) {
    // Records the id being tried so the error can name it. If R.id.XL is present and R.id.cM is
    // absent, the message names R.id.cM.
    int id;
    missingId: {
      id = R.id.XL;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // Throws ClassCastException here, before R.id.cM is looked up, when the root is not a
      // FrameLayout.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.cM;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PostTopBarSideCommentBinding((FrameLayout) rootView, relativeContainer,
          frameContainer, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
