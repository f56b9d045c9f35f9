/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout; getRoot returns the rootView
 * field with that type.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectedTopicCardMultiUserNumViewBinding implements ViewBinding {
  @NonNull private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
