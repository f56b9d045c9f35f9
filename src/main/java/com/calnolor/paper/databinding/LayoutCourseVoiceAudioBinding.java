/*
 * Gives typed access to the RelativeLayout root of R.layout.eh and nineteen of its descendants,
 * among them a seek bar, a progress bar, image and text views, and several custom view types.
 * inflate builds the tree and hands the root to bind. bind resolves each ID in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names it; otherwise
 * it passes all nineteen views to the private constructor. The binding keeps no other state, so
 * its fields are the same objects that live in the inflated hierarchy.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.audio.global.view.AudioLoadingView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bratetia.player.view.PPLinearLayout;
import com.calnolor.paper.R;

/**
 * Binds the RelativeLayout root of R.layout.eh and nineteen required descendants. Once bind
 * returns, every field is non-null.
 */
public final class LayoutCourseVoiceAudioBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return a narrower type than the View declared by
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioLoadingView audioLoadingView;

  @NonNull
  public final FrameLayout flCoverContainer;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivNextLayout;

  @NonNull
  public final ImageView ivPlayLayout;

  @NonNull
  public final RelativeLayout rlActionLayout;

  @NonNull
  public final LinearLayout rlInfoLayout;

  @NonNull
  public final FrameLayout rlLoadingLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ProgressBar tvFullSeekBackLayout;

  @NonNull
  public final ImageView tvFullStartLayout;

  @NonNull
  public final ImageView tvPlaySpeedLayout;

  @NonNull
  public final AppCompatSeekBar tvProgressLayout;

  @NonNull
  public final ImageView tvQuitFullscreen;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final SongYaTextView tvTitle;

  @NonNull
  public final PPLinearLayout ueLayout;

  @NonNull
  public final RelativeLayout youtubeLayoutBottom;

  @NonNull
  public final TextView youtubeLayoutContinue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the NonNull marks on the fields therefore hold for each instance.
   */
  private LayoutCourseVoiceAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioLoadingView audioLoadingView, @NonNull FrameLayout flCoverContainer,
      @NonNull FrameLayout flLayout, @NonNull ImageView ivNextLayout,
      @NonNull ImageView ivPlayLayout, @NonNull RelativeLayout rlActionLayout,
      @NonNull LinearLayout rlInfoLayout, @NonNull FrameLayout rlLoadingLayout,
      @NonNull TextView tvEndTime, @NonNull ProgressBar tvFullSeekBackLayout,
      @NonNull ImageView tvFullStartLayout, @NonNull ImageView tvPlaySpeedLayout,
      @NonNull AppCompatSeekBar tvProgressLayout, @NonNull ImageView tvQuitFullscreen,
      @NonNull TextView tvStartTime, @NonNull SongYaTextView tvTitle,
      @NonNull PPLinearLayout ueLayout, @NonNull RelativeLayout youtubeLayoutBottom,
      @NonNull TextView youtubeLayoutContinue) {
    this.rootView = rootView;
    this.audioLoadingView = audioLoadingView;
    this.flCoverContainer = flCoverContainer;
    this.flLayout = flLayout;
    this.ivNextLayout = ivNextLayout;
    this.ivPlayLayout = ivPlayLayout;
    this.rlActionLayout = rlActionLayout;
    this.rlInfoLayout = rlInfoLayout;
    this.rlLoadingLayout = rlLoadingLayout;
    this.tvEndTime = tvEndTime;
    this.tvFullSeekBackLayout = tvFullSeekBackLayout;
    this.tvFullStartLayout = tvFullStartLayout;
    this.tvPlaySpeedLayout = tvPlaySpeedLayout;
    this.tvProgressLayout = tvProgressLayout;
    this.tvQuitFullscreen = tvQuitFullscreen;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.ueLayout = ueLayout;
    this.youtubeLayoutBottom = youtubeLayoutBottom;
    this.youtubeLayoutContinue = youtubeLayoutContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVoiceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVoiceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. With false, the
    // call returns the inflated root rather than parent, which is what bind needs. A true
    // attachToParent then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.eh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseVoiceAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // When several views are missing, only the first in this lookup order is reported. For
    // example, with both R.id.Sc and R.id.WO absent, the lookup for R.id.Sc breaks out first and
    // the message names that ID.
    missingId: {
      id = R.id.M1;
      // The generic result is cast to the local's declared type, so a view of another class under
      // this ID raises ClassCastException here instead of yielding null.
      AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (audioLoadingView == null) {
        break missingId;
      }

      id = R.id.Sc;
      FrameLayout flCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCoverContainer == null) {
        break missingId;
      }

      id = R.id.Zc;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.dm;
      ImageView ivNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLayout == null) {
        break missingId;
      }

      id = R.id.gm;
      ImageView ivPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLayout == null) {
        break missingId;
      }

      id = R.id.Tp;
      RelativeLayout rlActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlActionLayout == null) {
        break missingId;
      }

      id = R.id.bs;
      LinearLayout rlInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoLayout == null) {
        break missingId;
      }

      id = R.id.Pz;
      FrameLayout rlLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLayout == null) {
        break missingId;
      }

      id = R.id.Qz;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.Rz;
      // Each lookup checks only that a view with the ID exists; the view's class is enforced by
      // the assignment to the typed local.
      ProgressBar tvFullSeekBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSeekBackLayout == null) {
        break missingId;
      }

      id = R.id.Sz;
      ImageView tvFullStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFullStartLayout == null) {
        break missingId;
      }

      id = R.id.Tz;
      ImageView tvPlaySpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeedLayout == null) {
        break missingId;
      }

      id = R.id.Uz;
      AppCompatSeekBar tvProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLayout == null) {
        break missingId;
      }

      id = R.id.Vz;
      ImageView tvQuitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitFullscreen == null) {
        break missingId;
      }

      id = R.id.Wz;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.Xz;
      SongYaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.eA;
      PPLinearLayout ueLayout = ViewBindings.findChildViewById(rootView, id);
      if (ueLayout == null) {
        break missingId;
      }

      id = R.id.HD;
      RelativeLayout youtubeLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayoutBottom == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView youtubeLayoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayoutContinue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here throws ClassCastException if
      // the root is not a RelativeLayout, and that check comes after all child lookups.
      return new LayoutCourseVoiceAudioBinding((RelativeLayout) rootView, audioLoadingView,
          flCoverContainer, flLayout, ivNextLayout, ivPlayLayout, rlActionLayout, rlInfoLayout,
          rlLoadingLayout, tvEndTime, tvFullSeekBackLayout, tvFullStartLayout, tvPlaySpeedLayout,
          tvProgressLayout, tvQuitFullscreen, tvStartTime, tvTitle, ueLayout, youtubeLayoutBottom,
          youtubeLayoutContinue);
    }
    // Each lookup writes id before its null check, so id holds the ID that failed. Because every
    // break follows such a write, Java accepts this read of id as definitely assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
