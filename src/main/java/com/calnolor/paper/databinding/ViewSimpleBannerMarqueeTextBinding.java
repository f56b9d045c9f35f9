/*
 * Binds the single-view layout R.layout.fn, whose root is a NormalCardTitleScaleTextView that is
 * also exposed as marqueeText. The inflate overloads route to bind, so rootView and marqueeText
 * always refer to the same object, and a change made through one is seen through the other.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ViewSimpleBannerMarqueeTextBinding implements ViewBinding {
  @NonNull
  private final NormalCardTitleScaleTextView rootView;

  /**
   * Same instance as rootView, kept as a named field so callers need not cast the result of
   * getRoot.
   */
  @NonNull
  public final NormalCardTitleScaleTextView marqueeText;

  private ViewSimpleBannerMarqueeTextBinding(@NonNull NormalCardTitleScaleTextView rootView,
      @NonNull NormalCardTitleScaleTextView marqueeText) {
    this.rootView = rootView;
    this.marqueeText = marqueeText;
  }

  @Override
  @NonNull
  public NormalCardTitleScaleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleBannerMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleBannerMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-appropriate layout params;
    // attaching, if requested, happens next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleBannerMarqueeTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root itself is the marquee view, so a root of another
    // type throws ClassCastException here.
    NormalCardTitleScaleTextView marqueeText = (NormalCardTitleScaleTextView) rootView;

    return new ViewSimpleBannerMarqueeTextBinding((NormalCardTitleScaleTextView) rootView,
        marqueeText);
  }
}
