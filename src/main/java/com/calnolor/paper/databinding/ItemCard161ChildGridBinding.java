/*
 * Binds layout d8, a ConstraintLayout root, to seven children: an image, a LinearLayout container,
 * two TextViews named strong and weak, two TopicQaQuestionScaleContTextView views and a
 * WaterMarkSmallView. bind looks them up one after another in field order. It returns a binding
 * only when all seven are present, and the first absent one ends the search with a
 * NullPointerException naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.ui.post.news.base.view.TopicQaQuestionScaleContTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard161ChildGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView strong;

  /**
   * tvText and tvText2 share a type but come from different ids, xP and oR. Swapping those ids in
   * the lookups would swap which view each field points to.
   */
  @NonNull
  public final TopicQaQuestionScaleContTextView tvText;

  @NonNull
  public final TextView weak;

  @NonNull
  public final TopicQaQuestionScaleContTextView tvText2;

  @NonNull
  public final WaterMarkSmallView wmsv;

  private ItemCard161ChildGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull LinearLayout container, @NonNull TextView strong,
      @NonNull TopicQaQuestionScaleContTextView tvText, @NonNull TextView weak,
      @NonNull TopicQaQuestionScaleContTextView tvText2, @NonNull WaterMarkSmallView wmsv) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.container = container;
    this.strong = strong;
    this.tvText = tvText;
    this.weak = weak;
    this.tvText2 = tvText2;
    this.wmsv = wmsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard161ChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard161ChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard161ChildGridBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // Seven lookups share one id variable. For example, if ivImg, container and strong are found
    // but xP is missing, the block exits with id equal to xP and the later lookups never run.
    missingId: {
      id = R.id.en;
      // The generic lookup is cast to ShapeableImageView at this assignment. A view of another
      // type under en therefore throws ClassCastException here rather than being reported missing.
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.vs;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.GO;
      TextView strong = ViewBindings.findChildViewById(rootView, id);
      if (strong == null) {
        break missingId;
      }

      id = R.id.xP;
      TopicQaQuestionScaleContTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.iR;
      TextView weak = ViewBindings.findChildViewById(rootView, id);
      if (weak == null) {
        break missingId;
      }

      id = R.id.oR;
      TopicQaQuestionScaleContTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.LX;
      // This is the last check; passing it means every one of the seven fields is non-null.
      WaterMarkSmallView wmsv = ViewBindings.findChildViewById(rootView, id);
      if (wmsv == null) {
        break missingId;
      }

      return new ItemCard161ChildGridBinding((ConstraintLayout) rootView, ivImg, container, strong,
          tvText, weak, tvText2, wmsv);
    }
    // This line is reached only by a break, never after the return above, so id always names a
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
