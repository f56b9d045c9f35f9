/*
 * Wraps the view tree of layout f, a LinearLayout holding a TabLayout, a ConstraintLayout with a
 * back image and title text, and a ViewPager2. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves the five children in order and returns a binding only when all
 * of them are present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

/**
 * Typed handles for layout R.layout.f with a LinearLayout root. bind returns only once all five
 * child views are found.
 */
public final class ActivityAutoRenewalManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Used only by bind once every lookup has succeeded; it just stores the references.
   */
  private ActivityAutoRenewalManageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView backImage, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.constraintLayout = constraintLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRenewalManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so its layout_ attributes take no effect until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRenewalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being the returned view, since attachToRoot is false
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.f, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRenewalManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves it naming the view that failed. If the tab
    // layout under xI is absent, no other id is checked.
    missingId: {
      id = R.id.xI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.IL;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.CV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reachable with all five views found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityAutoRenewalManageBinding((LinearLayout) rootView, tabLayout,
          constraintLayout, backImage, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
