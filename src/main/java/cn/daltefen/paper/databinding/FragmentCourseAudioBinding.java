/*
 * Binds a layout whose root is a StateSwitchLayout, returned as the ViewBinding root by the
 * getRoot method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class FragmentCourseAudioBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout root;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return root;
  }
}
