/*
 * Binds a location screen toolbar and exposes its root ConstraintLayout twice, privately as
 * rootView and publicly as toolbarLayout. It also holds three required children found by ID. Both
 * inflate overloads delegate to bind. bind looks up the back icon, the container and the title in
 * that order, throws naming the first absent one, and casts the root only once all three exist.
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

public final class LocationToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private LocationToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout container, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added explicitly when
    // requested. addView uses the layout parameters that inflation built from parent.
    View root = inflater.inflate(R.layout.wi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.W1;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.R3;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // There is no lookup for toolbarLayout because it is the root cast to ConstraintLayout. A
      // root of another type throws a ClassCastException here, after the three children have been
      // found.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      return new LocationToolbarBinding((ConstraintLayout) rootView, backIcon, container, titleText,
          toolbarLayout);
    }
    // This line is reached only through a break, so id is one of the three looked-up IDs and never
    // the root's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
