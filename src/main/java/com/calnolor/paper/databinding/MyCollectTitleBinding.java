/*
 * Binds a title layout built on a root FrameLayout with ten looked-up children: four ImageViews,
 * two TextViews, three LinearLayouts and one FrameLayout, plus secondFrame, which is the root
 * itself. inflate produces the tree and bind resolves the children in order. bind breaks out at
 * the first missing child and throws a NullPointerException that names it, so every field of a
 * returned binding is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class MyCollectTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Takes twelve arguments in field order, with the root passed twice: as rootView and as
   * secondFrame.
   */
  private MyCollectTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView titleText, @NonNull ImageView thirdImage,
      @NonNull FrameLayout firstFrame, @NonNull LinearLayout firstLayout,
      @NonNull ImageView fourthImage, @NonNull LinearLayout secondLayout,
      @NonNull TextView subtitleText, @NonNull FrameLayout secondFrame,
      @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.thirdImage = thirdImage;
    this.firstFrame = firstFrame;
    this.firstLayout = firstLayout;
    this.fourthImage = fourthImage;
    this.secondLayout = secondLayout;
    this.subtitleText = subtitleText;
    this.secondFrame = secondFrame;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.Oi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectTitleBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share this block, and id is reassigned before each one. So a layout lacking both
    // fourthImage's and thirdLayout's IDs reports only fourthImage's, since the search stops at
    // the first miss.
    missingId: {
      id = R.id.L1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.N6;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.S7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.eb;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fb;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.fq;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.zD;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.AD;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.MJ;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // secondFrame is the root rather than a looked-up child, so it never hits the missing-ID
      // path, but this cast throws ClassCastException if the root is not a FrameLayout. It does
      // not reassign id, which keeps subtitleText's ID until the next lookup resets it.
      FrameLayout secondFrame = (FrameLayout) rootView;

      id = R.id.VJ;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The root was already cast to FrameLayout for secondFrame, so this cast cannot fail here.
      return new MyCollectTitleBinding((FrameLayout) rootView, firstImage, secondImage, titleText,
          thirdImage, firstFrame, firstLayout, fourthImage, secondLayout, subtitleText, secondFrame,
          thirdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
