/*
 * Binds a LinearLayout root that contains three included sub-layouts, each wrapped by its own
 * binding class from this package. bind finds each sub-layout's root view by id and hands it to
 * that class's bind. The resulting object then reaches the whole nested tree through
 * answerBinding, questionBinding and titleBinding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemTopicQaContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTopicQaContAnswerBinding answerBinding;

  @NonNull
  public final ItemTopicQaContQuestionBinding questionBinding;

  @NonNull
  public final ItemTopicQaContTitleBinding titleBinding;

  private ItemTopicQaContBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTopicQaContAnswerBinding answerBinding,
      @NonNull ItemTopicQaContQuestionBinding questionBinding,
      @NonNull ItemTopicQaContTitleBinding titleBinding) {
    this.rootView = rootView;
    this.answerBinding = answerBinding;
    this.questionBinding = questionBinding;
    this.titleBinding = titleBinding;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicQaContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicQaContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicQaContBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // There are two kinds of failure. A missing included root breaks to the error below. A missing
    // view inside an included layout throws from the nested bind and propagates unchanged, naming
    // the inner id instead.
    missingId: {
      id = R.id.Cj;
      View answerBinding = ViewBindings.findChildViewById(rootView, id);
      if (answerBinding == null) {
        break missingId;
      }
      // The nested bind casts its argument to LinearLayout, so each included layout's root must be
      // one. It runs before the next lookup, so a fault inside the answer part is reported even if
      // the question part is also absent.
      ItemTopicQaContAnswerBinding binding_answerBinding = ItemTopicQaContAnswerBinding.bind(answerBinding);

      id = R.id.Oj;
      View questionBinding = ViewBindings.findChildViewById(rootView, id);
      if (questionBinding == null) {
        break missingId;
      }
      ItemTopicQaContQuestionBinding binding_questionBinding = ItemTopicQaContQuestionBinding.bind(questionBinding);

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      ItemTopicQaContTitleBinding binding_titleBinding = ItemTopicQaContTitleBinding.bind(titleBinding);

      return new ItemTopicQaContBinding((LinearLayout) rootView, binding_answerBinding,
          binding_questionBinding, binding_titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
