/*
 * Builds the view binding for a card with a LinearLayout root, holding typed references to eight
 * views: title, subtitle and description texts, avatar and icon images, middle and bottom layouts,
 * and a user order view. inflate inflates the layout detached, optionally adds it to a parent, and
 * hands the root to bind. bind resolves the children one at a time in a fixed order and constructs
 * the binding only if all of them are present. A single absent child aborts with an exception that
 * names its id.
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

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.calnolor.paper.R;

public final class ItemCardFollowContextFromPphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PengPaiHaoCommonUserOrderView userOrderView;

  /**
   * Parameters follow the alphabetical order of the field names, not the lookup order in bind.
   * Several share a type (three TextViews, two ImageViews, three LinearLayouts), so swapping two
   * of them compiles but wires the wrong view.
   */
  private ItemCardFollowContextFromPphBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout container, @NonNull TextView descText, @NonNull ImageView iconImage,
      @NonNull LinearLayout middleLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull PengPaiHaoCommonUserOrderView userOrderView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.descText = descText;
    this.iconImage = iconImage;
    this.middleLayout = middleLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFollowContextFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFollowContextFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the card root rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.x9, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFollowContextFromPphBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first child that could
    // not be found. Example: if f1 and br resolve but MS is missing, the message names R.id.MS and
    // the later checks are skipped.
    missingId: {
      id = R.id.f1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // br is the same id used for the bottom layout in the other card bindings of this package.
      id = R.id.br;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.MS;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type at assignment, so a view with this
      // id of another class throws ClassCastException rather than breaking out.
      id = R.id.VS;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.CT;
      PengPaiHaoCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      return new ItemCardFollowContextFromPphBinding((LinearLayout) rootView, avatarImage,
          bottomLayout, container, descText, iconImage, middleLayout, subtitleText, titleText,
          userOrderView);
    }
    // Runs only after a break. The name of the missing resource id is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
