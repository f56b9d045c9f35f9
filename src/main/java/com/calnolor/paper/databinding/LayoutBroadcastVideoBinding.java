/*
 * Binds a layout rooted in a FrameLayout holding a video view, three image views and a replay
 * container, all found by ID. inflate creates the tree and calls bind, which can also be called on
 * an existing root. The root is exposed twice, as the private root behind getRoot and as the
 * public videoContent field, both the same FrameLayout. bind throws a NullPointerException naming
 * the first required child it cannot find.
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

public final class LayoutBroadcastVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PPVideoView ppVideoView;

  /**
   * Same object as the root: bind fills it with a cast of the root, not with an ID lookup.
   */
  @NonNull
  public final FrameLayout videoContent;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoPlayPause;

  @NonNull
  public final ImageView videoReplay;

  @NonNull
  public final FrameLayout videoReplayControl;

  private LayoutBroadcastVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PPVideoView ppVideoView, @NonNull FrameLayout videoContent,
      @NonNull ImageView videoCover, @NonNull ImageView videoPlayPause,
      @NonNull ImageView videoReplay, @NonNull FrameLayout videoReplayControl) {
    this.rootView = rootView;
    this.ppVideoView = ppVideoView;
    this.videoContent = videoContent;
    this.videoCover = videoCover;
    this.videoPlayPause = videoPlayPause;
    this.videoReplay = videoReplay;
    this.videoReplayControl = videoReplayControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the new root; adding it
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Vg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Q8;
      // The generic lookup takes the variable's type, so a view with this ID but another class
      // fails with ClassCastException instead of counting as missing.
      PPVideoView ppVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ppVideoView == null) {
        break missingId;
      }

      // The root is taken directly because ViewBindings.findChildViewById never matches the root
      // itself; this cast runs after the first lookup, so a missing R.id.Q8 is reported before a
      // root of the wrong type fails here.
      FrameLayout videoContent = (FrameLayout) rootView;

      // From here each miss breaks out with id set to the failing ID; e.g. R.id.dV and R.id.gV
      // present but R.id.hV absent gives a message naming R.id.hV.
      id = R.id.dV;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.gV;
      ImageView videoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPause == null) {
        break missingId;
      }

      id = R.id.hV;
      ImageView videoReplay = ViewBindings.findChildViewById(rootView, id);
      if (videoReplay == null) {
        break missingId;
      }

      id = R.id.iV;
      FrameLayout videoReplayControl = ViewBindings.findChildViewById(rootView, id);
      if (videoReplayControl == null) {
        break missingId;
      }

      // rootView fills both the root slot and, as videoContent, the content slot.
      return new LayoutBroadcastVideoBinding((FrameLayout) rootView, ppVideoView, videoContent,
          videoCover, videoPlayPause, videoReplay, videoReplayControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
