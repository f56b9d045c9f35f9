/*
 * Collects typed references to sixteen children of the tree inflated from R.layout.Im and to its
 * LinearLayout root, which is also exposed as actionPanel. bind checks the sixteen ids in a fixed
 * order and either returns an instance with every field set or throws naming the first absent id.
 * Several ids are shared with VideoVerticalViewBinding under other field names: R.id.Ms is
 * infoPanel here and rightPanel there, R.id.Zz is coverContainer versus videoContainer, R.id.yR is
 * descriptionText versus contentText, and R.id.GX is bottomBar versus commentBar.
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

public final class VideoViewVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled with the root itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final ImageView bufferIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SongYaTextView descriptionText;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final RelativeLayout overlayLayer;

  /**
   * Typed as plain View, as is touchView, so any view class under R.id.rA or R.id.EX is accepted.
   */
  @NonNull
  public final View playAreaMask;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final View touchView;

  @NonNull
  public final PPImageView videoPlayer;

  /**
   * Parameters follow bind's lookup order. With five ImageView, two FrameLayout, two
   * RelativeLayout, two SongYaTextView and two plain View parameters, many swaps compile
   * unnoticed, so a new argument must go at the matching position both in this list and in the
   * call in bind.
   */
  private VideoViewVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull LinearLayout infoPanel, @NonNull FrameLayout coverContainer,
      @NonNull RelativeLayout overlayLayer, @NonNull ProgressBar loadingBar,
      @NonNull ImageView bufferIcon, @NonNull View playAreaMask, @NonNull ImageView playIcon,
      @NonNull FrameLayout playerContainer, @NonNull PPImageView videoPlayer,
      @NonNull ImageView muteIcon, @NonNull ImageView fullscreenIcon,
      @NonNull SongYaTextView titleText, @NonNull SongYaTextView descriptionText,
      @NonNull View touchView, @NonNull LinearLayout actionPanel,
      @NonNull RelativeLayout bottomBar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.infoPanel = infoPanel;
    this.coverContainer = coverContainer;
    this.overlayLayer = overlayLayer;
    this.loadingBar = loadingBar;
    this.bufferIcon = bufferIcon;
    this.playAreaMask = playAreaMask;
    this.playIcon = playIcon;
    this.playerContainer = playerContainer;
    this.videoPlayer = videoPlayer;
    this.muteIcon = muteIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.touchView = touchView;
    this.actionPanel = actionPanel;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so bind gets the inflated LinearLayout itself; a true value would
    // return parent, and the cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.Im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported.
    int id;
    // Each lookup sets id first and breaks on null, so leaving this block early carries the failed
    // id. For example, if R.id.um through R.id.iA are found but R.id.jA is not, only R.id.jA is
    // named even if later views are also absent.
    missingId: {
      id = R.id.um;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Ms;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.Zz;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.hA;
      RelativeLayout overlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayer == null) {
        break missingId;
      }

      id = R.id.iA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.jA;
      ImageView bufferIcon = ViewBindings.findChildViewById(rootView, id);
      if (bufferIcon == null) {
        break missingId;
      }

      id = R.id.rA;
      View playAreaMask = ViewBindings.findChildViewById(rootView, id);
      if (playAreaMask == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.wA;
      PPImageView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.AA;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.iI;
      ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.OO;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yR;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.EX;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // Cast, not searched: a root that is not a LinearLayout throws ClassCastException here after
      // fifteen lookups have run, and the error path below is not used.
      LinearLayout actionPanel = (LinearLayout) rootView;

      id = R.id.GX;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new VideoViewVerticalBinding((LinearLayout) rootView, coverImage, infoPanel,
          coverContainer, overlayLayer, loadingBar, bufferIcon, playAreaMask, playIcon,
          playerContainer, videoPlayer, muteIcon, fullscreenIcon, titleText, descriptionText,
          touchView, actionPanel, bottomBar);
    }
    // getResourceName returns the id's package:type/entry name, giving a readable message instead
    // of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
