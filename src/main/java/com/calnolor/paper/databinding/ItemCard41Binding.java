/*
 * Holds typed references to the views of the item_card41 layout: a header with title and icon, and
 * a horizontally refreshable list with content, recycler and footer. Both inflate overloads end in
 * bind. bind looks up seven views in a fixed order and builds the binding only when all are
 * present. The first missing view stops it with an exception naming its id. Unlike the sibling
 * bindings, contentLayout here is a looked-up child, not the root.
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

public final class ItemCard41Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by list_content_layout, so it is a distinct view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout listHeader;

  /**
   * Filled from the id card_title and iconImage from card_icon; layout edits must keep those ids,
   * not ones matching the field names.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final HorizontalRefreshLayout refreshLayout;

  /**
   * Parameter order follows the lookup order in bind, not the field order, and the three
   * LinearLayout parameters can be swapped without any type error.
   */
  private ItemCard41Binding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull LinearLayout listHeader,
      @NonNull HorizontalRefreshLayout refreshLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.listHeader = listHeader;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card41, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard41Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The lookups run in order from the header views to the list views, so the reported id is
      // the earliest missing one in that order.
      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The footer comes from list_footer_layout; a missing footer is the last failure this method
      // can report.
      id = R.id.list_footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a LinearLayout throws ClassCastException here,
      // after every lookup has succeeded.
      return new ItemCard41Binding((LinearLayout) rootView, titleText, iconImage, listHeader,
          refreshLayout, contentLayout, recyclerView, footerLayout);
    }
    // Reached only via break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
