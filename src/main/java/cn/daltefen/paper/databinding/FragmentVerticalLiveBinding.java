/*
 * Binds a layout rooted in a StateSwitchLayout, returning that root from getRoot with its concrete
 * type so callers need no cast.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentVerticalLiveBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout rootView;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }
}
