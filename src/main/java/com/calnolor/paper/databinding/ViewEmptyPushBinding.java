/*
 * Binds the R.layout.kn layout: a LinearLayout root and its LinearLayout child with id pb,
 * reachable as emptyLayout. Both inflate overloads end in bind. bind reports a missing pb by
 * resource name in a NullPointerException and never returns a partly filled binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ViewEmptyPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  private ViewEmptyPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the returned root is attached below on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.kn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPushBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so one place can report it.
    int id;
    missingId: {
      // The child must be a LinearLayout; a view with id pb of another class fails at this
      // assignment with ClassCastException rather than with the missing-view message.
      id = R.id.pb;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ViewEmptyPushBinding((LinearLayout) rootView, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
