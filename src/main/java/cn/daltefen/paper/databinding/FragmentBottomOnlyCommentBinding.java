/*
 * Binds a layout with a StateSwitchLayout at its root, returned as the ViewBinding root by
 * getRoot.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentBottomOnlyCommentBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout root;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return root;
  }
}
