/*
 * Exposes four children of one inflated layout with a LinearLayout root as typed fields, one of
 * them a MaxHeightRecyclerView. inflate creates the view tree and bind resolves the children by ID
 * in sequence, building the binding only when every ID resolves.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.recycler.MaxHeightRecyclerView;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Fj, a LinearLayout root with a plain divider View, two LinearLayouts and a
 * MaxHeightRecyclerView.
 */
public final class PopupMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as a plain View, so a view of any class carrying ID f3 satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private PopupMyCollectBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.Fj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order f3, zb, Sw, JC, and a break leaves id at the first one not found.
    // For example, when f3 and zb exist but Sw does not, id holds Sw and JC is never searched.
    missingId: {
      id = R.id.f3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.zb;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Sw;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.JC;
      // A view with ID JC that is not a MaxHeightRecyclerView fails at this assignment with
      // ClassCastException.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupMyCollectBinding((LinearLayout) rootView, dividerView, firstLayout,
          secondLayout, recyclerView);
    }
    // This line is reached only through a break, and the exception carries the resource name
    // rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
