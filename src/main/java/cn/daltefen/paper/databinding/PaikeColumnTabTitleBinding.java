/*
 * Binds a layout whose root is the app's PaikeTabItem view. getRoot returns that custom type, so
 * callers reach its own methods without casting from View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.tab.PaikeTabItem;

public final class PaikeColumnTabTitleBinding implements ViewBinding {
  @NonNull
  private final PaikeTabItem rootView;

  private PaikeColumnTabTitleBinding(@NonNull PaikeTabItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaikeTabItem getRoot() {
    return rootView;
  }
}
