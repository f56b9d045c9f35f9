/*
 * Implements ViewBinding for a layout whose root is a FrameLayout; getRoot returns the rootView
 * field with that type.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchPengpaihaoHorizontalRefreshHeaderBinding implements ViewBinding {
  @NonNull private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
