/*
 * Keeps a BannerHomeTopYaowLayout as the root view and returns it from getRoot, the one method
 * ViewBinding requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopYaowLayout;

public final class ItemHomeTopYaowBannerContentBinding implements ViewBinding {
  @NonNull
  private BannerHomeTopYaowLayout rootView;

  @Override
  @NonNull
  public BannerHomeTopYaowLayout getRoot() {
    return rootView;
  }
}
