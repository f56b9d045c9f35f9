/*
 * Exposes a StateSwitchLayout as the root view that ViewBinding requires, with getRoot narrowed
 * from View to that class.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentTopicContentBinding implements ViewBinding {

  @NonNull
  private StateSwitchLayout rootView;

  @NonNull
  @Override
  public StateSwitchLayout getRoot() {
    return rootView;
  }
}
