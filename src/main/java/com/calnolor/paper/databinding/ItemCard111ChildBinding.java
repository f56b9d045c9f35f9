/*
 * Binds a ConstraintLayout root to a WaterMarkSmallView, a ShapeableImageView, two text views and
 * a ShapeView. It is the only binding here whose root is a ConstraintLayout and the only one with
 * no container field, so getRoot is the sole access to the root. bind checks the five ids in order
 * and casts the root only after all of them are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard111ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaterMarkSmallView waterMarkView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ShapeView shapeView;

  private ItemCard111ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaterMarkSmallView waterMarkView, @NonNull ShapeableImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ShapeView shapeView) {
    this.rootView = rootView;
    this.waterMarkView = waterMarkView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard111ChildBinding inflate102(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root without adopting it. addView below
    // attaches the root only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.Z6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard111ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate102(inflater, null, false);
  }

  @NonNull
  public static ItemCard111ChildBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error names the first absent view. If R.id.l5 is
    // missing, none of the later four ids are looked up at all.
    missingId: {
      id = R.id.l5;
      // The returned view is cast to WaterMarkSmallView on assignment, so a different view class
      // under R.id.l5 throws ClassCastException.
      WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      id = R.id.p8;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.r8;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.kQ;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.eU;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails only after every
      // child has been found.
      return new ItemCard111ChildBinding((ConstraintLayout) rootView, waterMarkView, imageView, firstTextView,
          secondTextView, shapeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
