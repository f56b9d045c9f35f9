/*
 * Binds a layout whose LinearLayout root holds five required children: two ImageViews, a nested
 * LinearLayout, a TextView and a PengyouquanTagFlowLayout. An inflate overload builds the tree,
 * then bind resolves each child by id in a fixed order. It either builds the immutable binding or
 * throws, naming the first id it could not find.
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
import com.zhy.view.flowlayout.PengyouquanTagFlowLayout;

public final class ItemPengyouquanReyiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final PengyouquanTagFlowLayout tagLayout;

  @NonNull
  public final ImageView actionIcon;

  private ItemPengyouquanReyiViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull TextView text,
      @NonNull PengyouquanTagFlowLayout tagLayout, @NonNull ImageView actionIcon) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.text = text;
    this.tagLayout = tagLayout;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanReyiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanReyiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.yd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanReyiViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView, and the result is cast to the declared type, so a
      // view with this id but another class fails with ClassCastException rather than the
      // missing-id exception.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.D0);
      if (image == null) {
        id = R.id.D0;
        break missingId;
      }

      // Checks run in this order and stop at the first null: if both D0 and U4 are missing, the
      // message names only D0.
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.U4);
      if (container == null) {
        id = R.id.U4;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.Hv);
      if (text == null) {
        id = R.id.Hv;
        break missingId;
      }

      PengyouquanTagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.ED);
      if (tagLayout == null) {
        id = R.id.ED;
        break missingId;
      }

      ImageView actionIcon = ViewBindings.findChildViewById(rootView, R.id.FD);
      if (actionIcon == null) {
        id = R.id.FD;
        break missingId;
      }

      // The cast of rootView to LinearLayout assumes the layout's root is one; calling bind on
      // another view type throws ClassCastException.
      return new ItemPengyouquanReyiViewBinding((LinearLayout) rootView, image, container, text,
          tagLayout, actionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
