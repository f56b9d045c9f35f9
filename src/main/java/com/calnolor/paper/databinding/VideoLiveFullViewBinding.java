/*
 * Binds the R.layout.sm tree, whose RelativeLayout root holds seven children including a
 * DanmakuView and a PPImageView, and exposes the root as container and each child as a final
 * field. Its ids and fields match VideoLiveBinding and VideoLiveHorizontalBinding; only the
 * inflated layout differs. inflate and inflateAndAttach inflate the layout and pass the root to
 * bind, which either returns the binding or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class VideoLiveFullViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final PPImageView playerImageView;

  private VideoLiveFullViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull DanmakuView danmakuView,
      @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar secondProgressBar,
      @NonNull View overlayView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameContainer, @NonNull PPImageView playerImageView) {
    this.rootView = rootView;
    this.container = container;
    this.danmakuView = danmakuView;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.overlayView = overlayView;
    this.imageView = imageView;
    this.frameContainer = frameContainer;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveFullViewBinding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView runs before bind,
    // and with a null parent the root gets no parent layout params.
    View root = inflater.inflate(R.layout.sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VideoLiveFullViewBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // container is the root object itself; casting it first makes a wrong root type fail before
      // any id check.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.bA;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.iA;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = R.id.pA;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.rA;
      // Typed as plain View, so this check only requires that some view carries R.id.rA.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.wA;
      // This is the last lookup: reaching the constructor needs all seven ids found, from R.id.bA
      // through R.id.wA.
      PPImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      return new VideoLiveFullViewBinding((RelativeLayout) rootView, container, danmakuView,
          firstProgressBar, secondProgressBar, overlayView, imageView, frameContainer,
          playerImageView);
    }
    // id keeps the value from the failed lookup; if R.id.uA is absent, the six earlier finds are
    // discarded and the message names R.id.uA through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
