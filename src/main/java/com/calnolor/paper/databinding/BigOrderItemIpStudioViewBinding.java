/*
 * Binds layout R.layout.E0, an item whose root LinearLayout is exposed both as rootView and as
 * content, together with a cover image, a name text and a progress bar. Both inflate overloads end
 * in bind. bind casts the root, looks up the three children in order and throws with the first
 * missing view's resource name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.E0. content is not a separate view: it is the root LinearLayout itself.
 */
public final class BigOrderItemIpStudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. It comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  private BigOrderItemIpStudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView cover, @NonNull TextView name,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.name = name;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigOrderItemIpStudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigOrderItemIpStudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root, and the parent supplies only LayoutParams.
    View root = inflater.inflate(R.layout.E0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigOrderItemIpStudioViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout content = (LinearLayout) rootView;

      // Lookup order is cover, name, progressBar. For example, with R.id.Wx absent, the exception
      // names Wx, and R.id.VA is never checked.
      id = R.id.Tx;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.Wx;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content.
      return new BigOrderItemIpStudioViewBinding((LinearLayout) rootView, content, cover, name,
          progressBar);
    }
    // id still holds the ID that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
