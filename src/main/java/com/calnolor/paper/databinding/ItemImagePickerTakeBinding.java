/*
 * Inflates layout Nb or wraps a view inflated from it, and exposes one child, a FrameLayout with
 * id cl, beside the ConstraintLayout root. With a single required view, bind checks it directly
 * and throws at once instead of using a labelled block.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemImagePickerTakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout takeContainer;

  private ItemImagePickerTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout takeContainer) {
    this.rootView = rootView;
    this.takeContainer = takeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the later addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.Nb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerTakeBinding bind(@NonNull View rootView) {
    // The only lookup; a null result throws a NullPointerException naming cl's resource.
    int id = R.id.cl;
    FrameLayout takeContainer = ViewBindings.findChildViewById(rootView, id);
    if (takeContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemImagePickerTakeBinding((ConstraintLayout) rootView, takeContainer);
  }
}
