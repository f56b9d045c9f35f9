/*
 * Gives typed access to R.layout.yg. inflate builds the tree, and bind looks up the text and its
 * icon by ID, then reuses the root as itemRoot and passes all three to the private constructor.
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
 * Binds R.layout.yg. itemRoot is the root itself, so itemRoot and getRoot() are the same view.
 */
public final class ItemWonderfulCommentEntranceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView textIcon;

  private ItemWonderfulCommentEntranceViewBinding(@NonNull LinearLayout rootView,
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
  public static ItemWonderfulCommentEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root once. addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentEntranceViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.w8;
      // Only descendants of rootView are searched, so a view with this ID on the root itself would
      // not count and would end in the exception below.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.Qt;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID. Unlike the channel binding, the cast comes
      // after both lookups, so a missing child is reported before a wrong root type.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new ItemWonderfulCommentEntranceViewBinding((LinearLayout) rootView, itemRoot, text,
          textIcon);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
