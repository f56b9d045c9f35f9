/*
 * Wraps the title layout's root LinearLayout. inflate produces the view and bind only casts it,
 * with no search through children.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.mj. Its only field is the root itself, so bind does no child lookups
 * and never reports a missing ID.
 */
public final class PengyouquanAttentionTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  private PengyouquanAttentionTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanAttentionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengyouquanAttentionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the addView below is the only attach. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanAttentionTitleViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields,
    // since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this same object. A root that is not a LinearLayout fails here
    // with ClassCastException.
    LinearLayout titleLayout = (LinearLayout) rootView;

    return new PengyouquanAttentionTitleViewBinding((LinearLayout) rootView, titleLayout);
  }
}
