/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root containing a
 * content frame, an overlay view, a nested top bar, a feed recycler view, a refresh layout and a
 * state-switch layout. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a view tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and then either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor.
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

public final class FragmentWonderfulCommentBinding implements ViewBinding {

  /**
   * Same object as rootLayout, because bind passes rootView for both; it is exposed through
   * getRoot to meet the ViewBinding contract.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final View overlayView;

  /**
   * A nested binding built from the top-bar child view, so that bar's own views are reached
   * through topBar rather than through this class.
   */
  @NonNull public final WonderfulCommentTopBarBinding topBar;

  @NonNull public final FeedRootRecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateSwitchLayout stateLayout;

  private FragmentWonderfulCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout contentFrame,
      @NonNull View overlayView, @NonNull WonderfulCommentTopBarBinding topBar,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateLayout) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.overlayView = overlayView;
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWonderfulCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWonderfulCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: parent only supplies layout params, and
    // the explicit addView below attaches the view. With true, inflate would return the parent, so
    // root would no longer be the layout's own root. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.t5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWonderfulCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.Tb;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.Vb;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.Tj;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built only after the top-bar view is found, so a missing top bar is
      // reported by this method under its own id.
      WonderfulCommentTopBarBinding binding_topBar = WonderfulCommentTopBarBinding.bind(topBar);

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

      return new FragmentWonderfulCommentBinding((LinearLayout) rootView, rootLayout, contentFrame,
          overlayView, binding_topBar, recyclerView, refreshLayout, stateLayout);
    }
    // id still holds the lookup that failed. For example, if contentFrame and overlayView were
    // found but the top bar was not, id is R.id.Tj and the message carries that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
