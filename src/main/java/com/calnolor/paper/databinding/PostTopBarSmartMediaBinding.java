/*
 * Binds the R.layout.nk view tree. bind requires R.id.UL and R.id.mM below the root, in that
 * order, and the FrameLayout root itself fills frameContainer. A missing id ends bind with a
 * NullPointerException that names it. inflate loads the layout, optionally adds it to a parent,
 * and delegates to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PostTopBarSmartMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  /**
   * Not a child: this is the root, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageSecond;

  private PostTopBarSmartMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageFirst, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imageSecond) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.frameContainer = frameContainer;
    this.imageSecond = imageSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopBarSmartMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopBarSmartMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.nk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopBarSmartMediaBinding bind(@NonNull View rootView) {
    // After a break, id is the first missing one. If R.id.UL itself is absent, R.id.mM is not
    // checked and R.id.UL is named.
    int id;
    missingId: {
      id = R.id.UL;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.mM;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      return new PostTopBarSmartMediaBinding((FrameLayout) rootView, imageFirst, frameContainer,
          imageSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
