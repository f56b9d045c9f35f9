/*
 * Exposes a card's CardExposureVerticalLayout root through getRoot, typed as the custom view; no
 * other views or factory methods appear here.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class PersonalHomeContItemPengyouquanWenbaTopicCardViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @NonNull
  @Override
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
