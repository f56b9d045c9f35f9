/*
 * Binds a layout rooted in a ConstraintLayout to a list, a refresh layout and a state layout.
 * inflate builds the tree from R.layout.d3 and passes its root to bind. bind checks three required
 * ids in order and builds the binding only when all three views are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentChildPersonalBinding implements ViewBinding {
  /**
   * Top of the bound tree; the cast in bind requires a ConstraintLayout root, or construction
   * throws ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentChildPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching is left to the
    // check below so this returns the new root.
    View root = inflater.inflate(R.layout.d3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names the first view that was
    // absent; if R.id.PC is missing, recyclerView was already found and the message names R.id.PC.
    missingId: {
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This state layout is found under R.id.xH and must be a StateFrameLayout, or the assignment
      // throws ClassCastException.
      id = R.id.xH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentChildPersonalBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
