/*
 * Binds an inflated layout rooted in a LinearLayout without looking up any children, exposing only
 * the typed root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class FragmentMineReplyPraiseBinding implements ViewBinding {

  private final LinearLayout root;

  private FragmentMineReplyPraiseBinding(LinearLayout root) {
    this.root = root;
  }

  public static FragmentMineReplyPraiseBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for its layout params; addView runs just when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.m4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineReplyPraiseBinding bind(@NonNull View rootView) {
    // Null is rejected here with a message naming rootView; a non-LinearLayout root throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMineReplyPraiseBinding((LinearLayout) rootView);
  }

  @NonNull
  public static FragmentMineReplyPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
