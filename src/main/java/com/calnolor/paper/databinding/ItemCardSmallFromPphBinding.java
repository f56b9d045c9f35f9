/*
 * Binds another small card layout rooted in a ConstraintLayout. inflate builds the tree, and bind
 * resolves an image, a nested bottom binding, a night image, a title and a watermark in that
 * order. It throws a NullPointerException naming the first id it cannot find, so every returned
 * instance has all fields set.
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

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardSmallFromPphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  /**
   * Its type is ItemCardBottomFromPphBinding, not the ItemCardBottomBinding used by
   * ItemCardSmallBinding, so the two small cards expose different bottom bindings.
   */
  @NonNull
  public final ItemCardBottomFromPphBinding includeBottom;

  @NonNull
  public final ShapeableImageView ivAlbumNight;

  @NonNull
  public final NormalCardTitleScaleTextView tvTitle;

  @NonNull
  public final WaterMarkSmallView waterMark;

  /**
   * Parameter order differs from field declaration order (ivAlbum comes before includeBottom); the
   * call in bind must follow this signature.
   */
  private ItemCardSmallFromPphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull ItemCardBottomFromPphBinding includeBottom,
      @NonNull ShapeableImageView ivAlbumNight,
      @NonNull NormalCardTitleScaleTextView tvTitle, @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.includeBottom = includeBottom;
    this.ivAlbumNight = ivAlbumNight;
    this.tvTitle = tvTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSmallFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSmallFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-attach pattern as the other bindings: the root is inflated unattached
    // and is added to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.sa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSmallFromPphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first of five lookups; a null here leaves the block before the included section is
      // even searched for.
      id = R.id.k;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.F4;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The included root is bound only after its null check, so the nested bind never receives
      // null from this method.
      ItemCardBottomFromPphBinding binding_includeBottom = ItemCardBottomFromPphBinding.bind(includeBottom);

      id = R.id.bi;
      ShapeableImageView ivAlbumNight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumNight == null) {
        break missingId;
      }

      id = R.id.XK;
      NormalCardTitleScaleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ItemCardSmallFromPphBinding((ConstraintLayout) rootView, ivAlbum,
          binding_includeBottom, ivAlbumNight, tvTitle, waterMark);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
