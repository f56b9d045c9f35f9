/*
 * Wraps layout R.layout.S6, whose root view is itself an AggregationTabItem, so no child lookup is
 * needed and both rootView and tabItem point at that one view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.AggregationTabItem;

import com.calnolor.paper.R;

public final class ItemCard106OnTabNormalBinding implements ViewBinding {
  @NonNull
  private final AggregationTabItem rootView;

  @NonNull
  public final AggregationTabItem tabItem;

  private ItemCard106OnTabNormalBinding(@NonNull AggregationTabItem rootView,
      @NonNull AggregationTabItem tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public AggregationTabItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard106OnTabNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tab detached, with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard106OnTabNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.S6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other binders, this one looks up no children, so its only checks are the explicit
   * null test and the cast.
   */
  @NonNull
  public static ItemCard106OnTabNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; this binder has no missing-id
    // path.
    AggregationTabItem tabItem = (AggregationTabItem) rootView;

    return new ItemCard106OnTabNormalBinding((AggregationTabItem) rootView, tabItem);
  }
}
