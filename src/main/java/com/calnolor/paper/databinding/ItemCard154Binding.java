/*
 * Binds layout R.layout.S7, a ConstraintLayout root with one required ShapeableImageView. inflate
 * creates the tree and passes the root to bind. bind casts the root, looks up the image by ID and
 * builds the binding. If the image is absent, bind throws a NullPointerException with the ID's
 * name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Binding for R.layout.S7. contentLayout is the root ConstraintLayout itself, so only coverImage
 * needs a lookup.
 */
public final class ItemCard154Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root into both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  private ItemCard154Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView coverImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard154Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard154Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind requires.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.S7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard154Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when the cover image is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cm;
      // Returns null when no view under the root has this ID. That sends control past the block to
      // the exception.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root already passed the cast above, so this second cast of the same view cannot fail.
      return new ItemCard154Binding((ConstraintLayout) rootView, contentLayout, coverImage);
    }
    // Reached only when coverImage is absent, so the message always names R.id.cm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
