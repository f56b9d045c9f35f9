/*
 * Exposes the StateSwitchLayout stored in the rootView field as this binding's root, through the
 * ViewBinding getRoot method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout rootView;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }
}
