/*
 * Binds the normal drawer layout, whose FrameLayout root holds a single required RecyclerView.
 * inflate builds the view tree and hands it to bind. bind finds the list by ID and either returns
 * a binding or throws a NullPointerException naming the missing ID.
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

import com.calnolor.paper.R;

/** A view binding class for the normal drawer fragment layout. */
public final class FragmentDrawerNormalBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  private FragmentDrawerNormalBinding(
      @NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated detached, with
   * attach set to false, and then added with addView.
   */
  @NonNull
  public static FragmentDrawerNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.t3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same recycler ID, R.id.GC, as the other drawer bindings. With only one lookup, the
   * error path can only ever name that ID. The root must be a FrameLayout for the cast to succeed.
   */
  @NonNull
  public static FragmentDrawerNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GC;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDrawerNormalBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
