/*
 * Wraps a LinearLayout root for ViewBinding: it is assigned once by the private constructor and
 * returned unchanged by getRoot.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLocationWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLocationWeatherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
