/*
 * Inflates layout R.layout.oh and binds nine of its views, among them a FeedRootRecyclerView, a
 * SmartRefreshLayout and a StateSwitchLayout, to public final fields. Either inflate overload
 * passes the new tree to bind, which resolves each id in order, casts the root to LinearLayout and
 * constructs the binding only when all nine were found; otherwise it throws naming the first
 * missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class LayoutFragmentLiveCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomBarContent, separatorView and view are typed as plain View, so any widget with those ids
   * binds.
   */
  @NonNull
  public final View bottomBarContent;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final ImageView tvBottomPublish;

  @NonNull
  public final ImageView tvRequired;

  @NonNull
  public final View view;

  private LayoutFragmentLiveCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBarContent, @NonNull FeedRootRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull View separatorView, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull ImageView tvBottomPublish, @NonNull ImageView tvRequired, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBarContent = bottomBarContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.separatorView = separatorView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tvBottomPublish = tvBottomPublish;
    this.tvRequired = tvRequired;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentLiveCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentLiveCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oh, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentLiveCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.Vb;
      View bottomBarContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContent == null) {
        break missingId;
      }

      // R.id.JC, R.id.PC and R.id.nI are also bound by LayoutFragmentLiveIntoBinding, so these ids
      // recur across layouts; each binding checks only its own layout's types.
      id = R.id.JC;
      // The assignment casts to FeedRootRecyclerView, so a plain RecyclerView under R.id.JC would
      // throw ClassCastException rather than report a missing view.
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cE;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.gH;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView tvBottomPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPublish == null) {
        break missingId;
      }

      // tvRequired is an ImageView, so the view under R.id.IM must be an ImageView or subclass to
      // pass the cast.
      id = R.id.IM;
      ImageView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.JM;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups; requires the root to be a LinearLayout for the cast
      // to succeed.
      return new LayoutFragmentLiveCollectionBinding((LinearLayout) rootView, bottomBarContent,
          recyclerView, refreshLayout, relativeLayout, separatorView, stateSwitchLayout,
          tvBottomPublish, tvRequired, view);
    }
    // Example: with bottomBarContent found and R.id.JC missing, id is R.id.JC at the break, and
    // the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
