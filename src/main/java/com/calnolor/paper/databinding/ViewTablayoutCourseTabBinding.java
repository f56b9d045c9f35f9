/*
 * Binds R.layout.jn, whose root is a single TextView exposed as text. Its shape matches the other
 * single-TextView bindings in this package and differs only in the layout it inflates, so callers
 * must pick the binding that matches the layout they intend.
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

public final class ViewTablayoutCourseTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewTablayoutCourseTabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTablayoutCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the view to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTablayoutCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays a separate, optional step.
    View root = inflater.inflate(R.layout.jn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTablayoutCourseTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; a root that is not a TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new ViewTablayoutCourseTabBinding((TextView) rootView, text);
  }
}
