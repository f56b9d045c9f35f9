/*
 * Binds the views of a layout whose root is a HeavyFrameLayout to typed fields. inflate builds the
 * tree from R.layout.a3 and passes its root to bind. bind looks up thirteen required ids in order
 * and also takes the root itself as contentFrame. It then constructs the binding, or throws a
 * NullPointerException naming the first id that had no view. getRoot and contentFrame return the
 * same object, and the other fields are the descendants found by id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentChannelHotListDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the root it receives to HeavyFrameLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SongYaTextView titleView;

  @NonNull
  public final SongYaTextView subtitleView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * is never a separate child view.
   */
  @NonNull
  public final HeavyFrameLayout contentFrame;

  @NonNull
  public final StateSwitchLayout stateLayout;

  /**
   * Typed as a plain View, so bind checks only that some view carries R.id.CH, whatever its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BetterViewPager viewPager;

  private FragmentChannelHotListDetailBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull AppBarLayout appBar, @NonNull ImageView backIcon,
      @NonNull SongYaTextView titleView, @NonNull SongYaTextView subtitleView,
      @NonNull ImageView shareIcon, @NonNull ImageView searchIcon,
      @NonNull LinearLayout tabContainer, @NonNull HeavyFrameLayout contentFrame,
      @NonNull StateSwitchLayout stateLayout, @NonNull View divider, @NonNull TabLayout tabLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.shareIcon = shareIcon;
    this.searchIcon = searchIcon;
    this.tabContainer = tabContainer;
    this.contentFrame = contentFrame;
    this.stateLayout = stateLayout;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelHotListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelHotListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately so this call
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelHotListDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind; if the view for R.id.A0
    // is missing, the block exits with id equal to R.id.A0 after topLayout was found.
    missingId: {
      id = R.id.z0;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.A0;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.B5;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.C5;
      SongYaTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.D5;
      SongYaTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.Gl;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.Rl;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.jr;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // No id check is needed because the root itself is used; this runs only after the first
      // eight lookups succeed, and it throws ClassCastException if the root is not a
      // HeavyFrameLayout.
      HeavyFrameLayout contentFrame = (HeavyFrameLayout) rootView;

      id = R.id.yH;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.CH;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.jM;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.YV;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentFrame, which was set from
      // the same cast.
      return new FragmentChannelHotListDetailBinding((HeavyFrameLayout) rootView, topLayout, appBar,
          backIcon, titleView, subtitleView, shareIcon, searchIcon, tabContainer, contentFrame,
          stateLayout, divider, tabLayout, coordinatorLayout, viewPager);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
