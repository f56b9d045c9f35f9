/*
 * Connects an R.layout.ag tree to a binding with a LinearLayout root and sixteen children fetched
 * by id, among them a FancyButton, a PraiseTopicConstView, a TopicMultiUserView and a
 * ShapeableImageView. inflate always inflates detached, optionally adds the root to parent, and
 * hands it to bind. bind walks the ids in a fixed order inside a labeled block. The normal exit
 * returns a new binding, while any break falls through to build a NullPointerException from the
 * resource name of the id that failed.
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

import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicConstView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Wraps R.layout.ag. Its seventeen public fields are all non-null, because bind throws before
 * constructing if any lookup fails.
 */
public final class ItemTopicMountNormalTopicsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton followButton;

  @NonNull
  public final PraiseTopicConstView praiseView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TopicMultiUserView userView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView replyText;

  /**
   * ShapeableImageView comes from the Material Components library; the R.id.US view must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView descText;

  /**
   * Typed as View, so R.id.GT accepts any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView moreImage;

  private ItemTopicMountNormalTopicsViewBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton followButton, @NonNull PraiseTopicConstView praiseView,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView countText, @NonNull LinearLayout tagLayout,
      @NonNull TopicMultiUserView userView, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull TextView timeText, @NonNull TextView statusText,
      @NonNull LinearLayout footerLayout, @NonNull TextView replyText,
      @NonNull ShapeableImageView coverImage, @NonNull TextView descText, @NonNull View divider,
      @NonNull ImageView moreImage) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.praiseView = praiseView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.tagLayout = tagLayout;
    this.userView = userView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.timeText = timeText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.replyText = replyText;
    this.coverImage = coverImage;
    this.descText = descText;
    this.divider = divider;
    this.moreImage = moreImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicMountNormalTopicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container LayoutParams and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicMountNormalTopicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards because inflate with attach true returns parent, not
    // the LinearLayout root that bind expects. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicMountNormalTopicsViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view. With sixteen lookups, a tree missing both R.id.gN and R.id.TT reports only
    // R.id.gN.
    missingId: {
      id = R.id.o5;
      // R.id.o5 resolves to a FancyButton here but to a TextView in
      // ItemTopicMountDiscussTopicsViewBinding. The type comes from this layout, and a mismatch
      // throws ClassCastException on assignment.
      FancyButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.wz;
      PraiseTopicConstView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below it.
      // Placed after two lookups, a non-LinearLayout root with R.id.o5 absent yields the
      // NullPointerException, not a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.gN;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // R.id.qN and R.id.rN carry the same types, TextView and LinearLayout, in
      // ItemTopicMountDiscussTopicsViewBinding.
      id = R.id.qN;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rN;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.uN;
      // The generic lookup result is checked against TopicMultiUserView on assignment, so a view
      // of another class at R.id.uN throws ClassCastException rather than breaking to the
      // missing-id path.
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
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.GN;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.IN;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.RS;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.US;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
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

      // All sixteen lookups succeeded. The root is cast a second time for the private field and is
      // the same object as contentLayout.
      return new ItemTopicMountNormalTopicsViewBinding((LinearLayout) rootView, followButton,
          praiseView, contentLayout, nameText, countText, tagLayout, userView, avatarImage,
          badgeImage, timeText, statusText, footerLayout, replyText, coverImage, descText, divider,
          moreImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a tree
    // lacking only R.id.IN passes ten lookups, breaks on the eleventh and yields the prefix
    // followed by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
