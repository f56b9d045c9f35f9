/*
 * Binds a layout with a FrameLayout root and a single TextView child. Inflating loads the layout
 * and calls bind, which finds the TextView by ID or throws.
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

public final class ItemSubjectExpandMoreNoMoreBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView noMoreText;

private ItemSubjectExpandMoreNoMoreBinding(@NonNull FrameLayout rootView,
    @NonNull TextView noMoreText) {
  this.rootView = rootView;
  this.noMoreText = noMoreText;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectExpandMoreNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectExpandMoreNoMoreBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout parameters to the inflater; with attachToParent true it must
  // be non-null because addView is called on it.
  View root = inflater.inflate(R.layout.Df, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectExpandMoreNoMoreBinding bind(@NonNull View rootView) {
  // With one child there is no labeled block: a failed lookup throws at once with the resource
  // name of R.id.Ob, and a root that is not a FrameLayout fails the cast below.
  int id = R.id.Ob;
  TextView noMoreText = ViewBindings.findChildViewById(rootView, id);
  if (noMoreText == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  return new ItemSubjectExpandMoreNoMoreBinding((FrameLayout) rootView, noMoreText);
}
}
