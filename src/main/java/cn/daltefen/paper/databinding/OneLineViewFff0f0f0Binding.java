/*
 * Binding that holds a single View root. The final field is fixed in the private constructor, so
 * getRoot always returns the same object.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OneLineViewFff0f0f0Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OneLineViewFff0f0f0Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
