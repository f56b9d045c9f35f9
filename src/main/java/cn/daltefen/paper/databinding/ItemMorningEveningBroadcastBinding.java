/*
 * Exposes a RelativeLayout as the root of a ViewBinding; getRoot hands back the stored root field
 * unchanged.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMorningEveningBroadcastBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
