/*
 * Binds another large-card layout whose ConstraintLayout root holds a logo, a cover image, a
 * scaling title, a watermark and an included bottom view. During bind the included view is wrapped
 * in a second binding, ItemCardBottomFromPphBinding, and the result is kept in bottomBinding. bind
 * checks the logo first, then the bottom view, the cover, the title and the watermark, and throws
 * on the first absent ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;
import cn.daltefen.paper.widget.text.NormalBigCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardBigFromPphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCardBottomFromPphBinding bottomBinding;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NormalBigCardTitleScaleTextView titleText;

  @NonNull
  public final WaterMarkBigView waterMarkView;

  /**
   * The constructor takes logoImage, contentLayout, bottomBinding and the rest in an order that
   * differs from the field order, and the call in bind relies on this order.
   */
  private ItemCardBigFromPphBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ItemCardBottomFromPphBinding bottomBinding,
      @NonNull ShapeableImageView coverImage, @NonNull NormalBigCardTitleScaleTextView titleText,
      @NonNull WaterMarkBigView waterMarkView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.bottomBinding = bottomBinding;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBigFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBigFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBigFromPphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.k is the first ID tried, so if it is absent the exception names it no matter how many
      // other children are also missing.
      id = R.id.k;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is reused as contentLayout. This cast happens before the bottom view lookup, so a
      // wrong root type fails as soon as the logo has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.F4;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Checking the included view is left to ItemCardBottomFromPphBinding.bind; anything that
      // call throws leaves this bind unchanged, before the cover, title and watermark are looked
      // up.
      ItemCardBottomFromPphBinding bottomBinding = ItemCardBottomFromPphBinding.bind(bottomView);

      id = R.id.bi;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The title uses R.id.XK with the same view type as in ItemCardBigBinding, so code that
      // reaches the title by that ID sees the same type in both layouts.
      id = R.id.XK;
      NormalBigCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkBigView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      return new ItemCardBigFromPphBinding((ConstraintLayout) rootView, logoImage, contentLayout,
          bottomBinding, coverImage, titleText, waterMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
