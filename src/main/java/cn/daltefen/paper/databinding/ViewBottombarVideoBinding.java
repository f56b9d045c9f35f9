/*
 * Binds a layout whose root is a BottomBarTab, returning that root from getRoot with its concrete
 * type, not plain View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.BottomBarTab;

public final class ViewBottombarVideoBinding implements ViewBinding {
  @NonNull
  private BottomBarTab rootView;

  @Override
  @NonNull
  public BottomBarTab getRoot() {
    return rootView;
  }
}
