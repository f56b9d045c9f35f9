/*
 * Holds a FrameLayout root that stays fixed after the private constructor runs, and getRoot
 * returns it with the FrameLayout type ViewBinding callers can use directly.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveForecastForLoopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLiveForecastForLoopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
