/*
 * Keeps a CardExposureVerticalLayout as the root view and returns it from getRoot, the one method
 * ViewBinding requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemHomeSearchAskViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
