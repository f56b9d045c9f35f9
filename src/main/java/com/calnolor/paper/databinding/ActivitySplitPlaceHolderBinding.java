/*
 * Binds a layout whose FrameLayout root holds one placeholder image. inflate creates the tree, and
 * bind checks that the image exists before returning a binding. getRoot gives the frame and the
 * public field gives the image. A missing image ends in a NullPointerException naming its
 * resource.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ActivitySplitPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView placeHolderImage;

  private ActivitySplitPlaceHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView placeHolderImage) {
    this.rootView = rootView;
    this.placeHolderImage = placeHolderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the view joins the parent once,
    // through addView below.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitPlaceHolderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // There is only one required view here, so the block can break at most once and the error
      // can only name this ID.
      id = R.id.ts;
      ImageView placeHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderImage == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing image is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivitySplitPlaceHolderBinding((FrameLayout) rootView, placeHolderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
