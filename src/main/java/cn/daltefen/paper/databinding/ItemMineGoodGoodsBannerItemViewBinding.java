/*
 * Exposes a FrameLayout as the root of a ViewBinding; getRoot hands back the stored root field
 * unchanged.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMineGoodGoodsBannerItemViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
