/*
 * Binds a layout resource whose FrameLayout root holds a single ImageView found by R.id.Iw. The
 * inflate overloads build the tree and hand it to bind, which checks for the image, casts the root
 * and creates the binding.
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

public final class CustomPortOtherBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  private CustomPortOtherBindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPortOtherBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root. The parent only lends layout params, and
    // attaching happens below on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortOtherBindBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id is still R.id.Iw, so the error names that id. The root is cast to
    // FrameLayout only after the image is found; a root of any other class throws
    // ClassCastException.
    missingId: {
      id = R.id.Iw;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CustomPortOtherBindBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
