/*
 * Binds the layout's LinearLayout root plus eight required descendants into final fields: text
 * views, image views, a divider view and a custom scaling text view. bind looks them up one at a
 * time, stops at the first id that is missing and throws with that id's resource name. A
 * successful return therefore means every field is non-null. The root is stored twice, as rootView
 * and as answerContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.view.TopicQaAnswerScaleContTextView;

import com.calnolor.paper.R;

public final class ItemTopicQaContAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final TextView answerDate;

  @NonNull
  public final ImageView answerArrow;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TopicQaAnswerScaleContTextView scaleText;

  /**
   * Only bind calls this private constructor, so the non-null contract on every parameter rests on
   * the lookups done there.
   */
  private ItemTopicQaContAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull TextView answerCount,
      @NonNull TextView answerDate, @NonNull ImageView answerArrow, @NonNull ImageView answerImage,
      @NonNull TextView answerText, @NonNull TextView answerTitle, @NonNull View divider,
      @NonNull TopicQaAnswerScaleContTextView scaleText) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerCount = answerCount;
    this.answerDate = answerDate;
    this.answerArrow = answerArrow;
    this.answerImage = answerImage;
    this.answerText = answerText;
    this.answerTitle = answerTitle;
    this.divider = divider;
    this.scaleText = scaleText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicQaContAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicQaContAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return the parent, and
    // bind needs the layout's own root. Attaching is done by hand afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicQaContAnswerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error path,
    // with id still holding the id that failed. Lookups run in the order below, so when several
    // views are missing, the first one in that order is the one reported.
    missingId: {
      id = R.id.n0;
      TopicQaAnswerScaleContTextView scaleText = ViewBindings.findChildViewById(rootView, id);
      if (scaleText == null) {
        break missingId;
      }

      id = R.id.o0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView answerDate = ViewBindings.findChildViewById(rootView, id);
      if (answerDate == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView answerArrow = ViewBindings.findChildViewById(rootView, id);
      if (answerArrow == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than found by id. A root that isn't
      // a LinearLayout throws ClassCastException here, after all eight lookups have passed.
      LinearLayout answerContainer = (LinearLayout) rootView;

      return new ItemTopicQaContAnswerBinding(answerContainer, answerContainer, answerCount,
          answerDate, answerArrow, answerImage, answerText, answerTitle, divider, scaleText);
    }
    // Reached only through a break. The message ends with the full resource name
    // (package:type/entry) of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
