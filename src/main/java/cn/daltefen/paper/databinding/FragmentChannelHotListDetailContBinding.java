/*
 * Binds a layout whose GrayHotFrameLayout root holds a recycler view, a refresh layout and a state
 * switch layout. bind casts the root first, then looks up these three children in that order,
 * stopping at the first one missing and naming it in a NullPointerException. Only the root and the
 * refresh layout are kept in fields, exposed through getRoot and refreshLayout.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayHotFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentChannelHotListDetailContBinding implements ViewBinding {
  @NonNull
  private final GrayHotFrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChannelHotListDetailContBinding(@NonNull GrayHotFrameLayout rootView,
      @NonNull GrayHotFrameLayout rootLayout,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChannelHotListDetailContBinding bind(@NonNull View view) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when all three children exist.
    GrayHotFrameLayout rootLayout = (GrayHotFrameLayout) view;
    // id tracks the view being looked up, for the error message
    int id = R.id.recycler_view;
    FeedRootRecyclerView recyclerView = (FeedRootRecyclerView) ViewBindings.findChildViewById(view,
        R.id.recycler_view);
    // Nested checks make id end on the first missing child; if only the refresh layout is absent,
    // id was last set to R.id.refresh_layout and the state switch lookup is skipped.
    if (recyclerView != null) {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
          R.id.refresh_layout);
      if (refreshLayout != null) {
        id = R.id.state_switch_layout;
        StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) ViewBindings.findChildViewById(view,
            R.id.state_switch_layout);
        if (stateSwitchLayout != null) {
          return new FragmentChannelHotListDetailContBinding(rootLayout, rootLayout, recyclerView,
              refreshLayout, stateSwitchLayout);
        }
      }
    }
    // Reached only when a lookup returned null; the message carries the resource name of the id
    // that failed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public GrayHotFrameLayout getRoot() {
    return rootView;
  }
}
