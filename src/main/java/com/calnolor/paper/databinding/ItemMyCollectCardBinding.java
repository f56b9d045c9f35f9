/*
 * Gives typed access to the views of one card layout whose root is a CardExposureVerticalLayout.
 * Either inflate builds the view tree and passes its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up fourteen child views by ID in a fixed order and
 * stops at the first one that is absent, throwing an exception that names its ID. Otherwise it
 * stores every view in final fields of a new instance, and getRoot returns the root that instance
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemMyCollectCardBinding implements ViewBinding {
  /**
   * Set from the root passed to bind and returned by getRoot; it is the same object stored in
   * cardView.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to
   * CardExposureVerticalLayout, so this field and getRoot refer to one view.
   */
  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NormalCardTitleScaleTextView titleScaleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WaterMarkSmallView waterMarkView;

  private ItemMyCollectCardBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardView, @NonNull FrameLayout imageFrame,
      @NonNull TextView titleText, @NonNull FrameLayout coverFrame, @NonNull ImageView coverImage,
      @NonNull LinearLayout infoLayout, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull NormalCardTitleScaleTextView titleScaleText,
      @NonNull TextView timeText, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout actionLayout, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull WaterMarkSmallView waterMarkView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageFrame = imageFrame;
    this.titleText = titleText;
    this.coverFrame = coverFrame;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleScaleText = titleScaleText;
    this.timeText = timeText;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.waterMarkView = waterMarkView;
  }

  /**
   * Returns the root typed as CardExposureVerticalLayout, which narrows the return type of the
   * ViewBinding interface method.
   */
  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemMyCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static ItemMyCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here; the
    // root is added to the parent separately below.
    View root = inflater.inflate(R.layout.sb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing and bind throws, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException when the root is not a CardExposureVerticalLayout, and
   * NullPointerException when any of the fourteen required children cannot be found; a found view
   * of the wrong class also fails, at the typed assignment.
   */
  @NonNull
  public static ItemMyCollectCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. A null result breaks out of this labelled
    // block with id still holding the failed ID, and the code after the block reports it. Lookups
    // run in the listed order, so if several views are missing, only the first in that order is
    // named.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with a missing-ID error.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;
      id = R.id.g4;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.W5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.X5;
      FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.Y5;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.a6;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.f6;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.g6;
      NormalCardTitleScaleTextView titleScaleText = ViewBindings.findChildViewById(rootView, id);
      if (titleScaleText == null) {
        break missingId;
      }

      id = R.id.Q6;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.B7;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.Gt;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.eu;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.TC;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.AR;
      WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view; the root is cast again for the
      // rootView slot, so rootView and cardView hold the same object.
      return new ItemMyCollectCardBinding((CardExposureVerticalLayout) rootView, cardView,
          imageFrame, titleText, coverFrame, coverImage, infoLayout, iconImage, subtitleText,
          titleScaleText, timeText, bottomLayout, actionLayout, divider, contentLayout,
          waterMarkView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the fifth lookup returns null, id still holds the fifth ID and the message
    // ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
