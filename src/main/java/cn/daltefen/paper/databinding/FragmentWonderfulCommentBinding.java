/*
 * Binds a layout whose root is a LinearLayout to typed fields. bind casts the root first and then
 * looks up six children by id in order. The first absent child ends the block and is reported by
 * name in a NullPointerException. The view under include_top_bar is bound through
 * WonderfulCommentTopBarBinding and kept as topBar. The root and the fake_cont_layout and
 * fake_statues_bar views are also kept, and getRoot returns the root.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.smartrefresh.layout.BetterSmartRefreshLayout;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentWonderfulCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fakeContLayout;

  @NonNull
  public final View fakeStatuesBar;

  @NonNull
  public final WonderfulCommentTopBarBinding topBar;

  /**
   * Private, so instances come only from bind. It stores rootView, fakeContLayout, fakeStatuesBar
   * and topBar.
   */
  private FragmentWonderfulCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout fakeContLayout,
      @NonNull View fakeStatuesBar, @NonNull WonderfulCommentTopBarBinding topBar,
      @NonNull FeedRootRecyclerView recyclerView,
      @NonNull BetterSmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.fakeContLayout = fakeContLayout;
    this.fakeStatuesBar = fakeStatuesBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWonderfulCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException, whatever children it has.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.fake_cont_layout;
      FrameLayout fakeContLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeContLayout == null) {
        break missingId;
      }

      id = R.id.fake_statues_bar;
      View fakeStatuesBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatuesBar == null) {
        break missingId;
      }

      id = R.id.include_top_bar;
      View includeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBar == null) {
        break missingId;
      }
      // Built before recycler_view is checked, so an error inside the included layout surfaces
      // ahead of any missing child further down.
      WonderfulCommentTopBarBinding binding_includeTopBar = WonderfulCommentTopBarBinding.bind(includeTopBar);

      id = R.id.recycler_view;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BetterSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_switch_layout;
      // The generic lookup casts to the declared type. A view under this id that is not a
      // StateSwitchLayout throws ClassCastException at this assignment.
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and rootLayout.
      return new FragmentWonderfulCommentBinding(rootLayout, rootLayout, fakeContLayout,
          fakeStatuesBar, binding_includeTopBar, recyclerView, refreshLayout,
          stateSwitchLayout);
    }
    // id holds the last id tried; for example, with refresh_layout absent the message ends in
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
