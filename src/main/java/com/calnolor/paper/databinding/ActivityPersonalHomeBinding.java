/*
 * Holds typed references to the views of the personal home layout so callers can reach them
 * without id lookups of their own. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is missing. Three of the children are included sub-layouts, so bind wraps
 * each in its own binding class and keeps that binding instead of the raw view. Every field is
 * final and is set once by the private constructor, so a binding can only be obtained through
 * inflate or bind.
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

/**
 * 主页
 */
public final class ActivityPersonalHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout only after all lookups
   * succeed, so a root of another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of an included sub-layout rather than a view. bind creates it from the child view
   * found for its id, and headerBinding and topBinding are built the same way.
   */
  @NonNull
  public final ImmersionBarViewBinding immersionBarBinding;

  @NonNull
  public final LayoutPersonalHomeDetailHeaderViewBinding headerBinding;

  @NonNull
  public final LayoutPersonalHomeDetailTopViewBinding topBinding;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PassTouchToolbar toolbar;

  @NonNull
  public final HorizontalDullViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field ends up
   * null.
   */
  private ActivityPersonalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentFrame,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImmersionBarViewBinding immersionBarBinding,
      @NonNull LayoutPersonalHomeDetailHeaderViewBinding headerBinding,
      @NonNull LayoutPersonalHomeDetailTopViewBinding topBinding, @NonNull ImageView avatarImage,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout,
      @NonNull PassTouchToolbar toolbar, @NonNull HorizontalDullViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.immersionBarBinding = immersionBarBinding;
    this.headerBinding = headerBinding;
    this.topBinding = topBinding;
    this.avatarImage = avatarImage;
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
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached
    // anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done separately so that bind runs on the same root either way. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed.
    // Lookups run in this order, and the first missing view ends the block. For example, if both
    // contentFrame and toolbar were absent, the error would name the contentFrame id.
    missingId: {
      id = R.id.A0;
      // findChildViewById searches beneath rootView's children, not rootView itself, and returns
      // null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.q8;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.X8;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.Dj;
      View immersionBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (immersionBarBinding == null) {
        break missingId;
      }
      // The nested bind receives the included layout's root view and resolves that layout's own
      // children from it.
      ImmersionBarViewBinding binding_immersionBarBinding = ImmersionBarViewBinding.bind(immersionBarBinding);

      id = R.id.Jj;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      LayoutPersonalHomeDetailHeaderViewBinding binding_headerBinding = LayoutPersonalHomeDetailHeaderViewBinding.bind(headerBinding);

      id = R.id.Uj;
      View topBinding = ViewBindings.findChildViewById(rootView, id);
      if (topBinding == null) {
        break missingId;
      }
      LayoutPersonalHomeDetailTopViewBinding binding_topBinding = LayoutPersonalHomeDetailTopViewBinding.bind(topBinding);

      id = R.id.Ey;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      PassTouchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.YV;
      HorizontalDullViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPersonalHomeBinding((LinearLayout) rootView, appBarLayout, contentFrame,
          coordinatorLayout, binding_immersionBarBinding, binding_headerBinding, binding_topBinding,
          avatarImage, stateSwitchLayout, tabLayout, toolbar, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
