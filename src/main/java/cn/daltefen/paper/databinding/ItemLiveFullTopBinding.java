/*
 * Stores a LinearLayout root in a final field, and getRoot returns that instance on every call, as
 * the ViewBinding contract requires.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveFullTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveFullTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
