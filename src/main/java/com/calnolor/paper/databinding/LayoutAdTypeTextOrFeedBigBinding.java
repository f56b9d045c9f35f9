/*
 * Binds a layout rooted in a Fold103ConstraintLayout with fifteen exposed parts: plain views,
 * image views, constraint Groups, custom text and watermark views, and a nested bottom binding.
 * bind walks the children in a fixed order and hands the included section to
 * LayoutAdTypeTextOrFeedBottomBinding.bind. It exposes the root twice, through getRoot and as
 * cslNewsContent. Either inflate overload ends in bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Fold103ConstraintLayout;
import cn.daltefen.paper.widget.text.DrawableTextView;
import cn.daltefen.paper.widget.text.NormalBigCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class LayoutAdTypeTextOrFeedBigBinding implements ViewBinding {
  @NonNull
  private final Fold103ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final FrameLayout closeAdBtn;

  /**
   * Not looked up by id. bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final Fold103ConstraintLayout cslNewsContent;

  /**
   * A nested binding, not a view; its root and children come from the bottom binding's bind.
   */
  @NonNull
  public final LayoutAdTypeTextOrFeedBottomBinding cslNewsInfo;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
   * each Group switches a set of children together.
   */
  @NonNull
  public final Group groupCommonBig;

  @NonNull
  public final Group groupNoPhotoBig;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNewsPhotoBG;

  @NonNull
  public final ShapeableImageView ivNewsPhotoFG;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final NormalBigCardTitleScaleTextView tvNewsTitle;

  @NonNull
  public final DrawableTextView tvNewsTitleLabel;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final WaterMarkBigView waterMark;

  private LayoutAdTypeTextOrFeedBigBinding(@NonNull Fold103ConstraintLayout rootView,
      @NonNull View bgView, @NonNull FrameLayout closeAdBtn,
      @NonNull Fold103ConstraintLayout cslNewsContent,
      @NonNull LayoutAdTypeTextOrFeedBottomBinding cslNewsInfo, @NonNull Group groupCommonBig,
      @NonNull Group groupNoPhotoBig, @NonNull ImageView ivCloseAd, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNewsPhotoBG, @NonNull ShapeableImageView ivNewsPhotoFG,
      @NonNull TextView tvAnnotation, @NonNull NormalBigCardTitleScaleTextView tvNewsTitle,
      @NonNull DrawableTextView tvNewsTitleLabel, @NonNull View viewDivideLine,
      @NonNull WaterMarkBigView waterMark) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeAdBtn = closeAdBtn;
    this.cslNewsContent = cslNewsContent;
    this.cslNewsInfo = cslNewsInfo;
    this.groupCommonBig = groupCommonBig;
    this.groupNoPhotoBig = groupNoPhotoBig;
    this.ivCloseAd = ivCloseAd;
    this.ivIcon = ivIcon;
    this.ivNewsPhotoBG = ivNewsPhotoBG;
    this.ivNewsPhotoFG = ivNewsPhotoFG;
    this.tvAnnotation = tvAnnotation;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsTitleLabel = tvNewsTitleLabel;
    this.viewDivideLine = viewDivideLine;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public Fold103ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only later added with addView. When asked to attach,
    // inflate returns the parent instead of the new view, and bind needs the new view.
    View root = inflater.inflate(R.layout.Mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdTypeTextOrFeedBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order differs from field order, and the exception names whichever id fails first in
      // this sequence. For example, if both bgView and ivCloseAd are missing, only bgView's id is
      // reported.
      id = R.id.A2;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.K2;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.M2;
      FrameLayout closeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAdBtn == null) {
        break missingId;
      }

      // The included section is first checked by id, then bound by the bottom binding. A missing
      // child inside it throws from that nested bind with the inner id, before any later lookup
      // here runs.
      id = R.id.Y2;
      View cslNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslNewsInfo == null) {
        break missingId;
      }
      LayoutAdTypeTextOrFeedBottomBinding binding_cslNewsInfo = LayoutAdTypeTextOrFeedBottomBinding.bind(cslNewsInfo);

      id = R.id.Y3;
      DrawableTextView tvNewsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitleLabel == null) {
        break missingId;
      }

      id = R.id.bi;
      ShapeableImageView ivNewsPhotoFG = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPhotoFG == null) {
        break missingId;
      }

      id = R.id.wk;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of any other class throws ClassCastException
      // partway through binding, after the earlier lookups have succeeded.
      Fold103ConstraintLayout cslNewsContent = (Fold103ConstraintLayout) rootView;

      id = R.id.uu;
      Group groupCommonBig = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonBig == null) {
        break missingId;
      }

      id = R.id.Ku;
      Group groupNoPhotoBig = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPhotoBig == null) {
        break missingId;
      }

      id = R.id.Ru;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.LG;
      ImageView ivNewsPhotoBG = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPhotoBG == null) {
        break missingId;
      }

      id = R.id.XK;
      // Declared as the custom scale text view. If the view under this id has another class, the
      // implicit cast on assignment throws instead of breaking to the missing-id path.
      NormalBigCardTitleScaleTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.hL;
      TextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      id = R.id.LX;
      WaterMarkBigView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new LayoutAdTypeTextOrFeedBigBinding((Fold103ConstraintLayout) rootView, bgView,
          closeAdBtn, cslNewsContent, binding_cslNewsInfo, groupCommonBig, groupNoPhotoBig,
          ivCloseAd, ivIcon, ivNewsPhotoBG, ivNewsPhotoFG, tvAnnotation, tvNewsTitle,
          tvNewsTitleLabel, viewDivideLine, waterMark);
    }
    // Reached only through break, so id is the one whose lookup returned null. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
