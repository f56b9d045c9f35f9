/*
 * Exposes the app's CardMultiTimelineLayout as the root of a ViewBinding; getRoot hands back the
 * stored root field typed as that layout.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardMultiTimelineLayout;

public final class ItemMultiTimelineBinding implements ViewBinding {
  @NonNull
  private CardMultiTimelineLayout root;

  @Override
  @NonNull
  public CardMultiTimelineLayout getRoot() {
    return root;
  }
}
