/*
 * Binds layout R.layout.j3, whose root is a StateFrameLayout that also serves as stateLayout.
 * inflate builds the tree and passes its root to bind, which requires a RecyclerView under R.id.JC
 * and a SmartRefreshLayout under R.id.PC. The first child not found is reported by a
 * NullPointerException naming its id, so a binding is returned only when both are found. getRoot()
 * and stateLayout hand back the same view object.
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

public final class FragmentCourseByFollowBinding implements ViewBinding {

  @NonNull
  private final StateFrameLayout rootView;

  /**
   * The root view itself, stored a second time under this name.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseByFollowBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout stateLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseByFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseByFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.j3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseByFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id is assigned and never breaks the block; a root of the wrong type throws
      // ClassCastException here, before any lookup runs.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Searched only after R.id.JC was found, so a message naming R.id.PC means the RecyclerView
      // was present.
      id = R.id.PC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both looked-up views are non-null here, and the root is passed once as the root and once
      // as stateLayout.
      return new FragmentCourseByFollowBinding((StateFrameLayout) rootView, stateLayout,
          recyclerView, refreshLayout);
    }
    // Converts the failing id into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
