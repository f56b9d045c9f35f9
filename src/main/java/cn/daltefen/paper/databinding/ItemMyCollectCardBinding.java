/*
 * Exposes the app's CardExposureVerticalLayout as the root of a ViewBinding; getRoot hands back
 * the stored root field typed as that layout.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemMyCollectCardBinding implements ViewBinding {
  @NonNull
  private CardExposureVerticalLayout root;

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return root;
  }
}
