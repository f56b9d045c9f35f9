/*
 * Binds one inflated layout, rooted at a ConstraintLayout, to an object with a final field for
 * each of ten required children. Those children are two image views, two RecyclerViews, a
 * SmartRefreshLayout, a StateFrameLayout, a text view, two linear layouts and a plain View. Both
 * inflate overloads inflate R.layout.m0 and hand the root to bind. bind looks the children up one
 * ID at a time and builds the instance only if none is missing; otherwise it throws with the
 * missing ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityShieldManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final View divider;

  /**
   * Parameters follow bind's lookup order, not the field declaration order above; fields are
   * assigned by name, so the two orders can differ, but the call in bind must match this signature
   * position by position.
   */
  private ActivityShieldManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull StateFrameLayout stateLayout, @NonNull View divider,
      @NonNull RecyclerView recyclerView1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView emptyText, @NonNull RecyclerView recyclerView2,
      @NonNull LinearLayout item1Layout, @NonNull LinearLayout item2Layout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind expects;
    // parent, if given, only supplies layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    // On a break, id still holds the ID that returned null. For example, if R.id.w3 and R.id.vk
    // resolve but R.id.Mu does not, the exception names R.id.Mu and the remaining seven lookups
    // never run.
    missingId: {
      id = R.id.w3;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.Mu;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.Tu;
      // Typed as plain View, so any widget under this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.NC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.WF;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.XF;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.pI;
      LinearLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.IL;
      LinearLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException after every child was found.
      return new ActivityShieldManageBinding((ConstraintLayout) rootView, imageView1, imageView2,
          stateLayout, divider, recyclerView1, refreshLayout, emptyText, recyclerView2,
          item1Layout, item2Layout);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the thrown message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
