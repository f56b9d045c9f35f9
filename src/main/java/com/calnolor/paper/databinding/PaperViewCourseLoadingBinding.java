/*
 * Wraps the RelativeLayout root of layout R.layout.ej without binding any children. inflate
 * creates the view and passes it to bind, which only checks for null and casts.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class PaperViewCourseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PaperViewCourseLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewCourseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewCourseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewCourseLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported, as a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a RelativeLayout.
    return new PaperViewCourseLoadingBinding((RelativeLayout) rootView);
  }
}
