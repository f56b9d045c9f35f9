/*
 * Binds a FrameLayout-rooted poster item layout to its image view and its progress bar. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the image first and
 * the progress bar second, and stops at the first one that is absent, throwing with that id's
 * resource name. posterContainer is the root cast again, so it and getRoot() return the same
 * object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SpecialPosterItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout posterContainer;

  private SpecialPosterItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView posterImage, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout posterContainer) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
    this.posterContainer = posterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialPosterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialPosterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false and then addView, so the returned view is always the inflated
    // root. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialPosterItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.Qi;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.Ft;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs only after both children are found. A root of the wrong type that has both
      // children throws ClassCastException here rather than reporting a missing id.
      FrameLayout posterContainer = (FrameLayout) rootView;

      return new SpecialPosterItemViewBinding((FrameLayout) rootView, posterImage, progressBar,
          posterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
