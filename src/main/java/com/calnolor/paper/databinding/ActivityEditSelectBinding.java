/*
 * Binds the views of one inflated layout, whose root is a StateFrameLayout, to typed final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up eight required
 * descendants by id in the order shown and then builds the instance. Any missing one ends binding
 * with a NullPointerException naming its id. The stateFrameLayout field is not looked up: it is
 * the root itself, so it and getRoot return the same object. Holding an instance guarantees every
 * field is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class ActivityEditSelectBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View view;

  /**
   * Same object as rootView, giving public access to the root under its own type.
   */
  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView;

  private ActivityEditSelectBinding(@NonNull StateFrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View view, @NonNull StateFrameLayout stateFrameLayout, @NonNull View view2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.view = view;
    this.stateFrameLayout = stateFrameLayout;
    this.view2 = view2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding's root rather than the parent because attachToRoot is passed false. The
   * root is attached with addView only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEditSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in constructor-argument order, and id is updated before each so the code after
    // the block reports the first missing one. For example, a layout lacking R.id.CH fails after
    // the five lookups before it succeed.
    missingId: {
      id = R.id.Gl;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dm;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.Cn;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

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

      id = R.id.CH;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A cast of the root rather than a child lookup, so no id check is needed here. A root of
      // another type throws ClassCastException before WL is looked up.
      StateFrameLayout stateFrameLayout = (StateFrameLayout) rootView;

      id = R.id.WL;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.oR;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityEditSelectBinding((StateFrameLayout) rootView, imageView, imageView2,
          imageView3, recyclerView, refreshLayout, view, stateFrameLayout, view2, textView);
    }
    // getResourceName converts the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
