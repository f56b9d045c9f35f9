/*
 * Wraps a plain View as a view-binding root: the private constructor stores it once and getRoot
 * returns that same non-null reference every time.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OneLineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OneLineViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
