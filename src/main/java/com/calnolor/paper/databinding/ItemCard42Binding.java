/*
 * Binds the item_card42 layout, which has a title, a description, and a horizontally refreshable
 * recycler list with a footer. The root LinearLayout doubles as contentLayout. bind casts the root
 * first, then looks up five views in order and builds the binding only when all exist. The first
 * missing one throws an exception naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.HorizontalRefreshLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard42Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind casts rootView into it instead of looking it up.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HorizontalRefreshLayout refreshLayout;

  @NonNull
  public final SongYaTextView descText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Parameter order mixes layouts and texts unlike the field order; bind passes its arguments in
   * this parameter order, and the two LinearLayouts can be swapped without any type error.
   */
  private ItemCard42Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout, @NonNull HorizontalRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull SongYaTextView descText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.descText = descText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard42Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The footer comes from card_footer_layout; a layout edit must keep that id, not the field
      // name.
      id = R.id.card_footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.desc_text;
      SongYaTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts yield the object held in
      // contentLayout.
      return new ItemCard42Binding((LinearLayout) rootView, contentLayout, footerLayout,
          refreshLayout, titleText, recyclerView, descText);
    }
    // Only a break reaches here, so id is assigned; the message names the first of the five ids
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
