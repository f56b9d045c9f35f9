/*
 * Wraps the view tree of layout e, a LinearLayout holding a back image, two tag-ordering widgets,
 * a divider, a refreshable RecyclerView, a state layout and an empty-text view. Both inflate
 * overloads inflate the layout and defer to bind. bind resolves the nine children in a fixed order
 * and calls the private constructor only when every one is found, throwing on the first miss.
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

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Typed handles to the views of layout R.layout.e, rooted at a LinearLayout. All nine child views
 * must be present for bind to return, so no public field is ever null.
 */
public final class ActivityArticleTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final NewTagOrderView tagOrderView;

  @NonNull
  public final TagOrderUpdateView tagOrderUpdateView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so the lookup under id Fx accepts any view class; nothing view-specific
   * can be called on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Called only from bind, with every argument already checked to be non-null.
   */
  private ActivityArticleTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull NewTagOrderView tagOrderView, @NonNull TagOrderUpdateView tagOrderUpdateView,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.tagOrderView = tagOrderView;
    this.tagOrderUpdateView = tagOrderUpdateView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but not attaching lets the inflater derive layout params from parent while
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.e, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, on break, it still holds the id that was not found. If
    // Mo and No both fail, only Mo is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.W1;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.Mo;
      NewTagOrderView tagOrderView = ViewBindings.findChildViewById(rootView, id);
      if (tagOrderView == null) {
        break missingId;
      }

      id = R.id.No;
      TagOrderUpdateView tagOrderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (tagOrderUpdateView == null) {
        break missingId;
      }

      id = R.id.jr;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A view of any class under Fx satisfies this check.
      id = R.id.Fx;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all nine views resolved; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityArticleTagsBinding((LinearLayout) rootView, backImage, tagOrderView,
          tagOrderUpdateView, contentLayout, divider, recyclerView, refreshLayout, stateLayout,
          emptyText);
    }
    // Converts the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
