/*
 * Binds the views of R.layout.D: a LinearLayout root holding a content layout, an included title,
 * a FeedRootRecyclerView, a SmartRefreshLayout and a StateSwitchLayout. inflate inflates the
 * layout and hands its root to bind, which looks up each child id in turn and passes the results
 * to the private constructor. A caller that already has the inflated view can call bind alone. A
 * missing child stops binding with a NullPointerException that names its id, so a returned
 * instance has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityHelpAndFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Binding of the included title, made by HelpAndFeedbackTitleBinding.bind on the view with id
   * R.id.Rj, the same id the details screen uses for its top bar include.
   */
  @NonNull
  public final HelpAndFeedbackTitleBinding helpTitle;

  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private ActivityHelpAndFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull HelpAndFeedbackTitleBinding helpTitle,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.helpTitle = helpTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in the order mc, Rj, JC, PC, nI. When two views are missing, the exception names
    // the one that comes first in this order; for example, with both R.id.JC and R.id.nI absent,
    // the message names JC.
    missingId: {
      id = R.id.mc;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Rj;
      View helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }
      // A view missing inside the title include throws from HelpAndFeedbackTitleBinding.bind
      // before recyclerView is looked up.
      HelpAndFeedbackTitleBinding binding_helpTitle = HelpAndFeedbackTitleBinding.bind(helpTitle);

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
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ActivityHelpAndFeedbackListBinding((LinearLayout) rootView, contentLayout,
          binding_helpTitle, recyclerView, refreshLayout, stateSwitchLayout);
    }
    // The message carries the full resource name of the last id assigned, which is the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
