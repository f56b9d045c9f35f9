/*
 * Inflates layout Mb or wraps a view inflated from it, locates four children (Qh, Rh, Sh, Th)
 * under the ConstraintLayout root, and exposes them as final fields. Construction goes only
 * through bind, which both inflate overloads call last, so an instance exists only when each
 * lookup succeeded.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Held as a plain View, so whatever class carries id Rh is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageCheckIcon;

  @NonNull
  public final TextView imageContentText;

  private ItemImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider,
      @NonNull ImageView imageCheckIcon, @NonNull TextView imageContentText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.imageCheckIcon = imageCheckIcon;
    this.imageContentText = imageContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root. The view is attached only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.Mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookup order is Qh, Rh, Sh, Th. If Sh and Th are both missing the exception names Sh,
    // because the break happens at the first null.
    missingId: {
      id = R.id.Qh;
      ImageView imageCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckIcon == null) {
        break missingId;
      }

      id = R.id.Rh;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Sh;
      TextView imageContentText = ViewBindings.findChildViewById(rootView, id);
      if (imageContentText == null) {
        break missingId;
      }

      id = R.id.Th;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups passed.
      return new ItemImagePickerBinding((ConstraintLayout) rootView, container, divider,
          imageCheckIcon, imageContentText);
    }
    // id is the last value assigned before the break, that is, the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
