/*
 * Wraps a layout made of a single ImageView. inflate builds R.layout.Hl and bind casts the
 * resulting view, storing it as both the root and imageView, so the two fields always refer to the
 * same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class TopicCardMultiUserAnimationSelectedViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView, exposed under a public name.
   */
  @NonNull
  public final ImageView imageView;

  private TopicCardMultiUserAnimationSelectedViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCardMultiUserAnimationSelectedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardMultiUserAnimationSelectedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching happens through addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.Hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCardMultiUserAnimationSelectedViewBinding bind(@NonNull View rootView) {
    // No child lookups follow. A null root and a root that is not an ImageView
    // (ClassCastException) are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new TopicCardMultiUserAnimationSelectedViewBinding((ImageView) rootView, imageView);
  }
}
