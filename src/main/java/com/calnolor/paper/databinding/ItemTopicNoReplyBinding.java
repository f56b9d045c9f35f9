/*
 * Builds a binding for R.layout.bg: a private LinearLayout root plus eleven views fetched by id,
 * including two FancyButtons and a RelativeLayout. inflate inflates detached, attaches to parent
 * on request and delegates to bind. bind looks the ids up one after another, stops at the first id
 * with no matching descendant and throws a NullPointerException naming it, so construction happens
 * only with all eleven present. The root is cast to LinearLayout only in the constructor call,
 * after every lookup.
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

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Wraps R.layout.bg with twelve view references. Unlike the sibling bindings, no public field
 * refers to the root.
 */
public final class ItemTopicNoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FancyButton replyButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView timeText;

  /**
   * Declared as View, so R.id.h3 may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final FancyButton deleteButton;

  private ItemTopicNoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RelativeLayout actionLayout,
      @NonNull FancyButton replyButton, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull TextView timeText, @NonNull View divider,
      @NonNull ImageView moreImage, @NonNull FancyButton deleteButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.replyButton = replyButton;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.timeText = timeText;
    this.divider = divider;
    this.moreImage = moreImage;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes produce no LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is the layout root, not parent. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNoReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so code after the block always knows which id failed.
    missingId: {
      id = R.id.N0;
      // findChildViewById searches only descendants of rootView and returns null when none
      // matches. The assignment then casts to LinearLayout, so a view of another class throws
      // ClassCastException instead of breaking.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.W0;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.X0;
      FancyButton replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.a1;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.h3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hy;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.bD;
      FancyButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root is first cast here, so a root that is not a LinearLayout surfaces only after all
      // eleven lookups pass. A missing id earlier reports a NullPointerException even for a wrong
      // root type.
      return new ItemTopicNoReplyBinding((LinearLayout) rootView, headerLayout, titleText,
          subtitleText, actionLayout, replyButton, avatarImage, badgeImage, timeText, divider,
          moreImage, deleteButton);
    }
    // Example: if only R.id.hy is absent, nine lookups pass and the tenth breaks with id =
    // R.id.hy, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
