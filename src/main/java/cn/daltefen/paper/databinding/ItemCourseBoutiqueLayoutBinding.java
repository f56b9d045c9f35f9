/*
 * Implements the ViewBinding contract for a layout whose root is a ViewHolderStatusLayout; getRoot
 * returns the stored root field unchanged.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

public final class ItemCourseBoutiqueLayoutBinding implements ViewBinding {
  @NonNull
  private ViewHolderStatusLayout rootView;

  @Override
  @NonNull
  public ViewHolderStatusLayout getRoot() {
    return rootView;
  }
}
