/*
 * Binds the layout R.layout.N6, whose root must be a CardView, to a holder with twelve typed child
 * references. inflate builds the view tree and hands it to bind. bind looks the children up in a
 * fixed order and stops at the first one that is absent, so a holder exists only when every child
 * was found. The fields are final and set once, so rebinding to another view tree means creating a
 * new holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103ConstraintLayout;
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard103ChildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final Fold103ImageView foldImage;

  @NonNull
  public final Fold103ConstraintLayout foldLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final WaterMarkSmallView waterMark;

  private ItemCard103ChildBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ShapeableImageView avatar, @NonNull Fold103ImageView foldImage,
      @NonNull Fold103ConstraintLayout foldLayout, @NonNull View divider,
      @NonNull TextView timeText, @NonNull TextView sourceText, @NonNull TextView tagText,
      @NonNull LinearLayout footerLayout, @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.foldImage = foldImage;
    this.foldLayout = foldLayout;
    this.divider = divider;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.footerLayout = footerLayout;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard103ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard103ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout params from the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.N6, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from K2 to LX; if two ids are missing, the exception names the
   * earlier one in this order, such as K2 before L7.
   */
  @NonNull
  public static ItemCard103ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.K2;
      // findChildViewById is generic, so the declared type here becomes an implicit cast; a view
      // with this id but of another class throws ClassCastException instead of reaching the
      // missing-id message.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a8;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bh;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bi;
      // Other holders in this package bind the id bi too, but each lookup searches only the tree
      // under its own root, so those layouts do not clash.
      Fold103ImageView foldImage = ViewBindings.findChildViewById(rootView, id);
      if (foldImage == null) {
        break missingId;
      }

      id = R.id.bp;
      Fold103ConstraintLayout foldLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldLayout == null) {
        break missingId;
      }

      id = R.id.av;
      // Typed as a plain View, so a view of any class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ZA;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.QQ;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.JX;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found; a root of another type
      // throws ClassCastException here.
      return new ItemCard103ChildBinding((CardView) rootView, image, titleText, subtitleText,
          avatar, foldImage, foldLayout, divider, timeText, sourceText, tagText, footerLayout,
          waterMark);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
