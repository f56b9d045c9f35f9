/*
 * Holds typed references to ten looked-up children of the tree inflated from R.layout.Gm and to
 * its root, which must be a GesturePreviewFragmentLayout and is also exposed as previewLayout.
 * Both inflate overloads delegate to bind, which checks ten ids in a fixed order and either
 * returns a complete instance or throws for the first missing one. The id, not a name shared with
 * other bindings, decides what a field holds: R.id.tA fills coverImage here but playIcon in
 * VideoViewCardBinding, and R.id.iI fills playIcon here but fullscreenIcon in
 * VideoViewVerticalBinding.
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

import cn.daltefen.paper.ui.preview.widget.GesturePreviewFragmentLayout;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

public final class VideoViewPortraitBinding implements ViewBinding {
  @NonNull
  private final GesturePreviewFragmentLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView playIcon;

  /**
   * Set by bind to the root itself, so this and getRoot return one GesturePreviewFragmentLayout.
   */
  @NonNull
  public final GesturePreviewFragmentLayout previewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View touchView;

  @NonNull
  public final PPImageView videoPlayer;

  @NonNull
  public final FrameLayout videoViewContainer;

  /**
   * Parameters mirror bind's lookup order; there are two FrameLayout, two ProgressBar, two
   * ImageView and two plain View parameters, and any such pair can be swapped without a compile
   * error.
   */
  private VideoViewPortraitBinding(@NonNull GesturePreviewFragmentLayout rootView,
      @NonNull FrameLayout coverContainer, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar progressBar, @NonNull View maskView, @NonNull ImageView coverImage,
      @NonNull FrameLayout videoViewContainer, @NonNull PPImageView videoPlayer,
      @NonNull ImageView playIcon, @NonNull View touchView,
      @NonNull GesturePreviewFragmentLayout previewLayout, @NonNull RelativeLayout bottomBar) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.maskView = maskView;
    this.coverImage = coverImage;
    this.videoViewContainer = videoViewContainer;
    this.videoPlayer = videoPlayer;
    this.playIcon = playIcon;
    this.touchView = touchView;
    this.previewLayout = previewLayout;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public GesturePreviewFragmentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated root; attaching to parent, when
    // requested, is done separately with addView.
    View root = inflater.inflate(R.layout.Gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPortraitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.Zz;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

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
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.wA;
      PPImageView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.iI;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.EX;
      // touchView, like maskView, is typed only as View, so whatever view class carries R.id.EX is
      // accepted.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The cast sits between lookups but assigns no id, so if it fails the ClassCastException
      // escapes directly rather than producing the missing-view message.
      GesturePreviewFragmentLayout previewLayout = (GesturePreviewFragmentLayout) rootView;

      id = R.id.GX;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new VideoViewPortraitBinding((GesturePreviewFragmentLayout) rootView, coverContainer,
          loadingBar, progressBar, maskView, coverImage, videoViewContainer, videoPlayer, playIcon,
          touchView, previewLayout, bottomBar);
    }
    // Reached only through a break; id then names the first lookup in the order above that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
