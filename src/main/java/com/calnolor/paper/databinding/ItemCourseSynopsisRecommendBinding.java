/*
 * Binds a layout that consists of a single RecyclerView, which is both the root and the list
 * field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCourseSynopsisRecommendBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ItemCourseSynopsisRecommendBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSynopsisRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSynopsisRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSynopsisRecommendBinding bind(@NonNull View rootView) {
    // No id lookups are made; a null view is rejected here so that a binding never stores a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView are the same object, so an adapter or layout manager set on list acts on
    // the view returned by getRoot. A root that is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView list = (RecyclerView) rootView;
    return new ItemCourseSynopsisRecommendBinding((RecyclerView) rootView, list);
  }
}
