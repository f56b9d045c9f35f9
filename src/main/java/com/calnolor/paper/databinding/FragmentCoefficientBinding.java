/*
 * Wraps the view tree of layout R.layout.f3, whose root is itself a StateFrameLayout. inflate
 * builds the tree and hands the root to bind, which looks up the one required child R.id.JC and
 * throws if it is absent. The root is reused as stateLayout, so getRoot() and stateLayout return
 * the same object, and a change made through either is seen through both.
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

import com.calnolor.paper.R;

public final class FragmentCoefficientBinding implements ViewBinding {

  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root view, not a separate child found by id.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentCoefficientBinding(@NonNull StateFrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoefficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView is called on
    // null.
    View root = inflater.inflate(R.layout.f3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoefficientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one lookup here can fail, so whenever the block is left, id is R.id.JC.
      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done: the root itself is used, and the cast throws ClassCastException if the
      // layout root is any other type.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      return new FragmentCoefficientBinding((StateFrameLayout) rootView, recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
