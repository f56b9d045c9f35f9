/*
 * Keeps a LinearLayout root in a final field set by the private constructor and returns it from
 * getRoot, the one method ViewBinding requires.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIntroTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIntroTopInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
