/*
 * Implements ViewBinding for a layout rooted in a CardExposureVerticalLayout; getRoot returns the
 * stored rootView as that type, and no child views are bound.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemPengyouquanArticleCardViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
