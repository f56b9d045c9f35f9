/*
 * Wraps the view tree of layout R.layout.g3, whose root is a StateFrameLayout. Both inflate
 * methods build the tree and pass its root to bind. bind requires two children, a RecyclerView
 * under R.id.JC and a SmartRefreshLayout under R.id.MC, and reuses the root as stateLayout. Any
 * missing child ends in a NullPointerException that names its id, so a returned binding never has
 * a null field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentColumnCourseBinding implements ViewBinding {

  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentColumnCourseBinding(@NonNull StateFrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, and addView is done here instead; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.g3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after R.id.JC was found, so when both views are missing the exception names
      // R.id.JC.
      id = R.id.MC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Needs no id check, but the cast fails with ClassCastException if the inflated root is not
      // a StateFrameLayout.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      return new FragmentColumnCourseBinding((StateFrameLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // id still holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
