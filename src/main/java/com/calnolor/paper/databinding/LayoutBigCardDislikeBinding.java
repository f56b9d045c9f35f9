/*
 * Binds layout R.layout.ah, whose root is a single ImageView with no children. bind wraps that
 * root and exposes it both through getRoot and as dislikeIcon.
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

public final class LayoutBigCardDislikeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dislikeIcon;

  private LayoutBigCardDislikeBinding(@NonNull ImageView rootView,
      @NonNull ImageView dislikeIcon) {
    // Both fields receive the same view, as bind passes the root for each.
    this.rootView = rootView;
    this.dislikeIcon = dislikeIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigCardDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigCardDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigCardDislikeBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the casts, and casting null succeeds, so this check keeps
    // a null root from producing a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dislikeIcon is the root itself, so a root that is not an ImageView throws ClassCastException
    // here.
    ImageView dislikeIcon = (ImageView) rootView;

    return new LayoutBigCardDislikeBinding((ImageView) rootView, dislikeIcon);
  }
}
