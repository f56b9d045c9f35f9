/*
 * Implements ViewBinding for a layout with an ImageView root, which getRoot hands back from its
 * rootView field.
 */
package cn.daltefen.paper.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopicCardMultiUserAnimationViewBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

}
