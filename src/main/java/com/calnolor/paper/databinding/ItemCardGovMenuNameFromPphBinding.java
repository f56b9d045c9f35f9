/*
 * Builds the view binding for a card with a FrameLayout root holding one name text. inflate
 * inflates the layout without attaching, adds it to the parent if requested, and calls bind. bind
 * uses the root as container and requires the XA child, throwing with its id when the child is
 * absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardGovMenuNameFromPphBinding implements ViewBinding {
  /**
   * Same object as rootView: bind fills both from the one cast of the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  private final FrameLayout rootView;

  private ItemCardGovMenuNameFromPphBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGovMenuNameFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGovMenuNameFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the card root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.D9, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGovMenuNameFromPphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A non-FrameLayout root throws ClassCastException here,
      // before id is ever assigned.
      FrameLayout container = (FrameLayout) rootView;

      // The only lookup. A null result leaves id as R.id.XA for the exception message.
      id = R.id.XA;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemCardGovMenuNameFromPphBinding((FrameLayout) rootView, container, nameText);
    }
    // Reached only when the XA lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
