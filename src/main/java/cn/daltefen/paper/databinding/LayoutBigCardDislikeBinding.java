/*
 * Returns the rootView of the big-card dislike layout from getRoot, where that root is a single
 * ImageView.
 */
package cn.daltefen.paper.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBigCardDislikeBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
