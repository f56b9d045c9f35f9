/*
 * Implements ViewBinding for a layout whose root view is a single ImageView; getRoot returns that
 * rootView field.
 */
package cn.daltefen.paper.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectedTopicMultiUserAnimationHeadItemViewBinding implements ViewBinding {
  @NonNull private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

}
