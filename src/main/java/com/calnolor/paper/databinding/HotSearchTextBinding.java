/*
 * Binds a layout that is a single TextView. inflate inflates the layout and passes the view to
 * bind. bind does no lookup by id and stores the same view both as the root and as textView.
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

public final class HotSearchTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private HotSearchTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchTextBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no id lookup here that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field is the root itself, so getRoot and textView return the same object.
    TextView textView = (TextView) rootView;

    return new HotSearchTextBinding((TextView) rootView, textView);
  }
}
