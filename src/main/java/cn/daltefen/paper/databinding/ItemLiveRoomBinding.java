/*
 * Stores a FrameLayout root fixed at construction, and getRoot returns the same instance, which is
 * ViewBinding's only requirement.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLiveRoomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
