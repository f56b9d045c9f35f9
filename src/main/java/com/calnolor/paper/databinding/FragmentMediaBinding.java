/*
 * Gives typed access to a layout's root and four required children. inflate expands the layout
 * without letting the inflater attach it, adds it to a parent only on request, then delegates to
 * bind. bind looks up each child by id in a fixed order. It returns a binding holding all four, or
 * throws a NullPointerException naming the first id that was absent, so no partial binding is ever
 * created.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.image.NewFloatView;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final NewFloatView floatView;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMediaBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull StateFrameLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull NewFloatView floatView) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.floatView = floatView;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only shapes the layout params. The
    // explicit addView does the attaching, so passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.h4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so when the block breaks, id still names the view
    // that failed. If both the tab layout and the pager are absent, only the tab layout's id is
    // reported.
    missingId: {
      id = R.id.Nu;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.Ou;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Pu;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.Pw;
      NewFloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast requires the root to be a
      // HeavyFrameLayout, or ClassCastException is thrown.
      return new FragmentMediaBinding((HeavyFrameLayout) rootView, stateLayout, tabLayout,
          viewPager, floatView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
