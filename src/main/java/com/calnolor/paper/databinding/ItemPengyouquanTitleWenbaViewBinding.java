/*
 * Binds a layout whose RelativeLayout root holds two TextViews, two ImageViews and a LinearLayout,
 * and exposes the root again as container. An inflate overload builds the tree and calls bind,
 * which resolves the five children in a fixed order: aY, bY, cY, dY, eY. It either returns a
 * binding with every field set or throws naming the first id it could not find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanTitleWenbaViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView subtitle;

  private ItemPengyouquanTitleWenbaViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView title, @NonNull ImageView avatar,
      @NonNull ImageView badge, @NonNull LinearLayout footer, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.avatar = avatar;
    this.badge = badge;
    this.footer = footer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.Dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      TextView title = ViewBindings.findChildViewById(rootView, R.id.aY);
      if (title == null) {
        id = R.id.aY;
        break missingId;
      }

      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.bY);
      if (avatar == null) {
        id = R.id.bY;
        break missingId;
      }

      ImageView badge = ViewBindings.findChildViewById(rootView, R.id.cY);
      if (badge == null) {
        id = R.id.cY;
        break missingId;
      }

      // Each found view is cast to its declared type on assignment, so a dY view that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.dY);
      if (footer == null) {
        id = R.id.dY;
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.eY);
      if (subtitle == null) {
        id = R.id.eY;
        break missingId;
      }

      return new ItemPengyouquanTitleWenbaViewBinding((RelativeLayout) rootView, container, title,
          avatar, badge, footer, subtitle);
    }
    // Reached only by break: if both cY and eY are missing, the lookups stop at cY and the message
    // names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
