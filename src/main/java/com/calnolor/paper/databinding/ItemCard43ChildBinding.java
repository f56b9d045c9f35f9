/*
 * Inflates R.layout.c9, whose root is a PkExposureHorizontalLayout, and binds six required
 * descendants to typed fields. The root view is exposed twice, through getRoot and through the
 * exposureLayout field, and both refer to the same object. bind casts the root first and then
 * checks each child id in order, throwing on the first one missing. inflate creates the tree
 * without attaching it, adds it to the parent only on request, and returns the result of bind.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.PkExposureHorizontalLayout;
import cn.daltefen.paper.ui.base.order.people.common.SmallPphCommonUserOrderView;

import com.calnolor.paper.R;

public final class ItemCard43ChildBinding implements ViewBinding {
  @NonNull
  private final PkExposureHorizontalLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final PkExposureHorizontalLayout exposureLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final SmallPphCommonUserOrderView userOrderView;

  private ItemCard43ChildBinding(@NonNull PkExposureHorizontalLayout rootView,
      @NonNull ImageView badgeImage, @NonNull TextView captionText,
      @NonNull LinearLayout contentLayout, @NonNull PkExposureHorizontalLayout exposureLayout,
      @NonNull ImageView imageView, @NonNull Space spacer,
      @NonNull SmallPphCommonUserOrderView userOrderView) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.exposureLayout = exposureLayout;
    this.imageView = imageView;
    this.spacer = spacer;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public PkExposureHorizontalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard43ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard43ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard43ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any child id is checked.
      PkExposureHorizontalLayout exposureLayout = (PkExposureHorizontalLayout) rootView;

      id = R.id.Q4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.U4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.j5;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.gH;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // R.id.CT is also bound in ItemCard42ChildBinding, to a different view class. The search
      // covers only this rootView's descendants, so each layout resolves its own view with that
      // id.
      id = R.id.CT;
      SmallPphCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      // exposureLayout appears as both the first and the fifth argument, which makes getRoot() and
      // the exposureLayout field return the same view.
      return new ItemCard43ChildBinding(exposureLayout, badgeImage, captionText, contentLayout,
          exposureLayout, imageView, spacer, userOrderView);
    }
    // Reached only through a break, when id holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
