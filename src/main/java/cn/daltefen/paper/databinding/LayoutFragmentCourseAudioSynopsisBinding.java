/*
 * Returns the root of the course audio synopsis fragment layout from getRoot, where that root is a
 * StateSwitchLayout, with no child fields.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public final class LayoutFragmentCourseAudioSynopsisBinding implements ViewBinding {
  @NonNull
  private StateSwitchLayout rootView;

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }
}
