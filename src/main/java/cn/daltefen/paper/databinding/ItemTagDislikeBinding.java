/*
 * Implements ViewBinding whose root is a TextView, and getRoot returns the private rootView field
 * as is.
 */
package cn.daltefen.paper.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTagDislikeBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
