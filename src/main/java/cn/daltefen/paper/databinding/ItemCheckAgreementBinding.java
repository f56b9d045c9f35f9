/*
 * Gives callers the FrameLayout at the top of this item's view hierarchy through getRoot, as
 * ViewBinding requires.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCheckAgreementBinding implements ViewBinding {

  @NonNull private FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

}
