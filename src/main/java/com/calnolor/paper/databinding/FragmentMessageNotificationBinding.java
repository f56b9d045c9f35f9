/*
 * Holds an inflated layout whose root is a LinearLayout and binds no child views, so it only gives
 * callers a typed root through getRoot().
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class FragmentMessageNotificationBinding implements ViewBinding {

  private final LinearLayout root;

  private FragmentMessageNotificationBinding(LinearLayout root) {
    this.root = root;
  }

  public static FragmentMessageNotificationBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the check
    // below; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.i4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNotificationBinding bind(@NonNull View rootView) {
    // Explicit guard despite @NonNull, so a Java caller passing null gets a NullPointerException
    // naming the argument. A root of another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMessageNotificationBinding((LinearLayout) rootView);
  }

  @NonNull
  public static FragmentMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
