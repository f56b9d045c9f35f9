/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * repeated lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. Callers that already have a tree call bind directly. bind looks up each
 * required descendant by id in a fixed order and only then calls the private constructor. The
 * first view that cannot be found aborts binding with a NullPointerException naming that id, so a
 * returned instance has every field set. The root must be a LinearLayout or the final cast throws
 * ClassCastException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.BetterViewPager;

import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public final class ActivityCoverStoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BetterViewPager viewPager;

  private ActivityCoverStoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.frameLayout2 = frameLayout2;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root view, not the parent, is returned, while the
   * parent still supplies layout params. The root is added by hand afterward, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCoverStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break id still holds the one that failed.
    // For example, if the view with R.id.cx is absent, the three earlier lookups succeed and the
    // exception names that resource.
    missingId: {
      id = R.id.j;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Z1;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.cx;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.CI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.CJ;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.YV;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCoverStoryBinding((LinearLayout) rootView, frameLayout, imageView,
          frameLayout2, relativeLayout, tabLayout, textView, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
