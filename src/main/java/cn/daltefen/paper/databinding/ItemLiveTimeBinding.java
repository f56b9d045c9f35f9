/*
 * Holds a LinearLayout root set once at construction and hands it back from getRoot, the
 * interface's single method.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
