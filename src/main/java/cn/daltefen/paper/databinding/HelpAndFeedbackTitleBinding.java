/*
 * Carries a FrameLayout root for ViewBinding; getRoot returns the rootView field, covariantly
 * typed as FrameLayout.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HelpAndFeedbackTitleBinding implements ViewBinding {

  @NonNull private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
