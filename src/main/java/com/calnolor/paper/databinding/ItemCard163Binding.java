/*
 * Binds layout e8, a LinearLayout root holding two ImageViews for a background and its shadow and
 * two TextViews named strong and weak. bind resolves those four children in order, then reuses the
 * root as layoutToolbar, so that field is not a separate child. Any failed lookup leaves the block
 * with the failing id and ends in a NullPointerException naming it.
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

public final class ItemCard163Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundShadow;

  @NonNull
  public final TextView strong;

  @NonNull
  public final TextView weak;

  /**
   * bind sets this field to the root view, so layoutToolbar and getRoot() are the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  private ItemCard163Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBackgroundShadow, @NonNull TextView strong, @NonNull TextView weak,
      @NonNull LinearLayout layoutToolbar) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBackgroundShadow = ivBackgroundShadow;
    this.strong = strong;
    this.weak = weak;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard163Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard163Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards still attaches the view
    // when asked. It also keeps the returned root as the inflated view, which bind needs.
    View root = inflater.inflate(R.layout.e8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard163Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.ci;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.di;
      ImageView ivBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.zL;
      TextView strong = ViewBindings.findChildViewById(rootView, id);
      if (strong == null) {
        break missingId;
      }

      id = R.id.AL;
      TextView weak = ViewBindings.findChildViewById(rootView, id);
      if (weak == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a missing child is always reported
      // before a root of the wrong type.
      LinearLayout layoutToolbar = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as layoutToolbar.
      return new ItemCard163Binding((LinearLayout) rootView, ivBackground, ivBackgroundShadow,
          strong, weak, layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
