/*
 * Binds a FrameLayout-rooted layout to eight typed child views, among them a ProgressBar, an
 * AspectRatioFrameLayout, two FrameLayouts, an ImageView, a LinearLayout, a TextView and a plain
 * View. inflate builds the tree from R.layout.Vd and defers to bind. bind finds each child by id
 * in a fixed order and builds the binding only when all eight are present. The constructor takes
 * the children in that lookup order, which differs from the order the fields are declared in.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.android.AspectRatioFrameLayout;

import com.calnolor.paper.R;

public final class ItemPipVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  /**
   * Parameter order follows bind's lookup order, not field declaration order. containerLayout and
   * overlayLayout are both FrameLayout, so swapping their positions here or in bind's call would
   * compile but cross the two fields.
   */
  private ItemPipVideoViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull AspectRatioFrameLayout videoFrame, @NonNull FrameLayout containerLayout,
      @NonNull ImageView coverImage, @NonNull LinearLayout controlsLayout,
      @NonNull FrameLayout overlayLayout, @NonNull View dividerView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videoFrame = videoFrame;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.dividerView = dividerView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPipVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPipVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from that parent while
    // keeping the returned view the root rather than the parent.
    View root = inflater.inflate(R.layout.Vd, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPipVideoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Each lookup records its id before searching, so a failure in the ordered sequence leaves id
    // on the first child that is absent.
    missingId: {
      id = R.id.a4;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.D8;
      // findChildViewById is generic, so its result is cast on assignment. A view with this id
      // that is not an AspectRatioFrameLayout throws ClassCastException here instead of reaching
      // the missing-id path.
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.V8;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.F9;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Fb;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.gy;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.iG;
      // dividerView is typed as plain View, so a view of any class with this id satisfies the
      // lookup. Only its absence fails.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gP;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after all eight lookups have
      // succeeded.
      return new ItemPipVideoViewBinding((FrameLayout) rootView, progressBar, videoFrame,
          containerLayout, coverImage, controlsLayout, overlayLayout, dividerView, labelText);
    }
    // getResourceName expands the failing id into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
