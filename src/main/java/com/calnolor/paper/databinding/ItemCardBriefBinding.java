/*
 * Wraps layout R.layout.o9 in a holder for its LinearLayout root, a divider and a scaled content
 * text view. inflate creates the tree and passes it to bind. bind checks the two child ids in
 * order and throws an exception naming the first one that is absent.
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

import cn.daltefen.paper.widget.text.NormalCardNewXiaGuaContentScaleTextView;

import com.calnolor.paper.R;

public final class ItemCardBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final NormalCardNewXiaGuaContentScaleTextView contentText;

  private ItemCardBriefBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull View divider, @NonNull NormalCardNewXiaGuaContentScaleTextView contentText) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and only when asked,
    // so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.o9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBriefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, not a child, so it needs no lookup and can never be reported
      // missing. content and getRoot() give the same view.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.Sv;
      // Any view class is accepted for R.id.Sv, because the field is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.GN;
      // The generic lookup is cast to the field type at this assignment. A view with id GN of
      // another class throws ClassCastException here, not the missing-view error.
      NormalCardNewXiaGuaContentScaleTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemCardBriefBinding((LinearLayout) rootView, content, divider, contentText);
    }
    // Reached only through a break, when id is R.id.Sv or R.id.GN, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
