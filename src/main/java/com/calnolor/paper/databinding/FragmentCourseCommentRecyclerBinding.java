/*
 * Binds layout R.layout.k3, a FrameLayout root with two required children: a FeedRootRecyclerView
 * under R.id.JC and a StateFrameLayout under R.id.nI. inflate builds the tree and passes its root
 * to bind, which searches for the two ids in that order. The first one not found is reported by a
 * NullPointerException naming its id. Unlike the other bindings whose root is a StateFrameLayout,
 * stateLayout here is a separate child view, not the root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.calnolor.paper.R;

public final class FragmentCourseCommentRecyclerBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as FeedRootRecyclerView, so the view under R.id.JC must be that class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final FeedRootRecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentCourseCommentRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull FeedRootRecyclerView recyclerView, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.k3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.JC;
      FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Searched only after the recycler was found, so a message naming R.id.nI means R.id.JC was
      // present.
      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which throws ClassCastException if the layout root
      // is another type.
      return new FragmentCourseCommentRecyclerBinding((FrameLayout) rootView, recyclerView,
          stateLayout);
    }
    // id keeps the value of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
