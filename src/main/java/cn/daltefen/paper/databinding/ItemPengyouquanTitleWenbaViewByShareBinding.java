/*
 * Exposes a RelativeLayout root through the ViewBinding getRoot method and has no child views, no
 * constructor and no bind method.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPengyouquanTitleWenbaViewByShareBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
