/*
 * Implements ViewBinding for a card layout rooted in a LinearLayout; getRoot returns that stored
 * root view.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PersonalHomeContItemPersonalHomeWenbaTopicListCardViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
