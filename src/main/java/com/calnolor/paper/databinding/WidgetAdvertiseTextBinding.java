/*
 * Binds layout R.layout.un, a ConstraintLayout root with a ShapeableImageView cover, an ImageView
 * and a NormalCardTitleScaleTextView title. bind resolves them in the order bi, Ru, XK and creates
 * the binding only when all three are found. Otherwise the first missing id is turned into a
 * resource name and thrown in a NullPointerException.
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

import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class WidgetAdvertiseTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NormalCardTitleScaleTextView titleText;

  private WidgetAdvertiseTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage, @NonNull ImageView imageView,
      @NonNull NormalCardTitleScaleTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvertiseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvertiseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.un, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvertiseTextBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // bi is bound as coverImage here but as thumbnailImage in the image advertise binding; ids
      // are looked up only in the tree handed to bind.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.bi);
      if (coverImage == null) {
        id = R.id.bi;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.Ru);
      if (imageView == null) {
        id = R.id.Ru;
        break missingId;
      }

      // XK is the countText id in the topic card binding. Here the view must be a
      // NormalCardTitleScaleTextView, or the assignment throws ClassCastException rather than
      // reporting a missing view.
      NormalCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, R.id.XK);
      if (titleText == null) {
        id = R.id.XK;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed.
      return new WidgetAdvertiseTextBinding((ConstraintLayout) rootView, coverImage, imageView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
