/*
 * Binds the views of one inflated layout, rooted in a LinearLayout, to typed non-null fields. The
 * inflate overloads build the tree and pass its root to bind. bind takes linearLayout from the
 * root itself and looks up five children by id, throwing a NullPointerException that names the
 * first id not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityCourseVoiceBinding implements ViewBinding {
  /**
   * Same object as linearLayout; bind stores the root under both names.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind once all five children are found.
   */
  private ActivityCourseVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout,
      @NonNull ImageView toolbarLeft, @NonNull RelativeLayout toolbarLayout,
      @NonNull ImageView toolbarRight, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.toolbarLeft = toolbarLeft;
    this.toolbarLayout = toolbarLayout;
    this.toolbarRight = toolbarRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; the attach, if
    // requested, follows, and then parent must be non-null.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first step is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Each id is set before its lookup, so a break leaves it holding the id of the missing view.
      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.aM;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.IM;
      ImageView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.YV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cannot fail once the same cast at the top of the
      // block has passed.
      return new ActivityCourseVoiceBinding((LinearLayout) rootView, linearLayout, tabLayout,
          toolbarLeft, toolbarLayout, toolbarRight, viewPager);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
