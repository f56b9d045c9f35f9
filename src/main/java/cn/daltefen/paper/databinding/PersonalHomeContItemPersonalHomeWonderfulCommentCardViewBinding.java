/*
 * Implements ViewBinding for a card layout rooted in a FrameLayout; getRoot returns that stored
 * root view to callers.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PersonalHomeContItemPersonalHomeWonderfulCommentCardViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
