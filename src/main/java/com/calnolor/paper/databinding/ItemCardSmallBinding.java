/*
 * Binds a small card layout rooted in a ConstraintLayout: inflate builds the tree and bind
 * collects an image, a night image, a title, a watermark and a nested binding for an included
 * bottom section. A missing view stops bind with a NullPointerException that names the first
 * absent id. One field, ll, is the root itself rather than a child.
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

public final class ItemCardSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view. bind finds the included section's root by id and passes it
   * to ItemCardBottomBinding.bind.
   */
  @NonNull
  public final ItemCardBottomBinding includeBottom;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ShapeableImageView ivAlbumNight;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NormalCardTitleScaleTextView tvTitle;

  @NonNull
  public final WaterMarkSmallView waterMark;

  private ItemCardSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCardBottomBinding includeBottom, @NonNull ImageView ivAlbum,
      @NonNull ShapeableImageView ivAlbumNight, @NonNull ConstraintLayout ll,
      @NonNull NormalCardTitleScaleTextView tvTitle, @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.ivAlbum = ivAlbum;
    this.ivAlbumNight = ivAlbumNight;
    this.ll = ll;
    this.tvTitle = tvTitle;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned; attaching, if
    // requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.ra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m3;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs before the remaining lookups in this method, so anything the nested bind throws
      // surfaces ahead of a missing ivAlbum or title.
      ItemCardBottomBinding binding_includeBottom = ItemCardBottomBinding.bind(includeBottom);

      id = R.id.C4;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.O4;
      ShapeableImageView ivAlbumNight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumNight == null) {
        break missingId;
      }

      // Needs no lookup and no null check, since the root is already in hand; findChildViewById
      // would not match the root itself anyway.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      // R.id.XK and R.id.LX are also looked up in ItemCardSmallFromPphBinding. An id may repeat
      // across layouts because each search is confined to its own root.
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

      return new ItemCardSmallBinding((ConstraintLayout) rootView, binding_includeBottom, ivAlbum,
          ivAlbumNight, ll, tvTitle, waterMark);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
