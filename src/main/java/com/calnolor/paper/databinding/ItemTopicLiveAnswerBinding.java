/*
 * Both inflate overloads end in bind, which performs no id lookups and only null-checks and casts
 * the given view. getRoot and answerText therefore return the same TextView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Xf, whose only view is its root.
 */
public final class ItemTopicLiveAnswerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView answerText;

  private ItemTopicLiveAnswerBinding(@NonNull TextView rootView, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicLiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicLiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the TextView itself, not parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.Xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicLiveAnswerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView before any cast. A
    // non-TextView root instead throws ClassCastException on the following cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView answerText = (TextView) rootView;

    return new ItemTopicLiveAnswerBinding((TextView) rootView, answerText);
  }
}
