/*
 * Binds layout R.layout.D0 to a RecyclerView, a StateFrameLayout and a nested
 * ToolbarDoubleIconLayoutBinding for an included toolbar. Both inflate overloads end in bind. bind
 * finds the three children in order and throws with the resource name of the first one that is
 * missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.D0: a list, a state layout and an included toolbar layout, all required.
 */
public final class ActivityYaoWenManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * Built by ToolbarDoubleIconLayoutBinding.bind from the view under R.id.JL; it is not that view
   * itself.
   */
  @NonNull
  public final ToolbarDoubleIconLayoutBinding toolbar;

  private ActivityYaoWenManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull StateFrameLayout stateLayout,
      @NonNull ToolbarDoubleIconLayoutBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaoWenManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaoWenManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. Because attach is false, the inflated
    // root is returned for bind, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.D0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaoWenManageBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // R.id.JC and R.id.nI are the same IDs that ActivityWidgetChannelConfigBinding looks up for
      // its list and state layout.
      id = R.id.JC;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.JL;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all three lookups have passed, so a missing view is reported before the
      // toolbar view is wrapped.
      ToolbarDoubleIconLayoutBinding binding_toolbar = ToolbarDoubleIconLayoutBinding.bind(toolbar);

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityYaoWenManageBinding((LinearLayout) rootView, list, stateLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
