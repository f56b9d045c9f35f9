/*
 * Binds layout Z7, a ConstraintLayout root with two TextView children, and exposes them as strong
 * and weak. inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind
 * fails fast with the id of the first missing text view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard159ChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView strong;

  @NonNull
  public final TextView weak;

  private ItemCard159ChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView strong,
      @NonNull TextView weak) {
    this.rootView = rootView;
    this.strong = strong;
    this.weak = weak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard159ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard159ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Z7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard159ChildBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in "id".
    int id;
    // The labeled block stands in for early returns. The success path returns from inside it, and
    // every break falls through to the error path below with id set to the last id tried.
    missingId: {
      id = R.id.EP;
      TextView strong = ViewBindings.findChildViewById(rootView, id);
      if (strong == null) {
        break missingId;
      }

      id = R.id.FP;
      TextView weak = ViewBindings.findChildViewById(rootView, id);
      if (weak == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a missing text view is reported before
      // a wrong root type.
      return new ItemCard159ChildBinding((ConstraintLayout) rootView, strong, weak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
