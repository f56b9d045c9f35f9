/*
 * Builds the view binding for a card with a LinearLayout root, keeping typed references to a
 * header layout with title text, image and subtitle, a banner order view, a column order update
 * view and a bottom layout. inflate creates the layout without attaching, adds it to the parent
 * only on request, and delegates to bind. bind looks up the children in a fixed order and returns
 * a binding only when each one is found. The first missing id ends the lookups and is reported in
 * a NullPointerException.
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

import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardFollowPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The root itself, cast in bind, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NewBannerOrderView bannerOrderView;

  @NonNull
  public final ColumnOrderUpdateView columnOrderUpdateView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order matches the field declarations, not the lookup order. headerLayout and
   * bottomLayout are both LinearLayouts, and titleText and subtitleText are both TextViews, so a
   * swap would compile silently.
   */
  private ItemCardFollowPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout container,
      @NonNull NewBannerOrderView bannerOrderView,
      @NonNull ColumnOrderUpdateView columnOrderUpdateView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView imageView, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.bannerOrderView = bannerOrderView;
    this.columnOrderUpdateView = columnOrderUpdateView;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFollowPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFollowPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the card root, not the parent.
    View root = inflater.inflate(R.layout.z9, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFollowPartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. The labelled block's break leaves it set to the id that
    // failed.
    int id;
    // Checks run h7, i7, j7, k7, l7, m7 and then br. Example: with h7 through k7 present and l7
    // absent, id ends as R.id.l7, m7 and br are never queried, and the message names l7.
    missingId: {
      id = R.id.h7;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.i7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.j7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.l7;
      NewBannerOrderView bannerOrderView = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderView == null) {
        break missingId;
      }

      id = R.id.m7;
      ColumnOrderUpdateView columnOrderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (columnOrderUpdateView == null) {
        break missingId;
      }

      // container needs no lookup. The cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.br;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new ItemCardFollowPartBinding((LinearLayout) rootView, bottomLayout, container,
          bannerOrderView, columnOrderUpdateView, headerLayout, imageView, subtitleText, titleText);
    }
    // Reached only by break. The missing id's resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
