/*
 * Binds a layout whose root is a StateSwitchLayout, returning that root view through the
 * ViewBinding getRoot method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentAllPengpaihaoPoliticsBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout root;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return root;
  }
}
