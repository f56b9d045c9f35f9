/*
 * Binds the R.layout.qm tree, whose RelativeLayout root holds seven children including a
 * DanmakuView and a PPImageView. The root is exposed as container, alongside a final field per
 * child. inflate and inflateAndAttach inflate the layout and pass the root to bind, which casts
 * it, looks the children up by id in a fixed order, and either returns the binding or throws
 * naming the first missing id. VideoLiveFullViewBinding and VideoLiveHorizontalBinding use the
 * same ids and fields and differ only in the layout they inflate.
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

public final class VideoLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the very object stored in rootView, since bind casts the root into it rather than
   * searching for a child.
   */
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

  private VideoLiveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull DanmakuView danmakuView, @NonNull ProgressBar firstProgressBar,
      @NonNull ProgressBar secondProgressBar, @NonNull View overlayView,
      @NonNull ImageView imageView, @NonNull FrameLayout frameContainer,
      @NonNull PPImageView playerImageView) {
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
  public static VideoLiveBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when attachToParent is true, so
    // bind always works on the finished tree.
    View root = inflater.inflate(R.layout.qm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static VideoLiveBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child id is checked.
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
      // Declared as plain View, so a view of any class with id R.id.rA is accepted; only its
      // presence is checked.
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

      return new VideoLiveBinding((RelativeLayout) rootView, container, danmakuView,
          firstProgressBar, secondProgressBar, overlayView, imageView, frameContainer,
          playerImageView);
    }
    // Only a break lands here, and id names the lookup that returned null; if R.id.pA is absent
    // after bA and iA were found, for example, the message names R.id.pA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
