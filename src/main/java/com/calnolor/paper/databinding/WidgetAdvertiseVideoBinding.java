/*
 * Exposes the views of layout R.layout.vn, whose root is a CardView: three ImageViews for close,
 * mute and image, a PPVideoViewAd player and an inner ConstraintLayout. inflate builds the tree
 * and passes the root to bind, which looks up M3, Q3, Ru, PU and UU in that order and throws on
 * the first absent one. Unlike the image advertise binding, contentLayout here is a child found by
 * id, not the root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.video.PPVideoViewAd;
import com.calnolor.paper.R;

public final class WidgetAdvertiseVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PPVideoViewAd videoView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private WidgetAdvertiseVideoBinding(@NonNull CardView rootView, @NonNull ImageView closeImage,
      @NonNull ImageView muteImage, @NonNull ImageView imageView, @NonNull PPVideoViewAd videoView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.muteImage = muteImage;
    this.imageView = imageView;
    this.videoView = videoView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvertiseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvertiseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vn, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    // The inflater has already used parent to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvertiseVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.M3);
      if (closeImage == null) {
        id = R.id.M3;
        break missingId;
      }

      ImageView muteImage = ViewBindings.findChildViewById(rootView, R.id.Q3);
      if (muteImage == null) {
        id = R.id.Q3;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.Ru);
      if (imageView == null) {
        id = R.id.Ru;
        break missingId;
      }

      // A view under PU of another type makes this assignment throw ClassCastException instead of
      // reaching the missing-view path.
      PPVideoViewAd videoView = ViewBindings.findChildViewById(rootView, R.id.PU);
      if (videoView == null) {
        id = R.id.PU;
        break missingId;
      }

      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.UU);
      if (contentLayout == null) {
        id = R.id.UU;
        break missingId;
      }

      // Cast to CardView only after all five lookups succeed.
      return new WidgetAdvertiseVideoBinding((CardView) rootView, closeImage, muteImage, imageView,
          videoView, contentLayout);
    }
    // Reached only via a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
