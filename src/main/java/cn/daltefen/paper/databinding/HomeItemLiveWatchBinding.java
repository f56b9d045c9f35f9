/*
 * Holds a CardExposureVContainHLayout root for ViewBinding; getRoot returns that rootView field
 * with its concrete type, not View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

public final class HomeItemLiveWatchBinding implements ViewBinding {

  @NonNull private CardExposureVContainHLayout rootView;

  @Override
  @NonNull
  public CardExposureVContainHLayout getRoot() {
    return rootView;
  }
}
