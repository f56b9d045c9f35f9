/*
 * Gives a screen typed, final references to eleven views of the layout R.layout.y4 so they need no
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id in a fixed order and wraps two included sub-layouts in their own
 * binding classes. If any lookup comes back null, bind throws instead of returning a half-filled
 * object, so every public field of a returned instance is set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentPengyouquanDetailedPageBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores exactly the view it was given, cast to LinearLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds a binding object for an included sub-layout, not a raw view, so that sub-layout's
   * children are reached through it.
   */
  @NonNull
  public final PostBottomBarPengyouquanDetailPageBinding postBottomBar;

  /**
   * Like postBottomBar, a nested binding built from the view found under R.id.Ij.
   */
  @NonNull
  public final PengyouquanDetailedPageTopViewBinding topView;

  @NonNull
  public final FeedRootRecyclerView feedRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final HorizontalDullViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentPengyouquanDetailedPageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator,
      @NonNull PostBottomBarPengyouquanDetailPageBinding postBottomBar,
      @NonNull PengyouquanDetailedPageTopViewBinding topView,
      @NonNull FeedRootRecyclerView feedRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateSwitchLayout stateSwitch, @NonNull TabLayout tabLayout,
      @NonNull TextView titleView, @NonNull HorizontalDullViewPager viewPager) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.postBottomBar = postBottomBar;
    this.topView = topView;
    this.feedRecycler = feedRecycler;
    this.refreshLayout = refreshLayout;
    this.stateSwitch = stateSwitch;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengyouquanDetailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPengyouquanDetailedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets parent supply layout params while the addView below
    // does the attaching; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.y4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengyouquanDetailedPageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the first view that was
    // not found, which the code after the block reports.
    int id;
    // Each break leaves this labeled block and skips the return, so the throw below runs only when
    // a lookup fails.
    missingId: {
      id = R.id.j0;
      // findChildViewById searches the views under rootView; null means no view with this id was
      // found there.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.A0;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.X8;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.Hj;
      // Kept as a plain View here; the step after the null check wraps it in the sub-layout's
      // binding.
      View postBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (postBottomBar == null) {
        break missingId;
      }
      // Delegates to the nested class's bind, which does its own lookups inside this sub-tree.
      PostBottomBarPengyouquanDetailPageBinding binding_postBottomBar = PostBottomBarPengyouquanDetailPageBinding.bind(postBottomBar);

      id = R.id.Ij;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      PengyouquanDetailedPageTopViewBinding binding_topView = PengyouquanDetailedPageTopViewBinding.bind(topView);

      id = R.id.JC;
      FeedRootRecyclerView feedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycler == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitch == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.AO;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.YV;
      HorizontalDullViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentPengyouquanDetailedPageBinding((LinearLayout) rootView, lottieView,
          appBar, coordinator, binding_postBottomBar, binding_topView, feedRecycler, refreshLayout,
          stateSwitch, tabLayout, titleView, viewPager);
    }
    // Example: if R.id.A0 is absent, id still holds R.id.A0 at the break, and getResourceName
    // turns it into its full package:type/entry name for the message. Lookups stop at the first
    // failure, so later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
