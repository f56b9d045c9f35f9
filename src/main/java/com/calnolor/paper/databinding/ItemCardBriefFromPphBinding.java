/*
 * Binds layout R.layout.p9, a LinearLayout root with a divider and a scaled content text view.
 * inflate creates the tree, can add it to a parent, and always ends in bind. bind returns the
 * holder only when both ids resolve and otherwise throws an exception naming the missing one.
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

public final class ItemCardBriefFromPphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NormalCardNewXiaGuaContentScaleTextView contentText;

  private ItemCardBriefFromPphBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull NormalCardNewXiaGuaContentScaleTextView contentText) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBriefFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBriefFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is always the layout itself. addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.p9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBriefFromPphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sv is checked first. If it is missing, the fN lookup never runs and only Sv is named in
      // the exception.
      id = R.id.Sv;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fN;
      // The content text is found under fN. If a view with this id is not this text class, the
      // assignment throws ClassCastException.
      NormalCardNewXiaGuaContentScaleTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the given root to be a LinearLayout.
      return new ItemCardBriefFromPphBinding((LinearLayout) rootView, divider, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
