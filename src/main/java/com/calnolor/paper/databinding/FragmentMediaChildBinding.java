/*
 * Binds a layout whose root is a FrameLayout to six typed views. inflate expands the layout and
 * passes its root to bind. bind checks five children by id and reuses the root itself as the
 * container. A binding is built only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first absent id, so callers get either a complete binding or
 * none.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;
import cn.daltefen.paper.widget.image.NewFloatView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentMediaChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, because bind takes it from the root rather than
   * from an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NewFloatView floatView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowImageView shadowImage;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentMediaChildBinding(@NonNull FrameLayout rootView,
      @NonNull NewFloatView floatView, @NonNull FrameLayout container,
      @NonNull ShadowImageView shadowImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.container = container;
    this.shadowImage = shadowImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.i4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The order of lookups decides which id is reported when several views are missing: the float
    // view is checked first and the state layout last.
    missingId: {
      id = R.id.ao;
      NewFloatView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      // container is the root view itself, not a looked-up child. It needs no null check, can
      // never trigger the missing-id path, and the same object is passed to the constructor twice.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.Ju;
      ShadowImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.JC;
      // Each result is assigned to its declared type. A view found under this id but of a
      // different class throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.NC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vH;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new FragmentMediaChildBinding((FrameLayout) rootView, floatView, container,
          shadowImage, recyclerView, refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
