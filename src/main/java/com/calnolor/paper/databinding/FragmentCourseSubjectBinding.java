/*
 * Binds layout R.layout.l3, a LinearLayout root with six required children: a BetterRecyclerView,
 * a StateSwitchLayout, two ImageViews, a LinearLayout and a plain View. inflate builds the tree
 * and passes its root to bind. bind searches their ids in field order. The first id not found
 * stops the search with a NullPointerException naming it, so a returned binding always holds all
 * six views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentCourseSubjectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterRecyclerView recyclerView;

  /**
   * Typed as StateSwitchLayout from an outside library, not as the StateFrameLayout used for the
   * same R.id.nI in other bindings, so the class of the view under that id depends on the layout.
   */
  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Typed as plain View, so any view class under R.id.AU passes bind without a cast failure; only
   * its absence is checked.
   */
  @NonNull
  public final View divider;

  /**
   * Private; only bind constructs instances, after all six lookups have passed.
   */
  private FragmentCourseSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull BetterRecyclerView recyclerView, @NonNull StateSwitchLayout stateLayout,
      @NonNull ImageView firstIcon, @NonNull LinearLayout filterBar, @NonNull ImageView secondIcon,
      @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.firstIcon = firstIcon;
    this.filterBar = filterBar;
    this.secondIcon = secondIcon;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.l3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups in sequence; for example, if R.id.UL and R.id.IM are both missing, the search
    // stops at R.id.UL and only that id is reported.
    missingId: {
      id = R.id.JC;
      BetterRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // Found by R.id.aM and declared as a LinearLayout; a different view class under that id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.aM;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.IM;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.AU;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; every other argument has already been checked
      // non-null.
      return new FragmentCourseSubjectBinding((LinearLayout) rootView, recyclerView, stateLayout,
          firstIcon, filterBar, secondIcon, divider);
    }
    // Builds the message from the resource name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
