package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

/**
 * Exposes a CardExposureVerticalLayout root through ViewBinding; getRoot returns the rootView
 * field, its only stored view.
 */
public final class ItemPyqCard60ShareBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
