/*
 * Wraps an inflated layout whose root is a HeavyFrameLayout, looking up its ShadowImageView,
 * RecyclerView, SmartRefreshLayout and StateFrameLayout children once so callers reach them
 * through final fields. Both inflate methods end in bind, which checks the four child ids in a
 * fixed order and throws on the first one that is absent, naming its resource.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentHomeChildFirstBinding implements ViewBinding {

  private final HeavyFrameLayout root;

  /**
   * Same object as root: bind passes the one cast root view for both parameters, so container and
   * getRoot() return the same instance.
   */
  public final HeavyFrameLayout container;

  public final ShadowImageView headerFollowView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final StateFrameLayout stateLayout;

  private FragmentHomeChildFirstBinding(HeavyFrameLayout root,
      HeavyFrameLayout container, ShadowImageView headerFollowView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StateFrameLayout stateLayout) {
    this.root = root;
    this.container = container;
    this.headerFollowView = headerFollowView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  public static FragmentHomeChildFirstBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params of the
    // parent's type from the root's layout attributes. Attaching is done below, and only when
    // asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.K3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildFirstBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a HeavyFrameLayout fails with ClassCastException before
    // any child lookup runs.
    HeavyFrameLayout rootView1 = (HeavyFrameLayout) rootView;
    int id;
    // Leaving this block early means a required child view is missing.
    missingId: {
      id = R.id.ys;
      ShadowImageView headerFollowView = ViewBindings.findChildViewById(rootView, id);
      if (headerFollowView == null) {
        break missingId;
      }

      id = R.id.EA;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.LA;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nF;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentHomeChildFirstBinding(rootView1, rootView1, headerFollowView,
          recyclerView, refreshLayout, stateLayout);
    }
    // id still holds the last id tried, so the message names the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHomeChildFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not added to any
    // container.
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public HeavyFrameLayout getRoot() {
    return root;
  }
}
