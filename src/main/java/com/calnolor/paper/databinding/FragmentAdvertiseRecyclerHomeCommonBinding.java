/*
 * Wraps one inflated layout whose root is a HeavyFrameLayout and holds typed references to eight
 * of its views, so callers reach them without repeated lookups. Both inflate overloads read
 * R.layout.U2 and hand the result to bind. bind finds seven children by ID, reuses the root as the
 * eighth, and builds the instance through the private constructor. bind can also be called
 * directly on a view that is already inflated. Every field is final and set once, so an instance
 * stays tied to the single view tree it came from.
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

public final class FragmentAdvertiseRecyclerHomeCommonBinding implements ViewBinding {
  @NonNull private final HeavyFrameLayout rootView;

  @NonNull public final ImageView topImage;

  @NonNull public final FrameLayout bottomContainer;

  @NonNull public final ImageView closeImage;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot() hold the same
   * object.
   */
  @NonNull public final HeavyFrameLayout contentLayout;

  @NonNull public final FeedRootRecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateSwitchLayout stateLayout;

  @NonNull public final WinBottomAdvertiseView bottomAdView;

  private FragmentAdvertiseRecyclerHomeCommonBinding(@NonNull HeavyFrameLayout rootView,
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
  public static FragmentAdvertiseRecyclerHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertiseRecyclerHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still uses parent for layout params but returns the
    // layout's own root. Attaching happens by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.U2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertiseRecyclerHomeCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that was not
    // found. Lookups run in this fixed order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.Ig;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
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

      // If the first three lookups succeed, a root that is not a HeavyFrameLayout fails here with
      // ClassCastException rather than the missing-view exception.
      HeavyFrameLayout contentLayout = (HeavyFrameLayout) rootView;

      id = R.id.HB;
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

      // topImage and closeImage share a type, as do the root and contentLayout, so swapping those
      // arguments would still compile but bind the wrong views.
      return new FragmentAdvertiseRecyclerHomeCommonBinding((HeavyFrameLayout) rootView,
          topImage, bottomContainer, closeImage, contentLayout, recyclerView, refreshLayout,
          stateLayout, bottomAdView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
