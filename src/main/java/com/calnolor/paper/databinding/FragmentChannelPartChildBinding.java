/*
 * Binds a layout rooted in a HeavyFrameLayout to typed fields for a list, a refresh layout and a
 * state layout. inflate builds the tree from R.layout.c3 and passes its root to bind. bind takes
 * the root itself as contentRoot, then checks three required ids in order. It either constructs
 * the binding or throws a NullPointerException naming the first id with no view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentChannelPartChildBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the received root to HeavyFrameLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * Same object as rootView, filled in bind by casting the root instead of searching for it.
   */
  @NonNull
  public final HeavyFrameLayout contentRoot;

  /**
   * Declared as plain RecyclerView, so any RecyclerView subclass carrying R.id.JC satisfies the
   * lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentChannelPartChildBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull HeavyFrameLayout contentRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout) {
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
  public static FragmentChannelPartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelPartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so the new root is returned,
    // and the check below attaches it.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelPartChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails here before any id is checked.
      HeavyFrameLayout contentRoot = (HeavyFrameLayout) rootView;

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
      // Typed as StateFrameLayout, so the view found under R.id.nI must be that class or a
      // subclass, or the assignment throws ClassCastException.
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentChannelPartChildBinding((HeavyFrameLayout) rootView, contentRoot,
          recyclerView, refreshLayout, stateLayout);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
