/*
 * Wraps a layout whose root is itself an ImageView, exposing that same view both as the root and
 * as dislikeIcon, so no child lookup is needed.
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

public final class LayoutSmallCardDislikeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dislikeIcon;

  private LayoutSmallCardDislikeBinding(@NonNull ImageView rootView,
      @NonNull ImageView dislikeIcon) {
    this.rootView = rootView;
    this.dislikeIcon = dislikeIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallCardDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallCardDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallCardDislikeBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because casting null succeeds and would otherwise produce a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView; dislikeIcon and the root
    // then refer to one object.
    ImageView dislikeIcon = (ImageView) rootView;

    return new LayoutSmallCardDislikeBinding((ImageView) rootView, dislikeIcon);
  }
}
