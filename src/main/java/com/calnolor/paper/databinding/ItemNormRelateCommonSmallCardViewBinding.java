/*
 * Binds a small card item whose ConstraintLayout root contains a ShapeableImageView, an ImageView,
 * a title text view and a watermark view. inflate builds the layout and calls bind. bind finds the
 * two image views, casts the root, then finds the title and watermark before constructing the
 * binding. The constraintLayout field is the root itself rather than a child.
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
import cn.daltefen.paper.ui.post.news.base.view.NormScaleRelateTitleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemNormRelateCommonSmallCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NormScaleRelateTitleTextView titleTextView;

  @NonNull
  public final WaterMarkSmallView waterMarkView;

  private ItemNormRelateCommonSmallCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeableImageView,
      @NonNull ImageView imageView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull NormScaleRelateTitleTextView titleTextView,
      @NonNull WaterMarkSmallView waterMarkView) {
    this.rootView = rootView;
    this.shapeableImageView = shapeableImageView;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.titleTextView = titleTextView;
    this.waterMarkView = waterMarkView;
  }

  public static ItemNormRelateCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Xc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormRelateCommonSmallCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as zG, BG, JG, KG, and a break leaves id at the failing one. If BG is missing,
    // for example, the root cast and the last two lookups never happen.
    missingId: {
      id = R.id.zG;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.BG;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between the image lookups and the title lookup. So if the root is of
      // another class, a missing zG or BG is still reported as a missing view; otherwise the
      // ClassCastException comes first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.JG;
      NormScaleRelateTitleTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.KG;
      // The watermark view is only required to exist; bind does nothing to it beyond the lookup.
      WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      return new ItemNormRelateCommonSmallCardViewBinding((ConstraintLayout) rootView, shapeableImageView,
          imageView, constraintLayout, titleTextView, waterMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNormRelateCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
