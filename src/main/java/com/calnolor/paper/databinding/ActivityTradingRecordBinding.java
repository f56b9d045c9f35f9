/*
 * Binds five views of one inflated layout to typed fields. The inflate overloads build the tree
 * and call bind. bind looks up each view in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityTradingRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final ConstraintLayout headerLayout;

  public final ImageView backImage;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  private ActivityTradingRecordBinding(LinearLayout rootView, TabLayout tabLayout,
      ConstraintLayout headerLayout, ImageView backImage, TextView titleText,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout parameters during inflation; the root is attached with
   * addView only when attachToParent is true, which then requires a non-null parent.
   */
  public static ActivityTradingRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five children must be present, and the first missing one in the order below ends the
   * search. A view of an unexpected class under one of these IDs fails its typed assignment with
   * ClassCastException.
   */
  @NonNull
  public static ActivityTradingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup updates id first, so the error path after the block can report it; if only
      // R.id.CV is absent, the last check breaks and the message names that ID.
      id = R.id.xI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.IL;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      // rootView is cast to LinearLayout, so a root of any other class throws ClassCastException
      // at this point.
      return new ActivityTradingRecordBinding((LinearLayout) rootView, tabLayout, headerLayout,
          backImage, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
