/*
 * Implements ViewBinding for this item by giving back its stored LinearLayout root field from
 * getRoot unchanged.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCollectionInfoBinding implements ViewBinding {

  @NonNull private LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
