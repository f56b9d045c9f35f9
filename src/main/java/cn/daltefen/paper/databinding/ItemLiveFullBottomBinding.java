/*
 * Keeps the LinearLayout given to the private constructor and returns it from getRoot, narrowing
 * the interface's View return type to LinearLayout.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveFullBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveFullBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
