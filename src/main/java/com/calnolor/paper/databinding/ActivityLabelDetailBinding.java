/*
 * Binds the views of R.layout.H: a LinearLayout root with two included layouts, a
 * StateSwitchLayout, a TabLayout, a title TextView and a BetterViewPager. bind resolves the two
 * includes first, each through its own binding class's bind, then the four plain views, and passes
 * all six to the private constructor. Both inflate overloads end in bind. Binding stops at the
 * first missing id with a NullPointerException naming it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class ActivityLabelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutLabelDetailRankTopicBinding.bind from the view with id R.id.Lj; the include's
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutLabelDetailRankTopicBinding rankTopicBinding;

  /**
   * Built by LayoutLabelDetailTopBinding.bind from the view with id R.id.Sj.
   */
  @NonNull
  public final LayoutLabelDetailTopBinding topBinding;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BetterViewPager viewPager;

  /**
   * The two include bindings come before the plain views, matching the lookup order in bind.
   */
  private ActivityLabelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLabelDetailRankTopicBinding rankTopicBinding,
      @NonNull LayoutLabelDetailTopBinding topBinding,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.rankTopicBinding = rankTopicBinding;
    this.topBinding = topBinding;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id holds the lookup in progress. For example, if R.id.Sj is missing, the rank topic include
    // has already been bound and the message names Sj.
    missingId: {
      id = R.id.Lj;
      View rankTopicBinding = ViewBindings.findChildViewById(rootView, id);
      if (rankTopicBinding == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside this include throws before
      // topBinding is looked up.
      LayoutLabelDetailRankTopicBinding binding_rankTopicBinding = LayoutLabelDetailRankTopicBinding.bind(rankTopicBinding);

      id = R.id.Sj;
      View topBinding = ViewBindings.findChildViewById(rootView, id);
      if (topBinding == null) {
        break missingId;
      }
      LayoutLabelDetailTopBinding binding_topBinding = LayoutLabelDetailTopBinding.bind(topBinding);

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

      id = R.id.wQ;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.YV;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityLabelDetailBinding((LinearLayout) rootView, binding_rankTopicBinding,
          binding_topBinding, stateSwitchLayout, tabLayout, titleText, viewPager);
    }
    // The message carries the full resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
