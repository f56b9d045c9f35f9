/*
 * Wraps an inflated layout whose root is a LinearLayout, with no child ids to resolve, so
 * getRoot() is the only view it offers.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class FragmentPushMessageBinding implements ViewBinding {

  private final LinearLayout root;

  private FragmentPushMessageBinding(LinearLayout root) {
    this.root = root;
  }

  public static FragmentPushMessageBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to during inflation; that
    // happens below only on request.
    View root = inflater.inflate(R.layout.I4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushMessageBinding bind(@NonNull View rootView) {
    // Guards against null even though the parameter is annotated @NonNull; the cast below throws
    // for any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPushMessageBinding((LinearLayout) rootView);
  }

  @NonNull
  public static FragmentPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
