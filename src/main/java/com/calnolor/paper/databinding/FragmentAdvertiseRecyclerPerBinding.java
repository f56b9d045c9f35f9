/*
 * Holds typed references to the views of R.layout.W2, a layout with a HeavyFrameLayout root, for
 * code that would otherwise look each view up. It has the same fields, IDs and lookup order as
 * FragmentAdvertiseRecyclerHomeCommonBinding; only the inflated layout differs. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves seven children by ID,
 * takes the root as contentLayout, and calls the private constructor. Every field is final, so one
 * instance always describes one view tree.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentAdvertiseRecyclerPerBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The same object is also exposed as contentLayout.
   */
  @NonNull private final HeavyFrameLayout rootView;

  @NonNull public final ImageView topImage;

  @NonNull public final FrameLayout bottomContainer;

  @NonNull public final ImageView closeImage;

  @NonNull public final HeavyFrameLayout contentLayout;

  @NonNull public final FeedRootRecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateSwitchLayout stateLayout;

  @NonNull public final WinBottomAdvertiseView bottomAdView;

  private FragmentAdvertiseRecyclerPerBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull ImageView topImage, @NonNull FrameLayout bottomContainer,
      @NonNull ImageView closeImage, @NonNull HeavyFrameLayout contentLayout,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateLayout, @NonNull WinBottomAdvertiseView bottomAdView) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.bottomContainer = bottomContainer;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.bottomAdView = bottomAdView;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertiseRecyclerPerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the view is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertiseRecyclerPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still yields the layout's own root with params sized
    // for parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.W2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertiseRecyclerPerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each findChildViewById call, so a break leaves it holding the ID that
    // came back null. That value feeds the exception message after the block.
    missingId: {
      id = R.id.Ig;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.Jg;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.ri;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // This cast comes after three lookups. A root of the wrong type therefore reports a missing
      // child first if one of those is absent, and otherwise throws ClassCastException here.
      HeavyFrameLayout contentLayout = (HeavyFrameLayout) rootView;

      id = R.id.HB;
      // The generic result is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.OB;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.gH;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.WV;
      WinBottomAdvertiseView bottomAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Two ImageView and two
      // HeavyFrameLayout slots mean a swap would compile and bind the wrong views.
      return new FragmentAdvertiseRecyclerPerBinding((HeavyFrameLayout) rootView, topImage,
          bottomContainer, closeImage, contentLayout, recyclerView, refreshLayout, stateLayout,
          bottomAdView);
    }
    // getResourceName gives a readable package:type/name string for the ID recorded before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
