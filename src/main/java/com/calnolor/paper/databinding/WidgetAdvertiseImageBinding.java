/*
 * Binds layout R.layout.sn, whose root is a Fold103ConstraintLayout, to fields for two
 * ShapeableImageViews, an ImageView and the root itself. bind looks up bh, then bi, then Ru, and
 * stores the root a second time as contentLayout, so contentLayout and rootView are the same
 * object. The first absent id makes bind throw instead of returning a partly filled binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class WidgetAdvertiseImageBinding implements ViewBinding {
  @NonNull
  private final Fold103ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final Fold103ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  private WidgetAdvertiseImageBinding(@NonNull Fold103ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull ShapeableImageView thumbnailImage,
      @NonNull Fold103ConstraintLayout contentLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public Fold103ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvertiseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvertiseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvertiseImageBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.bh);
      if (coverImage == null) {
        id = R.id.bh;
        break missingId;
      }

      // bi is bound here as a ShapeableImageView, whereas the topic card binding uses bi for a
      // plain ImageView; each lookup searches only this layout's tree.
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.bi);
      if (thumbnailImage == null) {
        id = R.id.bi;
        break missingId;
      }

      // This cast runs after bh and bi are found, so a missing bh or bi is reported before a wrong
      // root type causes ClassCastException.
      Fold103ConstraintLayout contentLayout = (Fold103ConstraintLayout) rootView;

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.Ru);
      if (imageView == null) {
        id = R.id.Ru;
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference as contentLayout.
      return new WidgetAdvertiseImageBinding((Fold103ConstraintLayout) rootView, coverImage,
          thumbnailImage, contentLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
