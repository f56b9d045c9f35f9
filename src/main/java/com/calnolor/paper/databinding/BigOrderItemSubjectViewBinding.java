/*
 * Binds layout R.layout.F0, an item whose root LinearLayout is also exposed as content, to six
 * required child views: cover, title, subtitle, icon, count and a progress bar. Both inflate
 * overloads end in bind. bind casts the root first, then looks up the children in ID order. It
 * throws with the resource name of the first one it cannot find.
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
 * Binds layout R.layout.F0. content and the root are the same LinearLayout, and all six child
 * views are required.
 */
public final class BigOrderItemSubjectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. It comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind. The parameters run alphabetically by field name, not in the order bind
   * looks the views up.
   */
  private BigOrderItemSubjectViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView count, @NonNull ImageView cover,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.cover = cover;
    this.icon = icon;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigOrderItemSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigOrderItemSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. With attach false, the inflated root comes back
    // for bind.
    View root = inflater.inflate(R.layout.F0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigOrderItemSubjectViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.Tx;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // R.id.Wx fills title here but name in BigOrderItemIpStudioViewBinding. R.id.Tx and R.id.VA
      // are also shared, so both item layouts use the same IDs for cover and progress bar.
      id = R.id.Wx;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Xx;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.Yx;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Zx;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and content. The argument order must follow the
      // constructor's parameters, not the lookups above.
      return new BigOrderItemSubjectViewBinding((LinearLayout) rootView, content, count, cover,
          icon, progressBar, subtitle, title);
    }
    // id still holds the failed ID. For example, a missing R.id.Zx yields the resource name of Zx
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
