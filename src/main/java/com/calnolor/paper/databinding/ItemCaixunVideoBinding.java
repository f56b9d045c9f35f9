/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach its text, image, checkbox, video and watermark children without repeated lookups.
 * Either inflate overload creates the layout and hands the new root to bind. bind can also be
 * called directly on a root that is already inflated. It looks up each child by id in a fixed
 * order and then builds the binding through the private constructor. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperCaiXunVideoView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.calnolor.paper.R;

public final class ItemCaixunVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final PaperCaiXunVideoView videoView;

  /**
   * Same object as the root; bind gets it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final WaterMarkSmallView waterMarkView;

  private ItemCaixunVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout, @NonNull CheckBox checkBox,
      @NonNull TextView secondTextView, @NonNull PaperCaiXunVideoView videoView,
      @NonNull ConstraintLayout itemLayout, @NonNull WaterMarkSmallView waterMarkView) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.secondTextView = secondTextView;
    this.videoView = videoView;
    this.itemLayout = itemLayout;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaixunVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaixunVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent; attaching is done separately below, so the view bound is always the inflated root.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.F6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaixunVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and reports the id that was not found.
    int id;
    // Lookups run in the order written and id is overwritten before each one, so after a break it
    // holds the first absent child's id; for example, if R.id.T8 and R.id.ww are found but R.id.VK
    // is not, the message names R.id.VK.
    missingId: {
      id = R.id.T8;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ww;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.VK;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ON;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.PN;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.PU;
      PaperCaiXunVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // before the watermark lookup is reached.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.OX;
      WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      return new ItemCaixunVideoBinding((ConstraintLayout) rootView, textView, imageView,
          contentLayout, checkBox, secondTextView, videoView, itemLayout, waterMarkView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
