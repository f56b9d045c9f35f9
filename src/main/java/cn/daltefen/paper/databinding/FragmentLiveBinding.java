/*
 * Binds a StateSwitchLayout-rooted live layout. bind looks up the refresh layout and the
 * ViewPager2 by id, reports the first missing one by resource name through a NullPointerException,
 * and otherwise builds the binding.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentLiveBinding(@NonNull StateSwitchLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This field is the root view itself, taken by a cast instead of a lookup, so it and getRoot
      // return the same object; a root of another type throws ClassCastException here.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentLiveBinding((StateSwitchLayout) rootView, refreshLayout, stateSwitchLayout,
          viewPager2);
    }
    // id holds whichever of refresh_layout or view_pager2 failed, since the cast above uses no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
