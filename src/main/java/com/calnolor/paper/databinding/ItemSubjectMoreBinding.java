/*
 * Binds a layout with a FrameLayout root and one TextView child, loading it through the inflate
 * overloads and resolving the child in bind.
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

public final class ItemSubjectMoreBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView moreText;

private ItemSubjectMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView moreText) {
  this.rootView = rootView;
  this.moreText = moreText;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectMoreBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectMoreBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached, so parent only provides layout parameters; attaching through addView
  // requires a non-null parent.
  View root = inflater.inflate(R.layout.Gf, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectMoreBinding bind(@NonNull View rootView) {
  // A single lookup needs no labeled block: if the TextView under R.id.Mv is absent, the exception
  // names it right away, and a root that is not a FrameLayout fails the cast below instead.
  int id = R.id.Mv;
  TextView moreText = ViewBindings.findChildViewById(rootView, id);
  if (moreText == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  return new ItemSubjectMoreBinding((FrameLayout) rootView, moreText);
}
}
