/*
 * Binds a refresh header layout with a root FrameLayout and two LinearLayouts. inflate creates and
 * optionally attaches the tree, and bind resolves the children. The two child IDs are the same
 * ones PengpaihaoHorizontalRefreshHeaderBinding uses for its LinearLayouts, but this layout has no
 * TextViews to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PengpaihaoHorizontalCommonRecRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  private PengpaihaoHorizontalCommonRecRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengpaihaoHorizontalCommonRecRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengpaihaoHorizontalCommonRecRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attachToParent true then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.xj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengpaihaoHorizontalCommonRecRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing first LinearLayout reports its ID and skips the second. A
    // missing second one reports the second's ID after the first succeeds.
    missingId: {
      id = R.id.ab;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.WB;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      return new PengpaihaoHorizontalCommonRecRefreshHeaderBinding((FrameLayout) rootView,
          firstLayout, secondLayout);
    }
    // The resource name lookup runs only on failure, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
