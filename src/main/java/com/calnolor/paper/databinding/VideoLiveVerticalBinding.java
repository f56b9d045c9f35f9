/*
 * Gives typed access to the views of the vertical live-video layout. `inflate` loads layout
 * `R.layout.vm` and passes the new root to `bind`. `bind` looks up seven required children by id
 * and either builds the binding or throws on the first one it cannot find. The root
 * `RelativeLayout` is reached two ways, through `getRoot` and through `contentLayout`; every other
 * field is a view found under that root.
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

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class VideoLiveVerticalBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value `getRoot` returns; `contentLayout` refers to this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: `bind` sets this to the root view itself, so it is never a separate
   * child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final PPImageView thumbnailImage;

  private VideoLiveVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull DanmakuView danmakuView,
      @NonNull RelativeLayout controlLayout, @NonNull ProgressBar loadingBar,
      @NonNull View overlayView, @NonNull ImageView coverImage, @NonNull FrameLayout panelLayout,
      @NonNull PPImageView thumbnailImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.danmakuView = danmakuView;
    this.controlLayout = controlLayout;
    this.loadingBar = loadingBar;
    this.overlayView = overlayView;
    this.coverImage = coverImage;
    this.panelLayout = panelLayout;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets default layout params and is left detached.
   */
  @NonNull
  public static VideoLiveVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed so the root gets layout params from it, but attaching is done by hand
    // below. When `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * `rootView` must be a `RelativeLayout`, or the casts below throw `ClassCastException`. Each
   * child is searched under `rootView`, not matched against `rootView` itself.
   */
  @NonNull
  public static VideoLiveVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Using the root needs no lookup, so it never sets `id` and cannot be the reported missing
      // view.
      RelativeLayout contentLayout = (RelativeLayout) rootView;
      // `id` is set before each lookup so that a break leaves it holding the failing id. For
      // example, if `R.id.bA` is found but `R.id.hA` is not, the error names `hA`.
      id = R.id.bA;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.hA;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.iA;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rA;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tA;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.uA;
      FrameLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.wA;
      PPImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new VideoLiveVerticalBinding((RelativeLayout) rootView, contentLayout, danmakuView,
          controlLayout, loadingBar, overlayView, coverImage, panelLayout, thumbnailImage);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
