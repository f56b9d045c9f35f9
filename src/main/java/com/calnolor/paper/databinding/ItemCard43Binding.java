/*
 * Inflates R.layout.b9 and binds seven required descendants of its LinearLayout root, including a
 * RecyclerView and a HorizontalRefreshLayout, into final public fields. The no-parent inflate
 * delegates to the three-argument form, which inflates without attaching, optionally adds the root
 * to the parent, and then calls bind. bind checks the ids one at a time and throws on the first
 * one missing, so a successfully built binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.HorizontalRefreshLayout;

import com.calnolor.paper.R;

public final class ItemCard43Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final HorizontalRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ItemCard43Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull HorizontalRefreshLayout refreshLayout, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard43Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; use
    // the three-argument form when the view is going into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard43Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so this assignment casts the found view to TextView. A view
      // that carries this id but has an unrelated class throws ClassCastException here instead of
      // reaching the missing-id error.
      id = R.id.D4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.E4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.c5;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vg;
      HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.DC;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported. Reordering the steps changes which id the message names.
      id = R.id.gL;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Arguments are matched by position, not by lookup order: bottomLayout is found last but
      // goes first. Swapping two LinearLayout arguments would still compile but would put views
      // into the wrong fields.
      return new ItemCard43Binding((LinearLayout) rootView, bottomLayout, contentLayout, iconImage,
          refreshLayout, footerLayout, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
