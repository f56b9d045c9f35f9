/*
 * Binds the views of one list item layout into final public fields: a RelativeLayout root holding
 * header and content containers, a MoringEveningBroadCastViewCard, two images, a footer row and
 * two text views. Both inflate overloads produce the root view and pass it to bind. bind resolves
 * the eight children in a fixed order and throws on the first one that is absent. Callers that
 * already hold the inflated view can call bind directly. The root fills both rootView and
 * containerLayout, so those two fields always hold the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.media.MoringEveningBroadCastViewCard;

import com.calnolor.paper.R;

public final class ItemMorningEveningBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MoringEveningBroadCastViewCard broadcastCard;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order in bind rather than the field order, so arguments must be
   * passed in this sequence.
   */
  private ItemMorningEveningBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout contentLayout,
      @NonNull MoringEveningBroadCastViewCard broadcastCard,
      @NonNull ImageView coverImage, @NonNull ImageView statusImage,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout containerLayout,
      @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.headerLayout=headerLayout;
    this.contentLayout= contentLayout;
    this.broadcastCard = broadcastCard;
    this.coverImage = coverImage;
    this.statusImage = statusImage;
    this.footerLayout = footerLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningEveningBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: with no parent, the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningEveningBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view as the item's own
    // root, which bind expects; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningEveningBroadcastBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Checks run top to bottom, and the first failing lookup ends the block with id still set to
      // its ID; for example, if b6 and d6 resolve but e6 does not, the exception is built from
      // R.id.e6.
      id = R.id.b6;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.d6;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.e6;
      // findChildViewById is generic, so the assignment fixes the result's type; a view with this
      // ID but of another class fails with ClassCastException rather than the missing-view error.
      MoringEveningBroadCastViewCard broadcastCard = ViewBindings.findChildViewById(rootView, id);
      if (broadcastCard == null) {
        break missingId;
      }

      id = R.id.Bl;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Cl;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.Kr;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Sits in the middle of the sequence but does no lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, after the first six children have already been found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.XN;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bO;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // containerLayout is passed twice, once as rootView and once as the containerLayout field.
      return new ItemMorningEveningBroadcastBinding(containerLayout, headerLayout, contentLayout, broadcastCard,
          coverImage, statusImage, footerLayout, containerLayout, titleText, timeText);
    }
    // getResourceName turns the stored numeric ID back into its resource name, so the message
    // shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
