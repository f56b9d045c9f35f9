/*
 * View binding whose getRoot returns the FrameLayout held in its private rootView field, typed as
 * FrameLayout.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewCardWaterMarkBigLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
