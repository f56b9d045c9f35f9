/*
 * Binds the main-page layout to typed fields for its root and six descendants. Both inflate
 * overloads hand the inflated root to bind, which casts it up front and then checks each
 * descendant ID in turn, throwing with the resource name of the first one absent. A binding is
 * built only when every lookup succeeds.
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
 * Binding for layout R.layout.pj. It mirrors the detailed-page user binding: the same six child
 * IDs, and contentLayout is the root.
 */
public final class PengyouquanMainpageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  private PengyouquanMainpageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView avatar, @NonNull TextView nameText,
      @NonNull TextView descText, @NonNull ImageView icon, @NonNull TextView countText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.descText = descText;
    this.icon = icon;
    this.countText = countText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanMainpageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengyouquanMainpageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only supplies layout params and the addView below attaches
    // once. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanMainpageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id at the missing view. If
    // avatar through icon are found but countText is not, the message names countText's ID and the
    // progress bar is never searched for.
    missingId: {
      // Casting before the lookups means a root of the wrong type fails with ClassCastException
      // ahead of any missing-ID error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Lookups cover only the root's descendants, so none of these IDs can match the root itself.
      id = R.id.Tx;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Wx;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Xx;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.Yx;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Zx;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.VA;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // contentLayout and rootView are one object passed twice.
      return new PengyouquanMainpageViewBinding((LinearLayout) rootView, contentLayout, avatar,
          nameText, descText, icon, countText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
