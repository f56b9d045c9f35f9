/*
 * Binds a layout whose root ConstraintLayout holds a Guideline, two ImageViews, a FrameLayout and
 * a PaperVideoViewCardChannel. The inflate path inflates detached, optionally attaches, and defers
 * to bind. bind resolves the five children by ID in declaration order. A missing child aborts the
 * whole binding with a NullPointerException naming its ID, so a caller never receives a partly
 * filled binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;

import com.calnolor.paper.R;

/**
 * Fields are final and set only in the private constructor, so bind is the only way to obtain an
 * instance.
 */
public final class LayoutTransVideoNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final PaperVideoViewCardChannel videoView;

  private LayoutTransVideoNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull FrameLayout frameContainer, @NonNull PaperVideoViewCardChannel videoView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.frameContainer = frameContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransVideoNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it names the failing view. If only the
    // FrameLayout lookup fails, the Guideline and both images were found, and the message names
    // the FrameLayout's ID.
    missingId: {
      id = R.id.jf;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.Zh;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Li;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Ho;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.qT;
      // findChildViewById returns a generic type, so assigning its result here casts to
      // PaperVideoViewCardChannel. A view of another type under this ID throws ClassCastException.
      PaperVideoViewCardChannel videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated root has
      // another type.
      return new LayoutTransVideoNormalBinding((ConstraintLayout) rootView, guideline, firstImage,
          secondImage, frameContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
