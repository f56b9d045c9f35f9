/*
 * Binds a vertical order row: a LinearLayout root holding an avatar, a name, a badge and a
 * PkVerticalUserOrderView. bind resolves the four children, fails with a NullPointerException
 * naming the first missing id, and passes everything to the private constructor, which only stores
 * the views. The inflate methods inflate the layout and then call bind.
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

import cn.daltefen.paper.ui.base.order.people.common.PkVerticalUserOrderView;

import com.calnolor.paper.R;

public final class ItemOrderVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final PkVerticalUserOrderView orderView;

  private ItemOrderVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout container, @NonNull TextView name, @NonNull ImageView badge,
      @NonNull PkVerticalUserOrderView orderView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.name = name;
    this.badge = badge;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemOrderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The avatar is checked before the root is cast, so a missing avatar is reported as a
      // NullPointerException even when the root is not a LinearLayout.
      id = R.id.th;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; it runs only after the avatar
      // was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.AR;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.CT;
      // The generic lookup is checked against PkVerticalUserOrderView on assignment, so a view of
      // another class under this id throws ClassCastException.
      PkVerticalUserOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      return new ItemOrderVerticalBinding((LinearLayout) rootView, avatar, container, name, badge,
          orderView);
    }
    // id is the last value set before the break, naming the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
