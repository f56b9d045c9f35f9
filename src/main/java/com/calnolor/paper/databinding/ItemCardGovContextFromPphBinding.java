/*
 * Builds the view binding for a card with a LinearLayout root, holding typed references to a
 * header layout with avatar image and name text, a user order view, a bottom layout and an icon
 * image. inflate inflates the layout detached, optionally adds it to a parent, and passes the root
 * to bind. bind looks the children up one after another and builds the binding only when all are
 * found. Any miss stops the sequence and throws with that id's name.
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

public final class ItemCardGovContextFromPphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled from the cast root in bind, so it is the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PengPaiHaoCommonUserOrderView userOrderView;

  /**
   * Parameter order follows the field declarations rather than the lookup order. avatarImage and
   * iconImage are both ImageViews, and headerLayout and bottomLayout are both LinearLayouts, so
   * misordering compiles.
   */
  private ItemCardGovContextFromPphBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout container, @NonNull LinearLayout headerLayout,
      @NonNull ImageView iconImage, @NonNull TextView nameText,
      @NonNull PengPaiHaoCommonUserOrderView userOrderView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGovContextFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGovContextFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the card root that bind needs.
    View root = inflater.inflate(R.layout.B9, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGovContextFromPphBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bf, cf, hf, if__3, br, VS. Example: if everything up to br resolves but VS
    // does not, the exception names R.id.VS.
    missingId: {
      id = R.id.bf;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.cf;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.if__3;
      PengPaiHaoCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, before the br and VS
      // lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.br;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The same id R.id.VS also supplies iconImage in the follow-context binding.
      id = R.id.VS;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new ItemCardGovContextFromPphBinding((LinearLayout) rootView, avatarImage, bottomLayout,
          container, headerLayout, iconImage, nameText, userOrderView);
    }
    // Reached only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
