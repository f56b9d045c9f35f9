/*
 * Wraps one inflated item layout as typed references to three nested card bindings, an image, a
 * divider, and title and time text. inflate builds the tree and hands its root to bind. bind finds
 * seven required children in order, binds the nested card layouts through their own binding
 * classes, and returns an instance or throws naming the first missing id. It reuses several ids
 * and nested binding classes from ItemCard1FromFollowBinding but requires fewer children, and its
 * root doubles as contentLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;

import com.calnolor.paper.R;

public final class ItemCard2FromFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCardBigBinding bigCard;

  @NonNull
  public final ItemCardBriefBinding briefCard;

  /**
   * Same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SkinLineView divider;

  @NonNull
  public final ItemCardSmallBinding smallCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemCard2FromFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCardBigBinding bigCard, @NonNull ItemCardBriefBinding briefCard,
      @NonNull LinearLayout contentLayout, @NonNull SkinLineView divider,
      @NonNull ItemCardSmallBinding smallCard, @NonNull ImageView image,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bigCard = bigCard;
    this.briefCard = briefCard;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.smallCard = smallCard;
    this.image = image;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard2FromFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard2FromFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.R8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard2FromFollowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.B2;
      View bigCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCard == null) {
        break missingId;
      }
      ItemCardBigBinding binding_bigCard = ItemCardBigBinding.bind(bigCard);

      id = R.id.p3;
      View briefCard = ViewBindings.findChildViewById(rootView, id);
      if (briefCard == null) {
        break missingId;
      }
      ItemCardBriefBinding binding_briefCard = ItemCardBriefBinding.bind(briefCard);

      id = R.id.ab;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Vq;
      SkinLineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Cast of the root instead of a lookup; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.MG;
      View smallCard = ViewBindings.findChildViewById(rootView, id);
      if (smallCard == null) {
        break missingId;
      }
      ItemCardSmallBinding binding_smallCard = ItemCardSmallBinding.bind(smallCard);

      // This is the same id that ItemCard22Binding binds as a SongYaTextView; here the view only
      // has to be a TextView.
      id = R.id.XK;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sS;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // contentLayout fills both the root slot and the contentLayout field, matching the single
      // cast above.
      return new ItemCard2FromFollowBinding(contentLayout, binding_bigCard,
          binding_briefCard, contentLayout, divider, binding_smallCard, image, timeText, titleText);
    }
    // For example, a layout lacking only the time text passes the first six lookups, leaves id at
    // R.id.sS, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
