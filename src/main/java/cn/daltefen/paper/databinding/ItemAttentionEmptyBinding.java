/*
 * Implements ViewBinding for one layout item whose root is a FrameLayout, which getRoot returns
 * directly from the rootView field.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAttentionEmptyBinding implements ViewBinding {
  @NonNull private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
