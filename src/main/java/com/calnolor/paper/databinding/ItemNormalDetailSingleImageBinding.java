/*
 * Binds a detail item whose ConstraintLayout root holds two required ImageViews. inflate creates
 * the layout and calls bind, which looks up R.id.bi and then R.id.hF. Only after both are found
 * does it cast the root and build the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemNormalDetailSingleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  private ItemNormalDetailSingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
  }

  public static ItemNormalDetailSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalDetailSingleImageBinding bind(@NonNull View rootView) {
    int id;
    // With both images absent the message names bi, since the search stops at the first failure.
    missingId: {
      id = R.id.bi;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.hF;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Casting last means a root of the wrong class is detected only once both images exist;
      // otherwise the missing-view error is thrown instead.
      return new ItemNormalDetailSingleImageBinding((ConstraintLayout) rootView, imageView, secondImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNormalDetailSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }
}
