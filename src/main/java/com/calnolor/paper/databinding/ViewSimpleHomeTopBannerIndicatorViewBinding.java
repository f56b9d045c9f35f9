/*
 * Wraps layout R.layout.An, whose root view is itself the indicator, in a binding. inflate builds
 * the tree detached, attaches it to the parent when asked, and passes it to bind, which exposes
 * that one root through both getRoot and indicatorView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ViewSimpleHomeTopBannerIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicatorView;

  private ViewSimpleHomeTopBannerIndicatorViewBinding(@NonNull View rootView,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleHomeTopBannerIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleHomeTopBannerIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.An, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleHomeTopBannerIndicatorViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure bind can report is a null root, checked here
    // by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; no lookup by ID happens, so indicatorView and getRoot always return
    // the same view.
    View indicatorView = rootView;

    return new ViewSimpleHomeTopBannerIndicatorViewBinding(rootView, indicatorView);
  }
}
