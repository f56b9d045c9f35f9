/*
 * Keeps a LinearLayout root in a final field and returns it from getRoot, the single method the
 * ViewBinding interface requires.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLiveDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveDateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
