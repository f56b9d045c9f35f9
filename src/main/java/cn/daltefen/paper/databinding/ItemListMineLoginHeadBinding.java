/*
 * Wraps a LinearLayout as a ViewBinding: the constructor assigns the final root once, and getRoot
 * returns it typed as LinearLayout on each call.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListMineLoginHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListMineLoginHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
