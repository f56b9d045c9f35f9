/*
 * Binding whose root is the custom CardExposureHorizontalLayout; getRoot returns that typed root,
 * so callers need no cast to use it.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

public final class PengyouquanRecItemViewBinding implements ViewBinding {
  @NonNull
  private CardExposureHorizontalLayout rootView;

  @NonNull
  @Override
  public CardExposureHorizontalLayout getRoot() {
    return rootView;
  }
}
