/*
 * Binds layout R.layout.O6, whose root is a HeavyConstraintLayout, to a holder with a RecyclerView
 * and a divider found under that root, plus the root itself as container. inflate creates the tree
 * and bind checks it, throwing when either child is absent.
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

import cn.daltefen.paper.widget.heavy.HeavyConstraintLayout;

import com.calnolor.paper.R;

public final class ItemCard103FoldBinding implements ViewBinding {
  @NonNull
  private final HeavyConstraintLayout rootView;

  /**
   * Holds the same object as rootView; this field is public, while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final HeavyConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  private ItemCard103FoldBinding(@NonNull HeavyConstraintLayout rootView,
      @NonNull HeavyConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public HeavyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard103FoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard103FoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.O6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard103FoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing.
      HeavyConstraintLayout container = (HeavyConstraintLayout) rootView;

      // GC is also the RecyclerView id in ItemCard106Binding; each lookup stays inside its own
      // root.
      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dW;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemCard103FoldBinding((HeavyConstraintLayout) rootView, container, recyclerView,
          divider);
    }
    // id still holds GC or dW, whichever lookup broke out, so the message names that one.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
