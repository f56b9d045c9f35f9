/*
 * Exposes the LinearLayout root of its layout through ViewBinding.getRoot; no child views or
 * factory methods are declared.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PengyouquanReyiItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
