/*
 * Binds an empty-state layout: a root FrameLayout holding a LinearLayout container, an ImageView
 * and a TextView. inflate builds the tree and optionally attaches it. bind then resolves the three
 * children by ID, taking the last ID from a library's R class rather than the app's. A missing
 * child stops binding with a NullPointerException that names that ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PaperHaveBoughtColumnEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private PaperHaveBoughtColumnEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperHaveBoughtColumnEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperHaveBoughtColumnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so attachment happens only through addView below, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.lj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperHaveBoughtColumnEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, image, then text, and id tracks the one in progress. If the container
    // is found but the image is not, the message names the image's ID and the text is never
    // searched.
    missingId: {
      id = R.id.pb;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mG;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // This ID comes from the com.bribetec.stateswitchlayout R class, not the app's R. Renaming or
      // dropping it there breaks this lookup.
      id = com.bribetec.stateswitchlayout.R.id.b;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PaperHaveBoughtColumnEmptyBinding((FrameLayout) rootView, container, emptyImage,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
