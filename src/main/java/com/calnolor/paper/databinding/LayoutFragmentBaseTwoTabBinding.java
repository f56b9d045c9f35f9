/*
 * Binds layout R.layout.ph, a LinearLayout root with six required children: a title, a divider, a
 * TabLayout, an arrow image, a "more" text and a BetterViewPager. Either inflate overload inflates
 * the tree and calls bind. bind looks the children up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is cast only after all six
 * lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public final class LayoutFragmentBaseTwoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BetterViewPager viewPager;

  private LayoutFragmentBaseTwoTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull View divider, @NonNull TextView moreText,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.moreText = moreText;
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
  public static LayoutFragmentBaseTwoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentBaseTwoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentBaseTwoTabBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first miss in this order is the one reported; with R.id.M7 and R.id.MT both absent,
      // the message names R.id.M7.
      id = R.id.M7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Nb;
      // Typed as plain View, so any class under R.id.Nb is accepted; only its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.uH;
      // TabLayout comes from the com.bribetec.exttablayout package, not the Material library. A view
      // of another class under this id fails the cast.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.JK;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.DL;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.MT;
      // The pager must be a BetterViewPager or a subclass, otherwise assignment throws
      // ClassCastException.
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructor arguments follow a different order from the lookups and are matched by
      // position; titleText and moreText are both TextViews, so swapping them would still compile
      // but bind the wrong views.
      return new LayoutFragmentBaseTwoTabBinding((LinearLayout) rootView, arrowImage, divider,
          moreText, tabLayout, titleText, viewPager);
    }
    // id is the last id tried, which is the missing one, converted to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
