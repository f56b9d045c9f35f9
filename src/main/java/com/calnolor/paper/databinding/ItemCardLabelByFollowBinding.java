/*
 * Binds a LinearLayout-rooted layout holding a title TextView, a NewTagOrderView, a
 * TagOrderUpdateView and a nested LinearLayout. inflate builds the tree from R.layout.S9 and
 * passes it to bind, which resolves four children in order and throws a NullPointerException
 * naming the first missing id. The container field and getRoot() refer to the same root view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardLabelByFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final NewTagOrderView orderView;

  @NonNull
  public final TagOrderUpdateView orderUpdateView;

  @NonNull
  public final TextView titleText;

  private ItemCardLabelByFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout followLayout,
      @NonNull NewTagOrderView orderView, @NonNull TagOrderUpdateView orderUpdateView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.followLayout = followLayout;
    this.orderView = orderView;
    this.orderUpdateView = orderUpdateView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLabelByFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLabelByFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this step. Attaching happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.S9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLabelByFollowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order Lo, Mo, No, br. If several are missing, the reported id is the
    // earliest of these.
    missingId: {
      id = R.id.Lo;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Mo;
      NewTagOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.No;
      TagOrderUpdateView orderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdateView == null) {
        break missingId;
      }

      // Placed after three lookups, so a root of the wrong type throws ClassCastException here
      // only when R.id.Lo, R.id.Mo and R.id.No are all present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.br;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      // The constructor takes orderView before orderUpdateView, while
      // ItemCardIpStudioByFollowBinding's takes them the other way round. Their distinct types
      // make a swap here a compile error.
      return new ItemCardLabelByFollowBinding((LinearLayout) rootView, container, followLayout,
          orderView, orderUpdateView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
