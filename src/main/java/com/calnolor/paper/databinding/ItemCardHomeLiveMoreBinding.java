/*
 * Gives typed access to the LinearLayout root of an inflated layout that has no bound children.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCardHomeLiveMoreBinding implements ViewBinding {

  private final LinearLayout root;

  private ItemCardHomeLiveMoreBinding(LinearLayout root) {
    this.root = root;
  }

  public static ItemCardHomeLiveMoreBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; the root joins parent through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.i9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHomeLiveMoreBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a root of the wrong class
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCardHomeLiveMoreBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ItemCardHomeLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
