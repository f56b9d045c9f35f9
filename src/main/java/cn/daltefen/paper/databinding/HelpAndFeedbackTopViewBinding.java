/*
 * Implements ViewBinding over a LinearLayout root, returning the rootView field from getRoot so
 * callers get the concrete type.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HelpAndFeedbackTopViewBinding implements ViewBinding {

  @NonNull private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
