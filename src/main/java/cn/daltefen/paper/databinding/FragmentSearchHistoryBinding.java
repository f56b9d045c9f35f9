/*
 * Exposes a NestedScrollView as the ViewBinding root; getRoot's return type is narrowed from View
 * so callers need no cast.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchHistoryBinding implements ViewBinding {

  @NonNull
  private NestedScrollView rootView;

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
