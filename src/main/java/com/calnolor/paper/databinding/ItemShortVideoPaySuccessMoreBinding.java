/*
 * Wraps an item layout holding a LinearLayout container and a RecyclerView, and gives callers
 * typed fields for both. bind looks up the container first and the RecyclerView second. It throws
 * a NullPointerException with the resource name of whichever is missing first. When both are
 * found, it casts the root to LinearLayout and builds the object.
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

public final class ItemShortVideoPaySuccessMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so it is never the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemShortVideoPaySuccessMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoPaySuccessMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoPaySuccessMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the view is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoPaySuccessMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.Lv;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemShortVideoPaySuccessMoreBinding((LinearLayout) rootView, listContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
