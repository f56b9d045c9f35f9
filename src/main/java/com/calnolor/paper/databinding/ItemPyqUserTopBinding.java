/*
 * Holds typed references to a LinearLayout-rooted header: four text views, two images and a
 * PengPaiHaoCardUserOrderView. ItemPyqCard73Binding.bind calls bind on the included header view. A
 * view missing here therefore fails that outer bind with this file's message, naming the inner id.
 * bind resolves seven descendants in order. The cast of the root to LinearLayout happens partway
 * through, after four lookups have succeeded.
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

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;

import com.calnolor.paper.R;

public final class ItemPyqUserTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView descText;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final PengPaiHaoCardUserOrderView orderView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Called only by bind after all seven lookups return non-null.
   */
  private ItemPyqUserTopBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull ImageView vipImage, @NonNull TextView descText,
      @NonNull LinearLayout infoLayout, @NonNull TextView followText,
      @NonNull PengPaiHaoCardUserOrderView orderView, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.vipImage = vipImage;
    this.descText = descText;
    this.infoLayout = infoLayout;
    this.followText = followText;
    this.orderView = orderView;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root element's layout attributes yield no layout params, so the caller
    // sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, goes through addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.Ae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqUserTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so at a break the message names the view that was absent,
      // not the last one found.
      id = R.id.ya;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.WS;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after four successful
      // lookups and before the remaining three.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.zT;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.CT;
      PengPaiHaoCardUserOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.UT;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; rootView is cast again, to the type already
      // checked above.
      return new ItemPyqUserTopBinding((LinearLayout) rootView, nameText, titleText, vipImage,
          descText, infoLayout, followText, orderView, badgeImage);
    }
    // getResourceName gives the package:type/name form, or throws Resources.NotFoundException for
    // an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
