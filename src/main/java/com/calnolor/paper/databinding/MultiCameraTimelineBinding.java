/*
 * Binds the multi-camera timeline layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws naming the first id it could not find.
 * The root must be a LinearLayout, and the root itself also serves as controlsContainer.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.NoScrollViewPager;

import com.calnolor.paper.R;

public final class MultiCameraTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NoScrollViewPager cameraPager;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView timeText;

  private MultiCameraTimelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout controlsContainer, @NonNull ImageView coverImage,
      @NonNull View divider, @NonNull TextView titleText, @NonNull NoScrollViewPager cameraPager,
      @NonNull ImageView playImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.controlsContainer = controlsContainer;
    this.coverImage = coverImage;
    this.divider = divider;
    this.titleText = titleText;
    this.cameraPager = cameraPager;
    this.playImage = playImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCameraTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCameraTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets parent supply layout params for the root.
    // Attaching is done separately below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.Ci, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCameraTimelineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.Dl;
      // findChildViewById searches the root's descendants, and its result type is inferred from
      // the variable. A view of another class under this id therefore fails with
      // ClassCastException, not the missing-view error.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // This cast runs only after backImage is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout controlsContainer = (LinearLayout) rootView;

      id = R.id.dw;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.nw;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ow;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vw;
      NoScrollViewPager cameraPager = ViewBindings.findChildViewById(rootView, id);
      if (cameraPager == null) {
        break missingId;
      }

      id = R.id.MK;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.OK;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new MultiCameraTimelineBinding((LinearLayout) rootView, backImage, controlsContainer,
          coverImage, divider, titleText, cameraPager, playImage, timeText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
