/*
 * Implements ViewBinding for a layout whose root is a single TextView; getRoot returns that field.
 */
package cn.daltefen.paper.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DislikeTagLayoutBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
