/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout. That
 * layout holds an app bar with a toolbar, back, close and search icons, a divider, a content
 * FrameLayout, a StateSwitchLayout and a WinBottomAdvertiseView. Both inflate methods end in bind,
 * which can also be called with an existing root: it looks up every child by id and only then runs
 * the private constructor. If any child is absent, bind throws instead of building an instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class LayoutFragmentNewsLiveBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its LinearLayout type comes from the unchecked cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final WinBottomAdvertiseView bottomAd;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutFragmentNewsLiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View divider, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull WinBottomAdvertiseView bottomAd, @NonNull FrameLayout container,
      @NonNull StateSwitchLayout stateLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.bottomAd = bottomAd;
    this.container = container;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and no
    // parent layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so bind receives the layout
    // root itself rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentNewsLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break the id still names the view that
    // was not found; with the divider and toolbar both absent, the divider is reported because it
    // is checked first.
    missingId: {
      id = R.id.C0;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.Od;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Re;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Vg;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.Wg;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Ai;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.kY;
      WinBottomAdvertiseView bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the arguments follow the constructor's order,
      // not the lookup order above.
      return new LayoutFragmentNewsLiveBinding((LinearLayout) rootView, appBar, divider, ivBack,
          ivClose, ivSearch, bottomAd, container, stateLayout, toolbar);
    }
    // Turns the numeric id into its full resource name so the exception names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
