/*
 * Implements ViewBinding for a layout whose root is a plain View; getRoot returns the rootView
 * field.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FakeStatusBarBlackViewBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
