/*
 * Implements ViewBinding for a layout rooted in a LinearLayout; getRoot returns the stored
 * rootView as that type, with no child views bound.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPengyouquanCommentEmptyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
