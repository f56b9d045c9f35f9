/*
 * Wraps an image-preview loading view whose root is itself the only exposed view. bind performs no
 * child lookups, so it can fail only on a null root or a root that is not a RelativeLayout.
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

public final class LoadingViewImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingContainer;

  private LoadingViewImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewImagePreviewBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no ID lookup here would reject a null root. The
    // message names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingContainer and rootView are the same object, so changes made through either field
    // affect the one root view.
    RelativeLayout loadingContainer = (RelativeLayout) rootView;

    return new LoadingViewImagePreviewBinding((RelativeLayout) rootView, loadingContainer);
  }
}
