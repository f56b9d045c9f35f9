/*
 * Binds the item_card41_child_from_gov_normal layout: a user order view, an image, a content text,
 * a badge and a spacer under a LinearLayout root. bind looks up five views by id in a fixed order
 * and builds the binding only when all exist. The first missing one stops it with an exception
 * naming its id. The root also fills container.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemCard41ChildFromGovNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A custom view from the app, looked up first; if user_order_view is missing no other lookup
   * runs.
   */
  @NonNull
  public final PengPaiHaoCommonUserOrderView userOrderView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SongYaTextView contentText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The spacer must exist under the spacer id even though it only takes up room; bind throws
   * without it.
   */
  @NonNull
  public final Space spacer;

  /**
   * Parameter order differs from field order; bind passes its arguments in this parameter order,
   * and the two ImageView parameters can be swapped without any type error.
   */
  private ItemCard41ChildFromGovNormalBinding(@NonNull LinearLayout rootView,
      @NonNull PengPaiHaoCommonUserOrderView userOrderView, @NonNull ImageView avatarImage,
      @NonNull LinearLayout container, @NonNull SongYaTextView contentText,
      @NonNull ImageView badgeImage, @NonNull Space spacer) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.userOrderView = userOrderView;
    this.container = container;
    this.contentText = contentText;
    this.badgeImage = badgeImage;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard41ChildFromGovNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard41ChildFromGovNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card41_child_from_gov_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard41ChildFromGovNormalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.user_order_view;
      PengPaiHaoCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      // This image comes from item_image, the same id name the hot variant uses for its image,
      // though it fills avatarImage here.
      id = R.id.item_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so container and getRoot are the same view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_content_text;
      SongYaTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // avatarImage and badgeImage share a type, so their order in this call alone keeps
      // item_image and item_badge_image in the right fields.
      return new ItemCard41ChildFromGovNormalBinding((LinearLayout) rootView, userOrderView,
          avatarImage, container, contentText, badgeImage, spacer);
    }
    // id holds the failed lookup's id, so the message names whichever of the five views was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
