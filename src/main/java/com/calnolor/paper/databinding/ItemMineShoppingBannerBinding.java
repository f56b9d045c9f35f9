/*
 * Holds typed references to the views of one inflated layout, so callers can reach the banner
 * image, icon, title, subtitle, overlay and spacer without repeated lookups. Callers either use
 * one of the inflate overloads, both of which end in bind, or call bind directly on a view already
 * inflated from that layout. bind looks up each child by ID and stops at the first one that is
 * absent. Only when all are found does it build the binding, whose fields are final and never
 * change; the root also fills materialview2.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemMineShoppingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout materialview2;

  @NonNull
  public final View overlayView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemMineShoppingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayView, @NonNull ConstraintLayout materialview20,
      @NonNull Space spacer, @NonNull ImageView bannerImage, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.materialview2 = materialview20;
    this.spacer = spacer;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineShoppingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are created for the root, and false
    // keeps the view detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShoppingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes inflate return the
    // layout's own root rather than the parent, which is what bind needs; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineShoppingBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed; for example, if c2, gb and bh resolve but bi does not, the exception message is
      // built from R.id.bi.
      id = R.id.c2;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException here, after overlayView
      // is found and before the other children are checked.
      ConstraintLayout materialview20 = (ConstraintLayout) rootView;

      id = R.id.gb;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.bh;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bi;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.cI;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemMineShoppingBannerBinding((ConstraintLayout) rootView, overlayView,
          materialview20, spacer, bannerImage, iconImage, titleText, subtitleText);
    }
    // The label and this String share the name missingId, which Java allows because labels live in
    // a separate namespace; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
