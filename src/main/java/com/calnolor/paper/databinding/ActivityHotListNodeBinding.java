/*
 * Binds the views of R.layout.F, whose root is a HeavyFrameLayout, into fifteen public fields:
 * header and bottom LinearLayouts, an AppBarLayout, a CoordinatorLayout, four ImageViews, two
 * divider views, a FrameLayout, a StateFrameLayout, a TabLayout, a ViewPager2 and the root itself.
 * inflate inflates the layout and passes its root to bind. bind checks fourteen child ids in a
 * fixed order and hands the views to the private constructor. heavyFrameLayout is never looked up
 * by id: it is the root view, so it and getRoot return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityHotListNodeBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so any view class placed under R.id.CH binds here; secondDivider from
   * R.id.DI works the same way.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final HeavyFrameLayout heavyFrameLayout;

  @NonNull
  public final ImageView fourthImage;

  /**
   * A StateFrameLayout under R.id.nI, the id that the other screens' bindings attach to a
   * StateSwitchLayout.
   */
  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the lookup order in bind, with heavyFrameLayout placed where bind casts the
   * root. Four ImageViews, two LinearLayouts and two plain Views share types, so arguments in the
   * wrong order would still compile.
   */
  private ActivityHotListNodeBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView firstImage, @NonNull FrameLayout frameLayout,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout bottomLayout,
      @NonNull HeavyFrameLayout heavyFrameLayout, @NonNull View firstDivider,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull TabLayout tabLayout,
      @NonNull View secondDivider, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.appBarLayout = appBarLayout;
    this.firstImage = firstImage;
    this.frameLayout = frameLayout;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.bottomLayout = bottomLayout;
    this.heavyFrameLayout = heavyFrameLayout;
    this.firstDivider = firstDivider;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.secondDivider = secondDivider;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotListNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListNodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id tracks the current lookup, so a break reports the first child not found. For example,
    // with R.id.Dg and R.id.jM both missing, the images before Dg bind, and the message names Dg.
    missingId: {
      id = R.id.z0;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.A0;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.Ad;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.Dg;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Eg;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.Fg;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.jr;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast sits between the bottomLayout and firstDivider lookups. A root that is not a
      // HeavyFrameLayout throws ClassCastException here, before the later ids are checked; a root
      // of the right type passes with no lookup.
      HeavyFrameLayout heavyFrameLayout = (HeavyFrameLayout) rootView;

      id = R.id.CH;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.DI;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.jM;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ZV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts give the same object, which is stored as
      // both rootView and heavyFrameLayout.
      return new ActivityHotListNodeBinding((HeavyFrameLayout) rootView, headerLayout, appBarLayout,
          firstImage, frameLayout, secondImage, thirdImage, fourthImage, bottomLayout,
          heavyFrameLayout, firstDivider, stateFrameLayout, tabLayout, secondDivider,
          coordinatorLayout, viewPager);
    }
    // The exception text carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
