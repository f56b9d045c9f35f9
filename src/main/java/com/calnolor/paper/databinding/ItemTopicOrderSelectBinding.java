/*
 * Exposes only the LinearLayout root of its layout, since no child is looked up by id. Either
 * inflate overload leads to bind, which checks for null and then casts, so a root of any other
 * type fails with ClassCastException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemTopicOrderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTopicOrderSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicOrderSelectBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would silently hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTopicOrderSelectBinding((LinearLayout) rootView);
  }
}
