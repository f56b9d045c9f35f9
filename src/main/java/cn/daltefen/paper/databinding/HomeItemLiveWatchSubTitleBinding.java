/*
 * A ViewBinding with a ConstraintLayout root; getRoot returns the rootView field, narrowed from
 * View to ConstraintLayout for callers.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeItemLiveWatchSubTitleBinding implements ViewBinding {

  @NonNull private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
