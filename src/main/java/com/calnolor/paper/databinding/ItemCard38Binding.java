/*
 * Holds typed references to the views of the item_card38 layout, so callers read fields instead of
 * searching by id. Both inflate overloads end in bind. bind looks up each required view in a fixed
 * order and builds the binding only when every lookup succeeds. The first missing view stops it
 * with an exception naming that view's resource id. The root LinearLayout is stored twice, as the
 * private root and as contentLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.MarqueeTextView;

import com.calnolor.paper.R;

public final class ItemCard38Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerView;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot always refer to
   * one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final View dividerView;

  /**
   * Both guidelines are required like every other view: a layout lacking either id makes bind
   * throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Private, so instances come only from bind, which has null-checked every view before calling
   * it.
   */
  private ItemCard38Binding(@NonNull LinearLayout rootView, @NonNull View headerView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout cardLayout, @NonNull MarqueeTextView marqueeText,
      @NonNull View dividerView, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull LinearLayout footerLayout, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.cardLayout = cardLayout;
    this.marqueeText = marqueeText;
    this.dividerView = dividerView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.footerLayout = footerLayout;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemCard38Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while the adding itself is left to the branch below.
    View root = inflater.inflate(R.layout.item_card38, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard38Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // Any break out of this block lands on the error path below, with id holding the last id
    // tried; only the return inside skips that path.
    missingId: {
      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast comes after the header lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException only once header_view was found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      return new ItemCard38Binding((LinearLayout) rootView, headerView, contentLayout, coverImage,
          cardLayout, marqueeText, dividerView, startGuideline, endGuideline, footerLayout,
          badgeImage);
    }
    // Converts the numeric id to its resource name, so the message names the view: if badge_image
    // is absent, the text ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
