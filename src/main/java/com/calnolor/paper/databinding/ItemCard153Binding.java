/*
 * Binds layout R.layout.R7 to ten typed fields under a LinearLayout root: images, a Lottie
 * animation view, layouts, text views and a watermark view. inflate makes the tree and hands its
 * root to bind. bind looks each child up by ID in a fixed order and builds the binding only when
 * all ten are found. Otherwise it throws a NullPointerException naming the first missing ID.
 * Callers then work with the views through the public fields.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Binding for R.layout.R7 with a LinearLayout root and ten required children. All fields are
 * assigned once in the private constructor, which only bind calls, so none is ever null.
 */
public final class ItemCard153Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final NormalCardTitleScaleTextView titleText;

  @NonNull
  public final WaterMarkSmallView watermark;

  /**
   * Only copies the references and does no checking. The constructor is private, so bind's lookups
   * are what keep the fields non-null.
   */
  private ItemCard153Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout imageFrame, @NonNull ImageView imageView,
      @NonNull ShapeableImageView coverImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull NormalCardTitleScaleTextView titleText,
      @NonNull WaterMarkSmallView watermark) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.animation = animation;
    this.contentLayout = contentLayout;
    this.imageFrame = imageFrame;
    this.imageView = imageView;
    this.coverImage = coverImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard153Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard153Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs. Passing true would return the
    // parent instead. Attaching is left to addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.R7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard153Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups follow, each breaking out on null. For example, if every view up to coverImage
      // is found but firstText is not, id is R.id.AO and the message names it.
      id = R.id.k;
      // findChildViewById searches only beneath this rootView. An ID reused in another layout does
      // not clash, because each bind looks only under its own root.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.n1;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.k6;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Sc;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.El;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cm;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.AO;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.GO;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.IO;
      // A view with this ID that is not a NormalCardTitleScaleTextView would throw
      // ClassCastException at this assignment, not a null result.
      NormalCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkSmallView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all ten lookups. A root of another type passes every
      // check and then throws ClassCastException.
      return new ItemCard153Binding((LinearLayout) rootView, iconImage, animation, contentLayout,
          imageFrame, imageView, coverImage, firstText, secondText, titleText, watermark);
    }
    // id holds the ID whose lookup returned null. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
