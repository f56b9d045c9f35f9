package com.calnolor.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the portrait video block on a shared card. The card binding only binds it and keeps
 * it, so it holds just the root.
 */
public final class ItemPengyouquanVideoPortraitShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPengyouquanVideoPortraitShareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanVideoPortraitShareBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPengyouquanVideoPortraitShareBinding((ConstraintLayout) rootView);
  }
}
