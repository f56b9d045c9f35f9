/*
 * Gives typed access to R.layout.Bg: inflate builds the tree, and bind finds the share layout and
 * its text by ID under the root before calling the private constructor.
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

import com.calnolor.paper.R;

/**
 * Binds R.layout.Bg. shareLayout is a descendant found by ID, not the root itself.
 */
public final class ItemWonderfulCommentReadMoreByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView text;

  private ItemWonderfulCommentReadMoreByShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentReadMoreByShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentReadMoreByShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the root once. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentReadMoreByShareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The layout is checked before the text, so when both are missing the message names R.id.bp.
      id = R.id.bp;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.yC;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Needs a LinearLayout root. Any other type throws ClassCastException after both lookups
      // succeed.
      return new ItemWonderfulCommentReadMoreByShareBinding((LinearLayout) rootView, shareLayout,
          text);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
