/*
 * Gives typed access to R.layout.Ag. inflate builds the tree, and bind resolves a text view, a
 * LinearLayout and a NewTagOrderViewV2 by ID, then hands them with the root to the private
 * constructor. All three must be present or bind throws.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.tag.NewTagOrderViewV2;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Ag. Unlike the entrance bindings, textLayout is looked up as a child, so it is a
 * descendant of the root rather than the root itself.
 */
public final class ItemWonderfulCommentOrderHistoryIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * A custom view type, so a view of another class under R.id.xY fails in bind with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final NewTagOrderViewV2 tagOrderView;

  private ItemWonderfulCommentOrderHistoryIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text, @NonNull LinearLayout textLayout,
      @NonNull NewTagOrderViewV2 tagOrderView) {
    this.rootView = rootView;
    this.text = text;
    this.textLayout = textLayout;
    this.tagOrderView = tagOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentOrderHistoryIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentOrderHistoryIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the root once. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentOrderHistoryIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order rY, sY, xY, and the first one that returns null decides which ID
      // the exception names.
      id = R.id.rY;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.sY;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.xY;
      NewTagOrderViewV2 tagOrderView = ViewBindings.findChildViewById(rootView, id);
      if (tagOrderView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after all three lookups pass.
      return new ItemWonderfulCommentOrderHistoryIntroduceBinding((LinearLayout) rootView, text,
          textLayout, tagOrderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
