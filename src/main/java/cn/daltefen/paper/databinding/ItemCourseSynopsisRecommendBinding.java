/*
 * Implements ViewBinding for a layout whose root is itself a RecyclerView; getRoot returns that
 * stored field with no child views bound.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCourseSynopsisRecommendBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
