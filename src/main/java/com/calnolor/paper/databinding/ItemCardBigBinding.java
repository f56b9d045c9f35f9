/*
 * Binds a large card whose ConstraintLayout root holds a cover image, a logo, a scaling title, a
 * tag text, a watermark view and an included bottom view. The bottom view is found as a plain View
 * and then wrapped by ItemCardBottomBinding.bind, so one bind call builds two nested bindings. Any
 * missing required child, including one required by the nested binding, ends the bind with an
 * exception instead of a partial object.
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
import cn.daltefen.paper.widget.text.DrawableTextView;
import cn.daltefen.paper.widget.text.NormalBigCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included bottom view; its own fields reach the children inside that
   * view.
   */
  @NonNull
  public final ItemCardBottomBinding bottomBinding;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NormalBigCardTitleScaleTextView titleText;

  @NonNull
  public final DrawableTextView tagText;

  @NonNull
  public final WaterMarkBigView waterMarkView;

  /**
   * Parameters run root, bottomBinding, tagText, coverImage and so on, which differs from the
   * order the fields are declared in. bind must pass its arguments in this parameter order.
   */
  private ItemCardBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCardBottomBinding bottomBinding, @NonNull DrawableTextView tagText,
      @NonNull ShapeableImageView coverImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView logoImage, @NonNull NormalBigCardTitleScaleTextView titleText,
      @NonNull WaterMarkBigView waterMarkView) {
    this.rootView = rootView;
    this.bottomBinding = bottomBinding;
    this.tagText = tagText;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Y2;
      // Fetched as an untyped View because only its presence is checked here; the nested bind
      // checks what it contains.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A child missing inside the bottom view therefore throws
      // from ItemCardBottomBinding.bind with that inner ID, even if IDs checked later here are
      // missing too.
      ItemCardBottomBinding bottomBinding = ItemCardBottomBinding.bind(bottomView);

      id = R.id.Y3;
      DrawableTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.O4;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The content layout is the root itself, so contentLayout and getRoot return the same
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.gh;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // A view with this ID that is not a NormalBigCardTitleScaleTextView fails with
      // ClassCastException at this assignment.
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

      return new ItemCardBigBinding((ConstraintLayout) rootView, bottomBinding, tagText,
          coverImage, contentLayout, logoImage, titleText, waterMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
