/*
 * Stores a LinearLayout root at construction and returns it from getRoot, so holders of the
 * binding get the row view already typed as LinearLayout.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveForecastBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveForecastBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
