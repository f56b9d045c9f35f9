/*
 * Keeps a LinearLayout root for the ViewBinding contract. The private constructor assigns it once,
 * and getRoot returns it typed as LinearLayout.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PengpaihaoRecGovHotViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PengpaihaoRecGovHotViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
