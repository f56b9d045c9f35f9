/*
 * Binds layout R.layout.Q6, rooted at a ConstraintLayout, to ten required children. inflate builds
 * the tree and calls bind. bind resolves each child by id in declaration order and builds the
 * holder only when all ten resolve; otherwise it throws with the name of the first id that failed.
 * Unlike several sibling holders, it does not expose the root as a public field, and the root is
 * reached only through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.text.CommonBannerCardTitleScaleTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard104ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * titleText and secondTitleText share the type CommonBannerCardTitleScaleTextView but come from
   * the distinct ids l2 and bv.
   */
  @NonNull
  public final CommonBannerCardTitleScaleTextView titleText;

  @NonNull
  public final WaterMarkSmallView waterMark;

  /**
   * Found under id L7, the same id that ItemCard103ChildBinding binds as titleText; the two
   * layouts resolve it independently.
   */
  @NonNull
  public final TextView summaryText;

  /**
   * Found under id bi, which other holders here bind as an image or an icon.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final CommonBannerCardTitleScaleTextView secondTitleText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView tagText;

  private ItemCard104ChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull CommonBannerCardTitleScaleTextView titleText,
      @NonNull WaterMarkSmallView waterMark, @NonNull TextView summaryText,
      @NonNull ShapeableImageView avatar, @NonNull TextView timeText, @NonNull TextView sourceText,
      @NonNull CommonBannerCardTitleScaleTextView secondTitleText, @NonNull TextView commentText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.waterMark = waterMark;
    this.summaryText = summaryText;
    this.avatar = avatar;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.secondTitleText = secondTitleText;
    this.commentText = commentText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard104ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard104ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null the inflater can create layout params from it; with the null parent
    // of the one-argument overload, the root's layout_ attributes have no params to go into.
    View root = inflater.inflate(R.layout.Q6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException for a view of the
   * wrong class, including a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ItemCard104ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checking starts at k; if both k and l2 are absent, only k is reported, since the first
      // break ends the search.
      id = R.id.k;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l2;
      CommonBannerCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l5;
      WaterMarkSmallView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.bi;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Io;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.Po;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.bv;
      // The generic call's implicit cast enforces the declared CommonBannerCardTitleScaleTextView
      // type.
      CommonBannerCardTitleScaleTextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.gx;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.DK;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups succeed.
      return new ItemCard104ChildBinding((ConstraintLayout) rootView, image, titleText, waterMark,
          summaryText, avatar, timeText, sourceText, secondTitleText, commentText, tagText);
    }
    // getResourceName expands the int in id into a package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
