/*
 * Binds a FrameLayout root inflated from R.layout.s0 and exposes eight descendants, three of them
 * as plain View. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind resolves each id in a fixed order and reports the first
 * missing one by resource name in a NullPointerException; otherwise it calls the private
 * constructor.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityStudioDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as View, so any view class with R.id.wH satisfies the lookup; viewSecond and viewThird
   * are the same.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Called only from bind with views that were all found, so every field is non-null.
   */
  private ActivityStudioDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View viewFirst,
      @NonNull StateFrameLayout stateLayout, @NonNull View viewSecond, @NonNull View viewThird) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewFirst = viewFirst;
    this.stateLayout = stateLayout;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attaching happens below, so bind works on the layout
    // root.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudioDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is set before each search and still holds the failing id on a break. For example, if
    // R.id.GC is missing, both images are found, id equals R.id.GC, and that name is reported.
    missingId: {
      id = R.id.Gl;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.Cn;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.NC;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wH;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.vH;
      // stateLayout is a descendant found by R.id.vH, and the assignment throws ClassCastException
      // if that view is not a StateFrameLayout.
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.EU;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.HV;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all eight lookups succeeded.
      return new ActivityStudioDetailBinding((FrameLayout) rootView, imageFirst, imageSecond,
          recyclerView, refreshLayout, viewFirst, stateLayout, viewSecond, viewThird);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
