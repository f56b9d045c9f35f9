/*
 * View binding whose root is a StateSwitchLayout, returned by getRoot; no child views or bind
 * factory are declared here.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentInfiniteDetailBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout rootView;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }
}
