/*
 * Binds the tree inflated from R.layout.Em, whose root must be a RelativeLayout, to an object with
 * typed references to seven looked-up children and to the root. The root is stored both privately
 * and as cardContainer. The inflate overloads feed bind, which either returns a fully populated
 * instance or throws naming the first id it could not find, checking in the order iA, lA, pA, rA,
 * tA, uA, wA.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

public final class VideoViewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PPImageView videoPlayer;

  /**
   * Arguments come in bind's lookup order; loadingBar and progressBar share the ProgressBar type,
   * so exchanging them compiles without complaint.
   */
  private VideoViewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardContainer, @NonNull ProgressBar loadingBar,
      @NonNull ImageView coverImage, @NonNull ProgressBar progressBar, @NonNull View maskView,
      @NonNull ImageView playIcon, @NonNull FrameLayout playContainer,
      @NonNull PPImageView videoPlayer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.loadingBar = loadingBar;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.maskView = maskView;
    this.playIcon = playIcon;
    this.playContainer = playContainer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout's own root;
    // parent, when given, only supplies layout params, and attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.Em, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported.
    int id;
    missingId: {
      // This cast runs before id is ever assigned. Java accepts that because every break below
      // follows an assignment, so id is definitely set on the error path. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout cardContainer = (RelativeLayout) rootView;

      id = R.id.iA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.lA;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.pA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rA;
      // Declared as plain View, so any view class under R.id.rA passes, unlike the typed lookups
      // where a wrong class throws ClassCastException at the assignment.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.wA;
      PPImageView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new VideoViewCardBinding((RelativeLayout) rootView, cardContainer, loadingBar,
          coverImage, progressBar, maskView, playIcon, playContainer, videoPlayer);
    }
    // Only reached through a break, so exactly one missing id is reported per call even when
    // several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
