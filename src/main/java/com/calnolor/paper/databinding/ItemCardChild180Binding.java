/*
 * Binds layout R.layout.q9, whose ConstraintLayout root holds one required shaped image. inflate
 * produces the tree and passes it to bind. bind either returns the holder or throws an exception
 * naming the image id.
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

public final class ItemCardChild180Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView image;

  private ItemCardChild180Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardChild180Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardChild180Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflated root is returned or attached. The parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.q9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardChild180Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast to ConstraintLayout, not a looked-up child, so it is never
      // missing. It is the same object getRoot returns.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cm;
      // The image must be a ShapeableImageView. A view of another class under R.id.cm fails the
      // cast at this assignment.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemCardChild180Binding((ConstraintLayout) rootView, content, image);
    }
    // cm is the only lookup that can break, so this message always names R.id.cm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
