/*
 * Wraps a top banner card: a ConstraintLayout root with two images, a LinearLayout, two scaling
 * title views, a watermark view, a label and four plain TextViews. inflate creates the tree
 * detached, optionally attaches it, and passes it to bind. bind looks up eleven ids in a fixed
 * order and casts the root for container after the third. It either returns the holder or throws a
 * NullPointerException naming the first id that came back null. Every child is required, so one
 * absent view fails the whole bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.CommonBannerCardTitleScaleTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Jb with twelve required children. The container field is the root
 * ConstraintLayout itself.
 */
public final class ItemHomeTopCommonBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CommonBannerCardTitleScaleTextView subtitleText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final CommonBannerCardTitleScaleTextView titleText;

  @NonNull
  public final WaterMarkSmallView waterMark;

  private ItemHomeTopCommonBannerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstText, @NonNull TextView fourthText,
      @NonNull ImageView image, @NonNull TextView label, @NonNull LinearLayout layout,
      @NonNull ImageView secondImage, @NonNull TextView secondText,
      @NonNull CommonBannerCardTitleScaleTextView subtitleText, @NonNull TextView thirdText,
      @NonNull CommonBannerCardTitleScaleTextView titleText, @NonNull WaterMarkSmallView waterMark) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.image = image;
    this.label = label;
    this.layout = layout;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.subtitleText = subtitleText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * In this single-argument form there is no parent, so the root's XML layout params are dropped
   * and nothing is attached.
   */
  @NonNull
  public static ItemHomeTopCommonBannerItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopCommonBannerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root that bind casts;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.Jb, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopCommonBannerItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.k;
      // This is the first lookup; if the root has no R.id.k, the exception names it regardless of
      // what else is absent.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.V1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.W1;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast follows three successful lookups, so a non-ConstraintLayout root with R.id.k
      // missing reports the missing id, not ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.Z1;
      // Both title and subtitle are CommonBannerCardTitleScaleTextView. A plain TextView under
      // R.id.Z1 or R.id.Kb would fail the typed assignment.
      CommonBannerCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Z4;
      // WaterMarkSmallView is also typed by inference, so a different class under R.id.Z4 throws
      // ClassCastException.
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.Kb;
      CommonBannerCardTitleScaleTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // firstText through fourthText are all TextView, so a swapped id pair would bind without
      // error and show text in the wrong view.
      id = R.id.On;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Vn;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.cw;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // R.id.sJ binds fourthText here; other layouts use the same id for different fields. The
      // search covers only this root's views.
      id = R.id.sJ;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Arguments follow the constructor signature, which is alphabetical by field rather than in
      // lookup order; same-typed neighbours such as the four numbered TextViews compile in any
      // order.
      return new ItemHomeTopCommonBannerItemViewBinding((ConstraintLayout) rootView, container,
          firstText, fourthText, image, label, layout, secondImage, secondText, subtitleText,
          thirdText, titleText, waterMark);
    }
    // Reached only by break; for example, if R.id.On is absent the block stops there, so the later
    // R.id.Vn, R.id.cw and R.id.sJ lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
