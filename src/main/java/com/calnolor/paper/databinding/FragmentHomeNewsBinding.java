/*
 * Holds typed references to the views of layout R.layout.N3, whose root is a HeavyFrameLayout.
 * Both inflate overloads inflate that layout and pass the new root to bind. bind looks up each
 * required child by id and builds the instance through the private constructor. bind can also be
 * called directly on a view inflated elsewhere. Instances are immutable after construction, and
 * every field refers to a view inside the same tree.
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
import cn.daltefen.paper.skin.ShadowImageView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentHomeNewsBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout root;

  /**
   * Same object as root, because bind uses one cast of rootView for both fields, so the two never
   * differ.
   */
  @NonNull
  public final HeavyFrameLayout rootFrame;

  @NonNull
  public final ShadowImageView headerFollowView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentHomeNewsBinding(@NonNull HeavyFrameLayout root,
      @NonNull HeavyFrameLayout rootFrame, @NonNull ShadowImageView headerFollowView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout) {
    this.root = root;
    this.rootFrame = rootFrame;
    this.headerFollowView = headerFollowView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view, and inflate
    // then returns the layout's own root. When attachToParent is true the parent must be non-null,
    // since addView is called on it next.
    View root = inflater.inflate(R.layout.N3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id naming the first missing view. For example, if no child has R.id.GC, the NC and vH
    // lookups are skipped and the message names GC.
    missingId: {
      // This cast comes before any lookup, so a root that is not a HeavyFrameLayout fails with
      // ClassCastException rather than with a missing-id error.
      HeavyFrameLayout rootFrame = (HeavyFrameLayout) rootView;

      id = R.id.Ju;
      ShadowImageView headerFollowView = ViewBindings.findChildViewById(rootView, id);
      if (headerFollowView == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.NC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentHomeNewsBinding((HeavyFrameLayout) rootView, rootFrame, headerFollowView,
          recyclerView, refreshLayout, stateLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
