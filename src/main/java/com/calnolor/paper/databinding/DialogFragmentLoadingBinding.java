/*
 * Wraps the tree inflated from R.layout.M1, whose root is a HeavyFrameLayout, in a holder whose
 * single public field is that root itself. No child ids are looked up, so bind cannot fail for a
 * missing view; it only rejects a null root and casts.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogFragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns both from one cast.
   */
  @NonNull
  public final HeavyFrameLayout loadingView;

  private DialogFragmentLoadingBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull HeavyFrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null for addView; otherwise it only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and the
    // binding would hold null in both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is of any class other than HeavyFrameLayout or its
    // subclasses.
    HeavyFrameLayout loadingView = (HeavyFrameLayout) rootView;

    return new DialogFragmentLoadingBinding((HeavyFrameLayout) rootView, loadingView);
  }
}
