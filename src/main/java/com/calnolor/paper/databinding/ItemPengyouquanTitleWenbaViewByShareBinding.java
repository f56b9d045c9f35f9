/*
 * Binds a layout with the same ids and structure as ItemPengyouquanTitleWenbaViewBinding: a
 * RelativeLayout root with children under aY, bY, cY, dY and eY. Here the aY and eY views are
 * ShareSongTextViews and the layout resource differs. Bind resolves the five children in that
 * order and either returns a binding with every field set or throws naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class ItemPengyouquanTitleWenbaViewByShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind sets it to the root view, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShareSongTextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ShareSongTextView subtitle;

  private ItemPengyouquanTitleWenbaViewByShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ShareSongTextView title,
      @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull LinearLayout footer,
      @NonNull ShareSongTextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.avatar = avatar;
    this.badge = badge;
    this.footer = footer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewByShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewByShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.Ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanTitleWenbaViewByShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // A view under aY that is not a ShareSongTextView fails the implicit cast with
      // ClassCastException, not the missing-id exception.
      ShareSongTextView title = ViewBindings.findChildViewById(rootView, R.id.aY);
      if (title == null) {
        id = R.id.aY;
        break missingId;
      }

      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.bY);
      if (avatar == null) {
        id = R.id.bY;
        break missingId;
      }

      ImageView badge = ViewBindings.findChildViewById(rootView, R.id.cY);
      if (badge == null) {
        id = R.id.cY;
        break missingId;
      }

      LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.dY);
      if (footer == null) {
        id = R.id.dY;
        break missingId;
      }

      // eY is checked last; reaching the return below means all five lookups succeeded.
      ShareSongTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.eY);
      if (subtitle == null) {
        id = R.id.eY;
        break missingId;
      }

      return new ItemPengyouquanTitleWenbaViewByShareBinding((RelativeLayout) rootView, container,
          title, avatar, badge, footer, subtitle);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
