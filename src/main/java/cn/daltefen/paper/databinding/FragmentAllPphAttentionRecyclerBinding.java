/*
 * Binds a layout whose root is a FrameLayout, returned as the ViewBinding root by getRoot.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAllPphAttentionRecyclerBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
