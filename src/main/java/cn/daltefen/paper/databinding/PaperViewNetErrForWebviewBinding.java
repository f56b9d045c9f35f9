/*
 * Binds a layout with a ConstraintLayout root from the AndroidX library. The private constructor
 * stores it once, and getRoot returns it typed as ConstraintLayout.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaperViewNetErrForWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PaperViewNetErrForWebviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
