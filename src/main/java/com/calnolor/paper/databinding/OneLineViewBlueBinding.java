/*
 * Exposes the root of R.layout.Oi as contentView; inflate builds the tree and bind wraps it
 * without searching for any child, so any non-null root of any View type is accepted.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class OneLineViewBlueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentView;

  private OneLineViewBlueBinding(@NonNull View rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLineViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLineViewBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Oi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLineViewBlueBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored without error, since nothing later in bind
    // dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view object serves as both fields; no child is looked up.
    View contentView = rootView;

    return new OneLineViewBlueBinding(rootView, contentView);
  }
}
