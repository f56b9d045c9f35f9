/*
 * Binds a small layout rooted in a HeavyFrameLayout to typed fields. inflate builds the tree from
 * R.layout.b3 and passes its root to bind. bind takes the root itself as contentRoot, then looks
 * up three required ids in order: the recycler view, the refresh layout and the state layout. A
 * missing id ends the sequence with a NullPointerException naming it; otherwise the private
 * constructor stores all five references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentChannelHotListDetailContBinding implements ViewBinding {
  /**
   * Top of the bound tree; the cast in bind requires a HeavyFrameLayout root, or construction
   * throws ClassCastException.
   */
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it with a cast of the root rather than a lookup.
   */
  @NonNull
  public final HeavyFrameLayout contentRoot;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateLayout;

  private FragmentChannelHotListDetailContBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull HeavyFrameLayout contentRoot, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateLayout) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelHotListDetailContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelHotListDetailContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets layout params; attaching is done by the check
    // below, so this returns the new root.
    View root = inflater.inflate(R.layout.b3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelHotListDetailContBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken before any id is checked, so a root of the wrong type throws ClassCastException
      // here, before any lookup runs.
      HeavyFrameLayout contentRoot = (HeavyFrameLayout) rootView;

      id = R.id.JC;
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

      // Reached only when all three lookups succeed; the same root object fills both rootView and
      // contentRoot.
      return new FragmentChannelHotListDetailContBinding((HeavyFrameLayout) rootView, contentRoot,
          recyclerView, refreshLayout, stateLayout);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
