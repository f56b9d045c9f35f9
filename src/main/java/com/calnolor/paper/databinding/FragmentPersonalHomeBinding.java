/*
 * Holds typed references to the views of the R.layout.L4 layout, whose root is a LinearLayout.
 * inflate creates the view tree, optionally attaches it, and hands the root to bind. bind looks up
 * eight required child views by id and builds the holder from them. The lookups run in a fixed
 * order, and the first one that fails ends binding with a NullPointerException naming that id, so
 * a caller never gets a partly filled binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.widget.viewpager.HorizontalDullViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentPersonalHomeBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns the same LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PassTouchToolbar toolbar;

  @NonNull
  public final HorizontalDullViewPager viewPager;

  private FragmentPersonalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout,
      @NonNull PassTouchToolbar toolbar, @NonNull HorizontalDullViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and
    // attaching is done separately below. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.L4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error path below and
    // skips the remaining lookups.
    missingId: {
      id = R.id.p0;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.Z7;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.H8;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.vx;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.VG;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.jH;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iK;
      PassTouchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xT;
      HorizontalDullViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated or passed-in root is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPersonalHomeBinding((LinearLayout) rootView, appBarLayout, frameLayout,
          coordinatorLayout, imageView, stateSwitchLayout, tabLayout, toolbar, viewPager);
    }
    // For example, if the Z7 lookup fails, id still equals R.id.Z7, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
