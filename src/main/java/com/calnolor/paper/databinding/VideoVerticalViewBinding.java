/*
 * Wraps the view tree inflated from R.layout.Dm in one object holding typed references to fourteen
 * of its views plus the root. Both inflate overloads end in bind, and bind can also be called on a
 * view the caller inflated itself. bind looks the views up by id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. It calls the private
 * constructor only when every lookup succeeds, so each public field is non-null. The root must be
 * a LinearLayout, and actionPanel is that same root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

public final class VideoVerticalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so actionPanel and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout commentBar;

  @NonNull
  public final SongYaTextView contentText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final PPImageView videoPlayer;

  /**
   * Parameter order follows bind's lookup order, not field order; four ImageView parameters sit
   * side by side, so swapping two of them still compiles and wires the wrong views.
   */
  private VideoVerticalViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView shareImage, @NonNull ImageView playImage, @NonNull ImageView muteImage,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout videoContainer, @NonNull PPImageView videoPlayer,
      @NonNull SongYaTextView titleText, @NonNull SongYaTextView contentText,
      @NonNull LinearLayout actionPanel, @NonNull RelativeLayout commentBar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.playImage = playImage;
    this.muteImage = muteImage;
    this.bottomBar = bottomBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.progressBar = progressBar;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.actionPanel = actionPanel;
    this.commentBar = commentBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. attachToRoot
   * stays false and the root is added by hand instead, because inflating with attachToRoot true
   * would return the parent, which bind would then treat as the layout's root.
   */
  @NonNull
  public static VideoVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Dm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVerticalViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported.
    int id;
    // A break from this labeled block skips the return and reaches the error path with id set to
    // the failed lookup. For example, if the views under R.id.um and R.id.an exist but R.id.Kn
    // does not, only R.id.Kn is reported, whatever is missing after it.
    missingId: {
      id = R.id.um;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.an;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.Kn;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.Qn;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.bq;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ds;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.zy;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Zz;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.wA;
      PPImageView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.OO;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yR;
      SongYaTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Casting rather than searching makes actionPanel an alias of the root; a root that is not a
      // LinearLayout throws ClassCastException here, before the R.id.GX lookup runs.
      LinearLayout actionPanel = (LinearLayout) rootView;

      id = R.id.GX;
      RelativeLayout commentBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBar == null) {
        break missingId;
      }

      return new VideoVerticalViewBinding((LinearLayout) rootView, coverImage, shareImage,
          playImage, muteImage, bottomBar, leftPanel, rightPanel, progressBar, videoContainer,
          videoPlayer, titleText, contentText, actionPanel, commentBar);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the layout
    // entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
