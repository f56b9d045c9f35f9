/*
 * Holds the LinearLayout root in a final field set by the private constructor, and getRoot returns
 * that same object, typed as LinearLayout rather than a plain View.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListMineThirdPartyLoginMethodNewAccountPasswordBinding(@NonNull LinearLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
