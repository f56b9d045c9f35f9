/*
 * Binds the R.layout.tm tree, a RelativeLayout root with seven children including a DanmakuView
 * and a PPImageView, and exposes the root as container plus a final field per child. inflate and
 * inflateAndAttach inflate the layout and give its root to bind. bind uses the same ids and order
 * as VideoLiveBinding and VideoLiveFullViewBinding and throws naming the first id that is not
 * found.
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

public final class VideoLiveHorizontalBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which passes the cast root twice, as rootView and
   * as container.
   */
  private VideoLiveHorizontalBinding(@NonNull RelativeLayout rootView,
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
  public static VideoLiveHorizontalBinding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the root joins parent through addView only when
    // attachToParent is true, and always before bind runs.
    View root = inflater.inflate(R.layout.tm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VideoLiveHorizontalBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of the wrong type throws ClassCastException
      // even if all child ids are present.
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
      // Only presence is required here, since a plain View accepts any class carrying R.id.rA.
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
      PPImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      return new VideoLiveHorizontalBinding((RelativeLayout) rootView, container, danmakuView,
          firstProgressBar, secondProgressBar, overlayView, imageView, frameContainer,
          playerImageView);
    }
    // id holds the value of the lookup that broke out; if R.id.wA alone is absent, all six earlier
    // views are dropped and the message names R.id.wA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
