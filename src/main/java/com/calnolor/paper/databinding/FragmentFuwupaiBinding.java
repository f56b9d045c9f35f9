/*
 * Binds a layout whose root is a StateFrameLayout holding back, close and refresh images, a
 * content frame, a RecyclerView, a SmartRefreshLayout, a NestedScrollView and a plain view named
 * divider. inflate loads R.layout.C3 and delegates to bind. Unlike the other references,
 * stateLayout is not searched for by ID: bind reuses the root itself, so getRoot and stateLayout
 * return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentFuwupaiBinding implements ViewBinding {
  /**
   * Same object as stateLayout, since both are set from the one rootView passed to bind.
   */
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Never looked up by ID. It is the root cast to StateFrameLayout, so it is present whenever bind
   * returns.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentFuwupaiBinding(@NonNull StateFrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull FrameLayout contentLayout, @NonNull View divider,
      @NonNull ImageView refreshImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.refreshImage = refreshImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuwupaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuwupaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.C3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuwupaiBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // The lookups run in order, and the cast between them does not change id. For example, if
    // refreshImage and recyclerView are both missing, the break happens with id equal to R.id.Un.
    missingId: {
      id = R.id.W1;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.X1;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.A6;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Un;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself serves as the state layout. A root of
      // another type throws ClassCastException here, before the remaining four lookups run.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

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

      id = R.id.zE;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wH;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; this cannot fail, because the same cast
      // already succeeded above.
      return new FragmentFuwupaiBinding((StateFrameLayout) rootView, backImage, closeImage,
          contentLayout, divider, refreshImage, recyclerView, refreshLayout, scrollView,
          stateLayout);
    }
    // Only the four lookups before the cast and the four after it can lead here, each with id set
    // to its own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
