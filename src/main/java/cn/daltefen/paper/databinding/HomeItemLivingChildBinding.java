package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

/**
 * Implements ViewBinding over a CardExposureVerticalLayout root, with getRoot returning the stored
 * rootView field in that concrete type.
 */
public final class HomeItemLivingChildBinding implements ViewBinding {

  @NonNull private CardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
