/*
 * Binds a LinearLayout root and the RecyclerView beneath it, exposing both as fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind fails with a NullPointerException
 * naming the RecyclerView's resource when that view is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ImgtxtNormItemFooterRelateContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ImgtxtNormItemFooterRelateContBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterRelateContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterRelateContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attachment happens in the branch
    // below, which needs an existing parent when attachToParent is true.
    View root = inflater.inflate(R.layout.S5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterRelateContBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup here, so a root of the wrong type fails with
    // ClassCastException before the missing-view check runs. contentLayout and rootView are one
    // object.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id = R.id.TC;
    // Searches only the root's descendants, not the root itself, and returns null when no view
    // carries the ID.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImgtxtNormItemFooterRelateContBinding((LinearLayout) rootView, contentLayout,
        recyclerView);
  }
}
