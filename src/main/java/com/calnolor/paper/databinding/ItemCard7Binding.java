/*
 * Gives typed access to the children of an inflated card whose root is a
 * CardExposureVerticalLayout: two FancyButtons, four ImageViews, five TextViews, two
 * LinearLayouts, a divider, a PraiseTopicConstView and a TopicMultiUserView. Inflation goes
 * through the two inflate overloads into bind, and bind can also wrap a view inflated elsewhere.
 * bind checks sixteen child IDs in an order that differs from the field order. The first absent ID
 * aborts the whole bind with an exception, so no partly filled binding is returned.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicConstView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemCard7Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FancyButton followButton;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final PraiseTopicConstView praiseView;

  @NonNull
  public final ImageView shareImage;

  /**
   * Holds the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final CardExposureVerticalLayout contentLayout;

  @NonNull
  public final TopicMultiUserView userView;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, with
   * five TextViews, four ImageViews, two FancyButtons and two LinearLayouts, so swapping two of
   * them still compiles but binds the wrong view.
   */
  private ItemCard7Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull FancyButton actionButton, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull TextView commentText, @NonNull TextView countText,
      @NonNull LinearLayout footerLayout, @NonNull FancyButton followButton,
      @NonNull ImageView moreImage, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull LinearLayout infoLayout, @NonNull View divider,
      @NonNull PraiseTopicConstView praiseView, @NonNull ImageView shareImage,
      @NonNull CardExposureVerticalLayout contentLayout, @NonNull TopicMultiUserView userView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.commentText = commentText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.followButton = followButton;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.praiseView = praiseView;
    this.shareImage = shareImage;
    this.contentLayout = contentLayout;
    this.userView = userView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view inflated from h9 must be a CardExposureVerticalLayout, because bind casts the root
    // to that type twice.
    View root = inflater.inflate(R.layout.h9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard7Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one shared error path, with id still set
    // to the ID it was seeking.
    missingId: {
      id = R.id.o5;
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.wz;
      PraiseTopicConstView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      // This cast comes after the actionButton and praiseView lookups. A wrong root type is
      // therefore reported only if those two children were found; otherwise the missing-ID
      // exception comes first.
      CardExposureVerticalLayout contentLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.qN;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rN;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.uN;
      TopicMultiUserView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.BN;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.CN;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.EN;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.GN;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.HN;
      FancyButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.IN;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Example: if every view up to footerLayout is present but the RS view is absent, id is
      // R.id.RS at the break and the exception names that ID. Later views such as moreImage are
      // then never looked up.
      id = R.id.RS;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.GT;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.TT;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      return new ItemCard7Binding((CardExposureVerticalLayout) rootView, actionButton, avatarImage,
          badgeImage, commentText, countText, footerLayout, followButton, moreImage, nameText,
          timeText, titleText, infoLayout, divider, praiseView, shareImage, contentLayout, userView
      );
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no name in the
    // resources, which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
