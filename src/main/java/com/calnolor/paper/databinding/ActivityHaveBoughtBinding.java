/*
 * Binds the views of one inflated layout with a LinearLayout root to typed final fields. inflate
 * builds the view tree and hands the root to bind. bind looks up six required descendants by id in
 * constructor order: two text views, a TabLayout, a ConstraintLayout, an image view and a
 * ViewPager2. If all are found, the private constructor stores them. The first missing one ends
 * binding with a NullPointerException carrying its resource name.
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

public final class ActivityHaveBoughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The Material components TabLayout, a different class from the TabLayout used by the
   * cover-story binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHaveBoughtBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull TextView textView2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.textView = textView;
    this.tabLayout = tabLayout;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false makes inflate return the layout root, not parent. Attaching then
   * happens via addView only when requested, and needs a non-null parent.
   */
  @NonNull
  public static ActivityHaveBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveBoughtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup and kept on a break. For example, with R.id.PM absent,
    // four lookups succeed and the message names PM's resource.
    missingId: {
      id = R.id.d8;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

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
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.PM;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.CV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHaveBoughtBinding((LinearLayout) rootView, textView, tabLayout,
          constraintLayout, imageView, textView2, viewPager);
    }
    // Reached only after a break; getResourceName expands the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
