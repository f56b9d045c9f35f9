/*
 * Unlike the sibling bindings, its root is a FrameLayout, which getRoot returns, and no child
 * views are kept.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPengyouquanVoteGeneralOptionByShareBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
