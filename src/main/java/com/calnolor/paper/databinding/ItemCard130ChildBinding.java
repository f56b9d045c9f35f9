/*
 * Binds layout R.layout.s7, a FrameLayout root with a single title text view found under id w8. If
 * w8 is absent, bind throws a NullPointerException naming it; otherwise inflate and bind return a
 * binding tied to that one tree.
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

public final class ItemCard130ChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEnterTitle;

  private ItemCard130ChildBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvEnterTitle) {
    this.rootView = rootView;
    this.tvEnterTitle = tvEnterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard130ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root only on request. That step requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.s7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard130ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the root's descendants. A root that itself carries w8 would still
      // count as missing.
      id = R.id.w8;
      TextView tvEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTitle == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a FrameLayout throws ClassCastException
      // once the text view has been found.
      return new ItemCard130ChildBinding((FrameLayout) rootView, tvEnterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard130ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
