/*
 * Exposes a view binding whose getRoot returns the StateSwitchLayout held in its private rootView
 * field, typed as the root.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentVerticalVideoBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout rootView;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }
}
