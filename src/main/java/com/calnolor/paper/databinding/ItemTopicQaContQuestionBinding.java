/*
 * Binds a LinearLayout root and eight required descendants into final fields, including a custom
 * scaling text view and a custom order view. bind casts the root first, then looks up the
 * descendants in a fixed order. It throws on the first missing id, reporting that id's resource
 * name. The root is stored twice, as rootView and as questionText, so both fields refer to the
 * same LinearLayout.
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

import cn.daltefen.paper.ui.base.order.topic.qa.NewTopicQaOrderView;
import cn.daltefen.paper.ui.post.news.base.view.TopicQaQuestionScaleContTextView;

import com.calnolor.paper.R;

public final class ItemTopicQaContQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionArrow;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView questionDate;

  @NonNull
  public final View questionDivider;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final View questionLine;

  @NonNull
  public final TopicQaQuestionScaleContTextView questionScaleText;

  @NonNull
  public final LinearLayout questionText;

  @NonNull
  public final NewTopicQaOrderView topicDragView;

  /**
   * Parameters follow alphabetical order of field name, not lookup order. A new view must be added
   * in matching positions here and in the call at the end of bind, where many arguments share a
   * type and a slip would still compile.
   */
  private ItemTopicQaContQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionArrow, @NonNull TextView questionCount,
      @NonNull TextView questionDate, @NonNull View questionDivider,
      @NonNull ImageView questionImage, @NonNull View questionLine,
      @NonNull TopicQaQuestionScaleContTextView questionScaleText,
      @NonNull LinearLayout questionText, @NonNull NewTopicQaOrderView topicDragView) {
    this.rootView = rootView;
    this.questionArrow = questionArrow;
    this.questionCount = questionCount;
    this.questionDate = questionDate;
    this.questionDivider = questionDivider;
    this.questionImage = questionImage;
    this.questionLine = questionLine;
    this.questionScaleText = questionScaleText;
    this.questionText = questionText;
    this.topicDragView = topicDragView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicQaContQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicQaContQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent.
    // Attachment is done manually afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicQaContQuestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a LinearLayout throws
      // ClassCastException before any missing child could be reported.
      LinearLayout questionText = (LinearLayout) rootView;

      // Lookups run in this order. When several ids are absent, the earliest one here is the one
      // named in the exception.
      id = R.id.LB;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.MB;
      TopicQaQuestionScaleContTextView questionScaleText = ViewBindings.findChildViewById(rootView, id);
      if (questionScaleText == null) {
        break missingId;
      }

      id = R.id.PB;
      View questionDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.SB;
      View questionLine = ViewBindings.findChildViewById(rootView, id);
      if (questionLine == null) {
        break missingId;
      }

      id = R.id.TB;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.UB;
      TextView questionDate = ViewBindings.findChildViewById(rootView, id);
      if (questionDate == null) {
        break missingId;
      }

      id = R.id.VB;
      ImageView questionArrow = ViewBindings.findChildViewById(rootView, id);
      if (questionArrow == null) {
        break missingId;
      }

      id = R.id.DN;
      NewTopicQaOrderView topicDragView = ViewBindings.findChildViewById(rootView, id);
      if (topicDragView == null) {
        break missingId;
      }

      return new ItemTopicQaContQuestionBinding(questionText, questionArrow,
          questionCount, questionDate, questionDivider, questionImage, questionLine,
          questionScaleText, questionText, topicDragView);
    }
    // Reached only by a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
