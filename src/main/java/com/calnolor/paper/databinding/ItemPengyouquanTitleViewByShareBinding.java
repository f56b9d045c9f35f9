/*
 * Binds a layout with the same ids and shape as ItemPengyouquanTitleViewBinding, with the icon
 * under fL and the title under jL, except that the title is a ShareSongTextView and the layout
 * resource differs. The root is a LinearLayout. Bind resolves icon then title and throws naming
 * the first id it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class ItemPengyouquanTitleViewByShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShareSongTextView title;

  private ItemPengyouquanTitleViewByShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon,
      @NonNull ShareSongTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanTitleViewByShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanTitleViewByShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanTitleViewByShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast before any lookup; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.fL);
      if (icon == null) {
        id = R.id.fL;
        break missingId;
      }

      // A jL view that is not a ShareSongTextView makes the implicit cast throw ClassCastException
      // instead of the missing-id exception.
      ShareSongTextView title = ViewBindings.findChildViewById(rootView, R.id.jL);
      if (title == null) {
        id = R.id.jL;
        break missingId;
      }

      return new ItemPengyouquanTitleViewByShareBinding((LinearLayout) rootView, container, icon,
          title);
    }
    // id is set only on the breaks above, and holds whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
