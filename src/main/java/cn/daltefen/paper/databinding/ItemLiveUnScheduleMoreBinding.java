/*
 * Stores a LinearLayout root in a final field, and getRoot returns that same object every call,
 * narrowed from View to LinearLayout.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveUnScheduleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveUnScheduleMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
