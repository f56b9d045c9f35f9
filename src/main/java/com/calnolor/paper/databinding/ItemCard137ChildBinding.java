/*
 * Binds layout R.layout.z7, a LinearLayout root, and exposes seven child views plus a nested
 * binding built from one more child. bind looks the children up by id in a fixed order, and the
 * first one not found stops the search with a NullPointerException naming its id. The view found
 * under R.id.mT is passed to ItemCardUserFromPphBinding.bind, so its own children are reached
 * through userInfo rather than through fields here.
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

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

@SuppressWarnings("all")
public final class ItemCard137ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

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

  /**
   * Holds a binding object rather than a view; the view it was built from is the child found under
   * R.id.mT.
   */
  @NonNull
  public final ItemCardUserFromPphBinding userInfo;

  @NonNull
  public final WaterMarkBigView waterMark;

  private ItemCard137ChildBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView countText, @NonNull ImageView icon,
      @NonNull LinearLayout infoLayout, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ItemCardUserFromPphBinding userInfo, @NonNull WaterMarkBigView waterMark) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.userInfo = userInfo;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard137ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard137ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard137ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same id constants, in the same order, as ItemCard135ChildBinding for the icon,
      // avatar, info, title, watermark, time and count views; it has no R.id.U4 lookup and adds
      // R.id.mT last.
      id = R.id.k;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.O4;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.S4;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      id = R.id.mT;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; an
      // exception thrown inside it propagates out of this method without reaching the throw below.
      ItemCardUserFromPphBinding binding_userInfo = ItemCardUserFromPphBinding.bind(userInfo);

      // The root cast comes after every lookup and after the nested bind, so missing views are
      // reported before a wrong root type.
      return new ItemCard137ChildBinding((LinearLayout) rootView, avatarImage, countText, icon,
          infoLayout, timeText, titleText, binding_userInfo, waterMark);
    }
    // If the userInfo lookup failed, id holds R.id.mT here, because that is the last value
    // assigned before its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
