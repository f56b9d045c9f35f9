/*
 * Binds a layout whose FrameLayout root doubles as the container and holds a cover image and a
 * PPVideoView. bind looks up the two children and exposes the root itself as container, so no
 * lookup is needed for it.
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

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

public final class LayoutFullscreenContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns it from a cast of rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final PPVideoView videoView;

  private LayoutFullscreenContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivCover, @NonNull PPVideoView videoView) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.th, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenContentVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so it names the missing one if a lookup breaks
    // out.
    int id;
    missingId: {
      id = R.id.Je;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.Le;
      PPVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The container is the root itself; findChildViewById searches only the root's descendants,
      // so the root is cast here instead.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutFullscreenContentVideoBinding((FrameLayout) rootView, container, ivCover,
          videoView);
    }
    // Builds the message from the resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
