/*
 * Wraps one LinearLayout as a ViewBinding root: the constructor sets the final field, and getRoot
 * returns that view unchanged on every call.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveForecastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
