/*
 * Binds layout R.layout.w7, whose root is a CardExposureVerticalLayout, and exposes eight of its
 * children plus the root. bind finds the children by id in a fixed order and passes them to the
 * private constructor. The first child that is not found ends the search with a
 * NullPointerException naming its id. The root is stored twice, as rootView and as containerView.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

@SuppressWarnings("all")
public final class ItemCard135ChildBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Same object as rootView, so this field and getRoot reach the same view.
   */
  @NonNull
  public final CardExposureVerticalLayout containerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WaterMarkBigView waterMark;

  private ItemCard135ChildBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull CardExposureVerticalLayout containerView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView countText, @NonNull ImageView icon,
      @NonNull LinearLayout infoLayout, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull WaterMarkBigView waterMark) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.containerView = containerView;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard135ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard135ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.w7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard135ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first break ends the block: if the icon and R.id.O4 were both missing, the message
      // would name only the icon's id.
      id = R.id.k;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast comes after the icon lookup, so a missing icon is reported as a missing id
      // before a root of the wrong type can raise ClassCastException; after this line, every
      // failure comes from a lookup.
      CardExposureVerticalLayout containerView = (CardExposureVerticalLayout) rootView;

      id = R.id.O4;
      // Like every lookup here, the result is cast to the declared type on assignment, so a child
      // of another class throws ClassCastException instead of reaching the throw below.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.S4;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.U4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l5;
      WaterMarkBigView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.Io;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.DK;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // containerView is passed for both the root parameter and the containerView parameter, which
      // is why the two fields refer to one view.
      return new ItemCard135ChildBinding(containerView, avatarImage,
          containerView, contentLayout, countText, icon, infoLayout, timeText, titleText, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
