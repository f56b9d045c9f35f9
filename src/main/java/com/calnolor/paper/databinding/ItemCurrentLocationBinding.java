/*
 * Binds a LinearLayout root and one TextView found beneath it by id. container is not looked up:
 * bind casts the root itself, so container and getRoot return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView locationText;

  private ItemCurrentLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView locationText) {
    this.rootView = rootView;
    this.container = container;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes the layout params; with true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.qb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.OP;
      // container is the root under a second name, so changing the root's class in the layout
      // breaks this cast as well as the one in the return.
      LinearLayout container = (LinearLayout) rootView;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      return new ItemCurrentLocationBinding((LinearLayout) rootView, container, locationText);
    }
    // Only one lookup can fail, so this message always names the location text's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
