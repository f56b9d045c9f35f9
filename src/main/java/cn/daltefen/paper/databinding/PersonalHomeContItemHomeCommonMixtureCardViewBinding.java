/*
 * Binds a layout whose root view is a CardExposureVerticalLayout, handed out by getRoot as the
 * ViewBinding root for this card.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class PersonalHomeContItemHomeCommonMixtureCardViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

}
