/*
 * Stores the LinearLayout root in a final field and exposes it through getRoot, whose return type
 * narrows View to LinearLayout for the caller.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListMineAiWendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListMineAiWendaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
