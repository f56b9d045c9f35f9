/*
 * Gives typed access to the tree inflated from R.layout.Fm, whose RelativeLayout root is also
 * stored as fullscreenContainer, and to six of its children. It binds the same six ids to the same
 * field roles as VideoViewCardBinding, leaving out that class's R.id.lA cover image, so
 * loadingBar, progressBar, maskView, playIcon, playContainer and videoPlayer come from identical
 * ids in both classes. bind returns a complete instance or throws for the first absent id.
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

public final class VideoViewCardFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fullscreenContainer;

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
   * Same argument order as bind's lookups; loadingBar and progressBar are both ProgressBar, so a
   * swap here compiles and binds them the wrong way round.
   */
  private VideoViewCardFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullscreenContainer, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar progressBar, @NonNull View maskView, @NonNull ImageView playIcon,
      @NonNull FrameLayout playContainer, @NonNull PPImageView videoPlayer) {
    this.rootView = rootView;
    this.fullscreenContainer = fullscreenContainer;
    this.loadingBar = loadingBar;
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
  public static VideoViewCardFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewCardFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself, which bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.Fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewCardFullscreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported.
    int id;
    missingId: {
      // The root is reused rather than searched for, so fullscreenContainer and getRoot are one
      // object. id can stay unassigned here because no break comes before the first id assignment.
      RelativeLayout fullscreenContainer = (RelativeLayout) rootView;

      id = R.id.iA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.pA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rA;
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

      return new VideoViewCardFullscreenBinding((RelativeLayout) rootView, fullscreenContainer,
          loadingBar, progressBar, maskView, playIcon, playContainer, videoPlayer);
    }
    // Reached only via break, with id holding the lookup that returned null; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
