/*
 * Implements ViewBinding for a layout rooted in a PkCardExposureVerticalLayout; getRoot returns
 * the stored rootView as that type, and no child views are bound.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.PkCardExposureVerticalLayout;

public final class ItemPengpaihaoVideoVerticalCardLayoutBinding implements ViewBinding {
  @NonNull
  private PkCardExposureVerticalLayout rootView;

  @Override
  @NonNull
  public PkCardExposureVerticalLayout getRoot() {
    return rootView;
  }
}
