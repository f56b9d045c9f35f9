/*
 * Wraps an inflated layout whose whole tree is a single TextView, so the binding holds only that
 * root and has no children to look up. inflate passes the inflated view to bind, which checks it
 * for null and casts it.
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

@SuppressWarnings("unused")
public final class ItemPostTopicWordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPostTopicWordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTopicWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTopicWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.le, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTopicWordBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of per-child lookups; the message names the
    // parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new ItemPostTopicWordBinding((TextView) rootView);
  }
}
