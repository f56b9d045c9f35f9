/*
 * Binds the media-account tab's layout, whose ConstraintLayout root carries a top-left button, a
 * tab layout, an action button, a ViewPager2 and a StateFrameLayout. bind looks up these five in
 * that order and throws a NullPointerException naming the first missing one. Otherwise it casts
 * the root and builds the binding, which exposes the root both through getRoot and as
 * mConstraintLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.calnolor.paper.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds R.layout.fragment_p_p_h (the media-account tab of PPHFragment), written from the fields PPHFragment reads:
 * the root, the node button, the tabs, the action button, the pager and its state layout.
 */
public final class FragmentPPHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate view: the constructor stores the root object here too, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final ImageView topLeftButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The lookup is typed, so any other view class under pph_state_layout makes bind throw
   * ClassCastException rather than the NullPointerException used for missing views.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentPPHBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topLeftButton,
      @NonNull TabLayout tabLayout, @NonNull ImageView actionButton, @NonNull ViewPager2 viewPager2,
      @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    // Aliases the root; mConstraintLayout has no constructor parameter of its own.
    this.mConstraintLayout = rootView;
    this.topLeftButton = topLeftButton;
    this.tabLayout = tabLayout;
    this.actionButton = actionButton;
    this.viewPager2 = viewPager2;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPPHBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true the root is added after
    // inflation, so a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_p_p_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPPHBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the one whose lookup returned null, and the code after the block reports
    // it.
    missingId: {
      id = R.id.pph_top_left_button;
      ImageView topLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (topLeftButton == null) {
        break missingId;
      }
      id = R.id.pph_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.pph_action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.pph_view_pager;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      id = R.id.pph_state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentPPHBinding((ConstraintLayout) rootView, topLeftButton, tabLayout, actionButton,
          viewPager2, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
