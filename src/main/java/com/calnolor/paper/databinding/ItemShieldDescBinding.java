/*
 * Wraps a layout that consists of a single TextView, exposing it both as the root and as text.
 * bind looks up no children, so it has no missing-view case. It fails only on a null view or on
 * one that is not a TextView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

/**
 * Binds R.layout.kf, whose root is itself the TextView, so text and getRoot() return the same
 * view.
 */
public final class ItemShieldDescBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemShieldDescBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShieldDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShieldDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldDescBinding bind(@NonNull View rootView) {
    // The only explicit check is for null, with the parameter name as the message. A non-null view
    // of the wrong class fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on the same object, so text and the root can never differ.
    TextView text = (TextView) rootView;

    return new ItemShieldDescBinding((TextView) rootView, text);
  }
}
