/*
 * Exposes the CardView root of this item's view hierarchy through getRoot, as the ViewBinding
 * interface requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemCityReportUserInfoBinding implements ViewBinding {

  @NonNull private CardView rootLayout;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

}
