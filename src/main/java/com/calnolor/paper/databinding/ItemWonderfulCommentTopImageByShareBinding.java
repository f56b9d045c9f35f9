/*
 * Binds the R.layout.Fg tree, a FrameLayout root with one required ImageView, and gives callers
 * that image once inflate or bind has found it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemWonderfulCommentTopImageByShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private; bind calls it only with a non-null image found under the root.
   */
  private ItemWonderfulCommentTopImageByShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentTopImageByShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentTopImageByShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's LayoutParams, but false keeps the inflater from
    // attaching, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.Fg, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulCommentTopImageByShareBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the code after the block can report which view was absent.
    int id;
    missingId: {
      id = R.id.O4;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs after the lookup, so a wrong root type is
      // caught only when the image exists.
      return new ItemWonderfulCommentTopImageByShareBinding((FrameLayout) rootView, image);
    }
    // getResourceName converts the numeric id into its package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
