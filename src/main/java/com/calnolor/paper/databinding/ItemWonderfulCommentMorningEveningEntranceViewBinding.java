/*
 * Gives typed access to R.layout.zg. inflate builds the tree, and bind resolves the text and icon
 * by ID before reusing the root as itemRoot. bind also accepts a tree inflated elsewhere, as long
 * as its root is a LinearLayout holding both IDs below it.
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

import com.calnolor.paper.R;

/**
 * Binds R.layout.zg with the same IDs as the entrance binding for R.layout.yg. Only the inflated
 * layout differs, and itemRoot is the root itself.
 */
public final class ItemWonderfulCommentMorningEveningEntranceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView textIcon;

  private ItemWonderfulCommentMorningEveningEntranceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView text, @NonNull ImageView textIcon) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.text = text;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentMorningEveningEntranceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentMorningEveningEntranceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the root once. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentMorningEveningEntranceViewBinding bind(
      @NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The text is checked first, so when both views are missing the message names R.id.w8.
      id = R.id.w8;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.Qt;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup. This runs only after both children were found, and a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemWonderfulCommentMorningEveningEntranceViewBinding((LinearLayout) rootView,
          itemRoot, text, textIcon);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
