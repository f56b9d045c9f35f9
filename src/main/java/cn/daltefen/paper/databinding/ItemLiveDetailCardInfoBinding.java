/*
 * Keeps its ConstraintLayout root in a final field assigned once, and getRoot returns the same
 * instance, typed as ConstraintLayout instead of View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveDetailCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLiveDetailCardInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
