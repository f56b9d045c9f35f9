/*
 * Binds the detailed page's top section to typed fields. Both inflate overloads lead to bind,
 * which searches for each child ID in a fixed order and quits at the first miss, throwing with
 * that ID's resource name. The root cast that fills infoLayout sits between the lookups, so the
 * order of checks decides which error a malformed layout produces.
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

import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.nj with nine fields. infoLayout is the root itself, and the other
 * eight are looked up beneath it.
 */
public final class PengyouquanDetailedPageTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PersonalHomeTopUserOrderView userOrderView;

  @NonNull
  public final ImageView moreIcon;

  private PengyouquanDetailedPageTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView avatar, @NonNull LinearLayout infoLayout,
      @NonNull ImageView badge, @NonNull LinearLayout followLayout,
      @NonNull ImageView followIcon, @NonNull TextView titleText,
      @NonNull PersonalHomeTopUserOrderView userOrderView, @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.badge = badge;
    this.followLayout = followLayout;
    this.followIcon = followIcon;
    this.titleText = titleText;
    this.userOrderView = userOrderView;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengyouquanDetailedPageTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengyouquanDetailedPageTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the parent only a source of layout params, so the addView below
    // is the single attach. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengyouquanDetailedPageTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id first, so a break leaves id at the lookup that failed. If
    // divider, avatar and badge are found but followLayout is not, the message names
    // followLayout's ID.
    missingId: {
      id = R.id.bF;
      // Typed as plain View, so a view of any class under this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This cast runs after the divider and avatar lookups and before the rest. A root that is
      // not a LinearLayout fails with ClassCastException only once those two are found, and a
      // missing divider or avatar is reported first.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.AM;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.MS;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.CT;
      PersonalHomeTopUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      id = R.id.UT;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // This second cast is of the same object already cast for infoLayout, so it cannot fail by
      // this point. rootView and infoLayout refer to one view.
      return new PengyouquanDetailedPageTopViewBinding((LinearLayout) rootView, divider, avatar,
          infoLayout, badge, followLayout, followIcon, titleText, userOrderView, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
