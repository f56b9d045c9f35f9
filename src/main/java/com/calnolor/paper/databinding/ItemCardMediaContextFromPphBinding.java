/*
 * Binds a LinearLayout-rooted layout holding three LinearLayouts, two ImageViews, two TextViews
 * and a PengPaiHaoCommonUserOrderView. inflate builds the tree from R.layout.T9 and hands it to
 * bind, which resolves seven ids in sequence and throws a NullPointerException carrying the
 * resource name of the first one missing. The container field is the root, the same object
 * getRoot() returns.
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

public final class ItemCardMediaContextFromPphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final PengPaiHaoCommonUserOrderView userOrderView;

  private ItemCardMediaContextFromPphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout container,
      @NonNull ImageView leftImage, @NonNull TextView nameText, @NonNull ImageView rightImage,
      @NonNull LinearLayout topLayout, @NonNull TextView timeText,
      @NonNull PengPaiHaoCommonUserOrderView userOrderView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.leftImage = leftImage;
    this.nameText = nameText;
    this.rightImage = rightImage;
    this.topLayout = topLayout;
    this.timeText = timeText;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMediaContextFromPphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMediaContextFromPphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params if non-null. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.T9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMediaContextFromPphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root cast is the first step. A root that is not a LinearLayout throws
      // ClassCastException before any id lookup, unlike bindings in this package that cast later.
      LinearLayout container = (LinearLayout) rootView;

      // R.id.br is stored as topLayout here, while ItemCardIpStudioByFollowBinding and
      // ItemCardLabelByFollowBinding store the same id as followLayout.
      id = R.id.br;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.MS;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.VS;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.CT;
      PengPaiHaoCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      // Several arguments share a type: bottomLayout, container and topLayout are LinearLayout,
      // leftImage and rightImage are ImageView, and nameText and timeText are TextView. Swapping
      // any pair would compile, so check each against its lookup above.
      return new ItemCardMediaContextFromPphBinding((LinearLayout) rootView, bottomLayout,
          container, leftImage, nameText, rightImage, topLayout, timeText, userOrderView);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the missing entry even when several layouts use the same id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
