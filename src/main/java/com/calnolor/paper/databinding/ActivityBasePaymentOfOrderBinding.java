/*
 * Wraps the view tree of layout g, a LinearLayout with a header row of images and titles, an
 * included order-info layout, price and pay text, a StateSwitchLayout and several container
 * layouts. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order. When it reaches the included layout, it hands that view to
 * IncludeShortVideoOrderInfoViewBinding.bind and stores the nested binding instead of the view. A
 * miss at any step throws before construction.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

/**
 * Typed handles for layout R.layout.g with a LinearLayout root. orderInfo is not a view but the
 * binding of an included layout, built from the view found under id Kj.
 */
public final class ActivityBasePaymentOfOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Holds a nested binding, not a view. Its root is the view found under id Kj, and its contents
   * are reached through its own fields.
   */
  @NonNull
  public final IncludeShortVideoOrderInfoViewBinding orderInfo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SongYaTextView payText;

  @NonNull
  public final StateSwitchLayout stateLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Called only from bind, with the nested binding already built and every view found.
   */
  private ActivityBasePaymentOfOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconImage,
      @NonNull SongYaTextView titleText, @NonNull ImageView closeImage,
      @NonNull ImageView shareImage, @NonNull IncludeShortVideoOrderInfoViewBinding orderInfo,
      @NonNull TextView priceText, @NonNull LinearLayout footerLayout,
      @NonNull SongYaTextView payText, @NonNull StateSwitchLayout stateLayout,
      @NonNull TextView tipText, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.orderInfo = orderInfo;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
    this.payText = payText;
    this.stateLayout = stateLayout;
    this.tipText = tipText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePaymentOfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes take no effect until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePaymentOfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attachToRoot is false and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.g, parent, false);
    // When attachToParent is true, parent must be non-null; the root is attached before bind can
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePaymentOfOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the first child that was not
    // found.
    missingId: {
      id = R.id.O;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.n8;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cj;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.pj;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.Kj;
      // Found as a plain View, so any class under Kj passes this presence check; the check on what
      // that view contains is left to the nested bind.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Runs before priceText and the later ids are looked up, so if the nested bind throws, its
      // exception surfaces first and this method's missing-view message is never built.
      IncludeShortVideoOrderInfoViewBinding binding_orderInfo = IncludeShortVideoOrderInfoViewBinding.bind(orderInfo);

      // The reassignment of id comes after the nested bind, so a later break still reports its own
      // id and not Kj.
      id = R.id.eB;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.fB;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.hB;
      SongYaTextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.nI;
      StateSwitchLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.ZK;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.UX;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups and the nested bind have succeeded. The root must be
      // a LinearLayout or this cast throws ClassCastException.
      return new ActivityBasePaymentOfOrderBinding((LinearLayout) rootView, headerLayout, iconImage,
          titleText, closeImage, shareImage, binding_orderInfo, priceText, footerLayout, payText,
          stateLayout, tipText, bottomLayout, contentLayout);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
