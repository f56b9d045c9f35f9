/*
 * Binding that exposes only its root, typed as CardExposureVerticalLayout, so callers reach that
 * layout's methods without casting.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemTopicForumLiveTopicsViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
