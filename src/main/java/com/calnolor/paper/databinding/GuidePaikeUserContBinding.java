/*
 * Binds a layout with a HeavyFrameLayout root and two required ImageViews. inflate inflates the
 * layout and defers to bind. bind resolves the first image and then the second by id, stopping at
 * the first one missing. Both must be present for a binding to be returned; otherwise a
 * NullPointerException names the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class GuidePaikeUserContBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * Resolved first in bind, so when both images are missing the error reports this field's id.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  private GuidePaikeUserContBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePaikeUserContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePaikeUserContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the branch below attaches the view on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.O5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePaikeUserContBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lx;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.mx;
      // Looked up only after the first image was found, because a miss above breaks out before id
      // is reassigned.
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      return new GuidePaikeUserContBinding((HeavyFrameLayout) rootView, firstImageView,
          secondImageView);
    }
    // If the first image exists but the second does not, id still holds the second id, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
