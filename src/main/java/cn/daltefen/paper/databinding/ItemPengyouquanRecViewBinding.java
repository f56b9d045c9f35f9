/*
 * Exposes a CardExposureVerticalLayout root through getRoot, plus a public, non-final
 * recRefreshLayout field. The class has no constructor or bind method, so nothing here assigns
 * either field.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;

public final class ItemPengyouquanRecViewBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout rootView;

  @NonNull
  public PengpaihaoRecHorizontalRefreshLayout recRefreshLayout;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
