/*
 * Binds layout R.layout.N2 to a FeedRootRecyclerView, a SmartRefreshLayout, a StateSwitchLayout, a
 * FrameLayout with two ImageViews, and a WinBottomAdvertiseView. inflate passes the inflated root
 * to bind. bind checks seven child ids in order and throws a NullPointerException naming the first
 * missing one. The root HeavyFrameLayout is stored twice, as the private rootView and as the
 * public contentRoot.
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

public final class FragmentAdvertiseRecyclerBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final WinBottomAdvertiseView bottomAdView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Same object as rootView; it is the layout root, so bind does no id lookup for it.
   */
  @NonNull
  public final HeavyFrameLayout contentRoot;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final ImageView topImage;

  private FragmentAdvertiseRecyclerBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull WinBottomAdvertiseView bottomAdView, @NonNull FrameLayout adContainer,
      @NonNull HeavyFrameLayout contentRoot, @NonNull ImageView closeImage,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateLayout, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bottomAdView = bottomAdView;
    this.adContainer = adContainer;
    this.contentRoot = contentRoot;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertiseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertiseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View stays the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.N2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertiseRecyclerBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // Lookup order, not field order, decides the reported id: with R.id.Vg and R.id.kY both
      // missing, the message names R.id.Vg.
      id = R.id.Vg;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.Wg;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.Ai;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id. If the root is another type, this line
      // throws ClassCastException, not the NullPointerException below.
      HeavyFrameLayout contentRoot = (HeavyFrameLayout) rootView;

      id = R.id.JC;
      // Typed as FeedRootRecyclerView, so a plain RecyclerView carrying R.id.JC makes the
      // assignment's cast fail with ClassCastException.
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.kY;
      WinBottomAdvertiseView bottomAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdView == null) {
        break missingId;
      }

      // Casts rootView again; the result is the same object as contentRoot.
      return new FragmentAdvertiseRecyclerBinding((HeavyFrameLayout) rootView, bottomAdView,
          adContainer, contentRoot, closeImage, recyclerView, refreshLayout, stateLayout, topImage);
    }
    // id holds the failing lookup; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
