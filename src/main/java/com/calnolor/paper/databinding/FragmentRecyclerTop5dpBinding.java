/*
 * Binds a StateSwitchLayout-rooted layout holding a FeedRootRecyclerView and a SmartRefreshLayout,
 * with the root doubling as stateLayout. bind looks up the two children and throws on the first
 * absent one, then casts the root and builds the object. inflate just produces the tree for bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentRecyclerTop5dpBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final FeedRootRecyclerView feedRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final StateSwitchLayout stateLayout;

  private FragmentRecyclerTop5dpBinding(@NonNull StateSwitchLayout rootView,
      @NonNull FeedRootRecyclerView feedRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateLayout) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerTop5dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerTop5dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.V4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerTop5dpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.HB;
      // Found under HB but typed FeedRootRecyclerView; a plain RecyclerView with that id would
      // fail this cast with ClassCastException.
      FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.OB;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a StateSwitchLayout throws
      // ClassCastException here rather than the missing-view NullPointerException.
      StateSwitchLayout stateLayout = (StateSwitchLayout) rootView;

      return new FragmentRecyclerTop5dpBinding((StateSwitchLayout) rootView, feedRecyclerView,
          refreshLayout, stateLayout);
    }
    // id still holds the failed lookup's id, HB or OB, when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
