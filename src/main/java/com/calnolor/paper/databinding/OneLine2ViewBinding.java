/*
 * Wraps a layout whose root is a plain View with no children to look up, exposing it as both the
 * root and contentView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class OneLine2ViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentView;

  private OneLine2ViewBinding(@NonNull View rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLine2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLine2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.Zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLine2ViewBinding bind(@NonNull View rootView) {
    // Rejects null, since the assignments below would otherwise store null in both non-null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the root can be any View type; contentView and the root are the
    // same object.
    View contentView = rootView;

    return new OneLine2ViewBinding(rootView, contentView);
  }
}
