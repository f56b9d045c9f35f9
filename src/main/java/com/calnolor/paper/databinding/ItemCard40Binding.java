/*
 * Binds the item_card40 layout, which nests four sub-layouts and one divider. bind finds each
 * sub-layout's root by id and hands it to that sub-layout's own binding class. The binding is
 * built only once all five views are found and bound. A missing view at either level stops with an
 * exception naming the missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;

import com.calnolor.paper.R;

public final class ItemCard40Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under big_card, and its own fields
   * reach the views inside.
   */
  @NonNull
  public final ItemCardBigFromPphBinding bigCard;

  @NonNull
  public final ItemCardBriefFromPphBinding briefCard;

  @NonNull
  public final SkinLineView divider;

  @NonNull
  public final ItemCardSmallFromPphBinding smallCard;

  @NonNull
  public final ItemCardUserFromPphBinding userCard;

  /**
   * Private, so the nested bindings passed here have already been bound successfully by bind.
   */
  private ItemCard40Binding(@NonNull LinearLayout rootView, @NonNull ItemCardBigFromPphBinding bigCard,
      @NonNull ItemCardBriefFromPphBinding briefCard, @NonNull SkinLineView divider,
      @NonNull ItemCardSmallFromPphBinding smallCard, @NonNull ItemCardUserFromPphBinding userCard) {
    this.rootView = rootView;
    this.bigCard = bigCard;
    this.briefCard = briefCard;
    this.divider = divider;
    this.smallCard = smallCard;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard40Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.big_card;
      View bigCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCard == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup and may throw on its own for a view missing
      // inside that sub-layout, so a fault there is reported before brief_card is checked.
      ItemCardBigFromPphBinding bindingBigCard = ItemCardBigFromPphBinding.bind(bigCard);

      id = R.id.brief_card;
      View briefCard = ViewBindings.findChildViewById(rootView, id);
      if (briefCard == null) {
        break missingId;
      }
      ItemCardBriefFromPphBinding bindingBriefCard = ItemCardBriefFromPphBinding.bind(briefCard);

      // The only direct view here: it is used as found, with no nested binding.
      id = R.id.divider;
      SkinLineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.small_card;
      View smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }
      ItemCardSmallFromPphBinding bindingSmallCard = ItemCardSmallFromPphBinding.bind(smallCard);

      id = R.id.user_card;
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      ItemCardUserFromPphBinding bindingUserCard = ItemCardUserFromPphBinding.bind(userCard);

      // Only the root is cast; a root that is not a LinearLayout fails here, after all four nested
      // binds have run.
      return new ItemCard40Binding((LinearLayout) rootView, bindingBigCard, bindingBriefCard,
          divider, bindingSmallCard, bindingUserCard);
    }
    // Covers only the five ids looked up in this method; ids missing inside a sub-layout are
    // reported by that sub-layout's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
