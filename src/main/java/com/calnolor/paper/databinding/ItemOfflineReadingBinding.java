/*
 * Binds an offline reading row whose root is a RelativeLayout, exposing a title, subtitle, detail
 * text, icon and an info container. inflate inflates the layout and calls bind; bind casts the
 * root, finds the five required children and fails with a NullPointerException naming the first
 * one missing. The private constructor only stores the views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemOfflineReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both come from one cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemOfflineReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView detail, @NonNull ImageView icon,
      @NonNull RelativeLayout infoContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.detail = detail;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the root typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the row only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookup order is title, infoContainer, icon, subtitle, detail; if several are missing, the
      // first in this order is reported.
      id = R.id.UA;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.WC;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.VE;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.hS;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above.
      return new ItemOfflineReadingBinding((RelativeLayout) rootView, container, detail, icon,
          infoContainer, subtitle, title);
    }
    // id holds the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
