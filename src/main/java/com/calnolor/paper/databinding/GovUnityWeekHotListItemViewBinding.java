/*
 * Binds one list-item layout: a LinearLayout root holding image views, text views, a follow button
 * and a footer layout, each of them required. The inflate overloads inflate the layout and
 * delegate to bind, which casts the root first and then looks up each child by id in declaration
 * order. The first child that is missing stops the lookups, and its resource name goes into the
 * exception; otherwise the private constructor stores all references once.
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

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class GovUnityWeekHotListItemViewBinding implements ViewBinding {

  /**
   * Same object as rootLayout, because bind passes rootView for both.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView coverImage;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView timeText;

  @NonNull public final TextView countText;

  @NonNull public final ImageView avatarImage;

  /**
   * Typed as the library's FancyButton, so the view with this id must be that class or a subclass,
   * or the lookup's assignment fails with ClassCastException.
   */
  @NonNull public final FancyButton followButton;

  @NonNull public final LinearLayout footerLayout;

  private GovUnityWeekHotListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull ImageView avatarImage, @NonNull FancyButton followButton,
      @NonNull LinearLayout footerLayout) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GovUnityWeekHotListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item gets no container layout params here; callers that place it in a list
    // will usually want the three-argument overload with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovUnityWeekHotListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the item's own view; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.w5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovUnityWeekHotListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The order of these blocks decides which id is reported when several are missing: with both
      // titleText and footerLayout absent, only the resource behind R.id.Xe is named.
      id = R.id.We;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.Xe;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ye;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Ze;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.af;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.th;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Ux;
      FancyButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.Lz;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new GovUnityWeekHotListItemViewBinding((LinearLayout) rootView, rootLayout, coverImage,
          titleText, subtitleText, timeText, countText, avatarImage, followButton, footerLayout);
    }
    // For example, if every view up to avatarImage is found but followButton is not, id holds
    // R.id.Ux and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
