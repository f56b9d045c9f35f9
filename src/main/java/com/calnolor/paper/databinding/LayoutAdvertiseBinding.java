/*
 * Holds typed references into an inflated layout whose root is a FrameLayout, covering two
 * required children found by ID. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or call bind on a root they already have. bind checks each child in
 * turn and throws if one is absent, so every field of a returned binding is set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutAdvertiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flAdContainer;

  private LayoutAdvertiseBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view rather than the parent, so bind gets
    // the right root; the parent still supplies layout params, and adding it by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Qg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B4;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.u8;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      return new LayoutAdvertiseBinding((FrameLayout) rootView, cardView, flAdContainer);
    }
    // id still holds the lookup that failed, e.g. R.id.B4 found but R.id.u8 not gives the resource
    // name of R.id.u8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
