/*
 * Exposes the single ImageView that forms R.layout.Il. Both inflate overloads create that view and
 * call bind, which needs no id lookup because the root is the bound view. The private constructor
 * stores it twice, as root and as imageView.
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

public final class TopicCardMultiUserAnimationViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Alias of rootView: getRoot() and this field return one object.
   */
  @NonNull
  public final ImageView imageView;

  private TopicCardMultiUserAnimationViewBinding(@NonNull ImageView rootView,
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
  public static TopicCardMultiUserAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container-derived layout params are applied to the ImageView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardMultiUserAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Il, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCardMultiUserAnimationViewBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter. Beyond this, only a ClassCastException is
    // possible when the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new TopicCardMultiUserAnimationViewBinding((ImageView) rootView, imageView);
  }
}
