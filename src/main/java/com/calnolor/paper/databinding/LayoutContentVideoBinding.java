/*
 * Binds an existing view tree that contains a PPVideoView, a FrameLayout and a cover ImageView. It
 * has no inflate methods, so the caller must supply the root through bind. The root is kept as a
 * plain View, so a root of any view type is accepted.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

public final class LayoutContentVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PPVideoView videoView;

  /**
   * Parameters come in lookup order, video view first, which differs from the field declaration
   * order. The single caller in bind passes them in that order.
   */
  private LayoutContentVideoBinding(@NonNull View rootView, @NonNull PPVideoView videoView,
      @NonNull FrameLayout containerLayout, @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Q8;
      PPVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.xp;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dV;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      return new LayoutContentVideoBinding(rootView, videoView, containerLayout, coverImage);
    }
    // This is reached only when a lookup broke out of the block. getResourceName turns the stored
    // id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
