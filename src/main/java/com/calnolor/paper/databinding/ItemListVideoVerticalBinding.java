/*
 * Binds a CardExposureVerticalLayout item inflated from R.layout.ac with eight children: an image,
 * an icon, a title, a subtitle, a duration text, a tag row, an info ConstraintLayout and a
 * WaterMarkBigView. inflate never lets the inflater attach; it adds the root to the parent itself
 * if asked and then calls bind. bind searches for the children in a fixed id order and throws at
 * the first missing one. container is the root under a second name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.calnolor.paper.R;

public final class ItemListVideoVerticalBinding implements ViewBinding {
  @NonNull private final CardExposureVerticalLayout rootView;

  @NonNull public final CardExposureVerticalLayout container;

  @NonNull public final TextView duration;

  @NonNull public final ImageView icon;

  @NonNull public final ImageView image;

  @NonNull public final ConstraintLayout infoLayout;

  @NonNull public final TextView subtitle;

  @NonNull public final LinearLayout tagLayout;

  @NonNull public final TextView title;

  @NonNull public final WaterMarkBigView watermark;

  /**
   * Arguments arrive in alphabetical field order while bind finds the views in id order, so the
   * final call in bind reorders them to match this signature.
   */
  private ItemListVideoVerticalBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout container, @NonNull TextView duration,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView subtitle, @NonNull LinearLayout tagLayout, @NonNull TextView title,
      @NonNull WaterMarkBigView watermark) {
    this.rootView = rootView;
    this.container = container;
    this.duration = duration;
    this.icon = icon;
    this.image = image;
    this.infoLayout = infoLayout;
    this.subtitle = subtitle;
    this.tagLayout = tagLayout;
    this.title = title;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment out of the inflater; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order R.id.k, R.id.O4, R.id.S4, R.id.U4, R.id.Y4, R.id.l5, R.id.Io,
      // R.id.DK, and id is overwritten before each one. A layout missing both R.id.Y4 and R.id.DK
      // therefore reports only R.id.Y4.
      id = R.id.k;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root by a cast between the first and second lookups. A root of another type
      // fails here with a ClassCastException before any further child is checked.
      CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

      id = R.id.O4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.S4;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.U4;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.l5;
      WaterMarkBigView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.Io;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.DK;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ItemListVideoVerticalBinding((CardExposureVerticalLayout) rootView, container,
          duration, icon, image, infoLayout, subtitle, tagLayout, title, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
