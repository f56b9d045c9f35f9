/*
 * Exposes the stored CardExposureVerticalLayout root of this item's view hierarchy through
 * getRoot, which is the method the ViewBinding interface requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemContInventoryBinding implements ViewBinding {

  @NonNull private CardExposureVerticalLayout rootLayout;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootLayout;
  }

}
