/*
 * Binds layout a8, a FrameLayout root, to its single RecyclerView child, held in the field
 * flexboxLayout. Callers inflate through either overload or bind an existing tree. The binding
 * holds only references and keeps no other state.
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

public final class ItemCard160Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as RecyclerView, and bind's assignment casts the JC child to that type. A
   * child of another type therefore fails with ClassCastException rather than being reported
   * missing.
   */
  @NonNull
  public final RecyclerView flexboxLayout;

  private ItemCard160Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView flexboxLayout) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard160Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard160Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard160Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.JC;
      RecyclerView flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      return new ItemCard160Binding((FrameLayout) rootView, flexboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
