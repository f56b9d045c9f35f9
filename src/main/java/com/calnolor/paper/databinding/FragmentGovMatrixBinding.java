/*
 * Binds a layout with an empty-state container, two nested bindings for included empty views, a
 * FeedRootRecyclerView, a SmartRefreshLayout and a StateSwitchLayout. inflate loads R.layout.E3
 * and passes the root to bind. bind looks each child up by ID, builds the nested bindings from the
 * two sub-roots it found, and throws an error naming the first missing ID. The views inside the
 * included layouts are reached through attentionEmptyBinding and loginEmptyBinding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentGovMatrixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyPolsAttentionBinding attentionEmptyBinding;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FeedRootRecyclerView feedRecyclerView;

  @NonNull
  public final ViewEmptyPolsAttentionLoginBinding loginEmptyBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Only stores what bind found; there are two nested binding parameters, so keep the positional
   * call in bind in step with this signature when adding views.
   */
  private FragmentGovMatrixBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyPolsAttentionBinding attentionEmptyBinding,
      @NonNull FrameLayout emptyContainer, @NonNull FeedRootRecyclerView feedRecyclerView,
      @NonNull ViewEmptyPolsAttentionLoginBinding loginEmptyBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.attentionEmptyBinding = attentionEmptyBinding;
    this.emptyContainer = emptyContainer;
    this.feedRecyclerView = feedRecyclerView;
    this.loginEmptyBinding = loginEmptyBinding;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the root bind needs; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.E3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovMatrixBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // The lookup order is Zb, Cp, Dp, JC, PC, nI. If both the Cp and JC views are missing, the
    // break happens with id equal to R.id.Cp and none of the later lookups run.
    missingId: {
      id = R.id.Zb;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.Cp;
      View loginEmptyView = ViewBindings.findChildViewById(rootView, id);
      // Null is checked before the nested bind, so ViewEmptyPolsAttentionLoginBinding.bind is only
      // handed a view that was found.
      if (loginEmptyView == null) {
        break missingId;
      }
      // An exception thrown from this nested bind propagates directly and skips the missing-view
      // message built at the end of this method.
      ViewEmptyPolsAttentionLoginBinding loginEmptyBinding = ViewEmptyPolsAttentionLoginBinding.bind(loginEmptyView);

      id = R.id.Dp;
      View attentionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (attentionEmptyView == null) {
        break missingId;
      }
      // Built only after the login empty view succeeded, so a failure here leaves no partly built
      // binding behind, since nothing is stored until the constructor runs.
      ViewEmptyPolsAttentionBinding attentionEmptyBinding = ViewEmptyPolsAttentionBinding.bind(attentionEmptyView);

      id = R.id.JC;
      FeedRootRecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      // A view of another class under this ID fails with ClassCastException at this assignment
      // rather than taking the missing-view path.
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      return new FragmentGovMatrixBinding((LinearLayout) rootView, attentionEmptyBinding,
          emptyContainer, feedRecyclerView, loginEmptyBinding, refreshLayout, stateSwitchLayout);
    }
    // id names the lookup that returned null, which is one of the six assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
