/*
 * Holds a CardExposureVerticalLayout root fixed by the private constructor, and getRoot returns it
 * with that custom type, sparing callers a cast from the View that ViewBinding declares.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemLiveDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  private ItemLiveDetailCardBinding(@NonNull CardExposureVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
