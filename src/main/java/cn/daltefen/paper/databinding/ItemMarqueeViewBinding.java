/*
 * Stores its root as a plain View, so the layout may be any single view class, and getRoot returns
 * the instance given to the constructor.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMarqueeViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
