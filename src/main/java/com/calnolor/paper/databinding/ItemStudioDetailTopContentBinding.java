/*
 * Wraps a larger item layout and exposes twelve of its child views as typed fields: two order
 * views, two images, a header ConstraintLayout, two LinearLayout containers, a title, a subtitle
 * and three plain views. bind checks their ids one by one in field order and stops at the first
 * that finds nothing. It then turns that id into a resource name for the NullPointerException it
 * throws. Only after all twelve resolve does it cast the root to ConstraintLayout and call the
 * private constructor, so a binding built through bind has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.studio.IpStudioOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.studio.IpStudioOrderUpdateView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemStudioDetailTopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpStudioOrderView orderView;

  @NonNull
  public final IpStudioOrderUpdateView orderUpdateView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A ConstraintLayout found inside the ConstraintLayout root; the lookup searches below the root,
   * so this is never rootView itself.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SongYaTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View footerDivider;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private ItemStudioDetailTopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpStudioOrderView orderView, @NonNull IpStudioOrderUpdateView orderUpdateView,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout headerLayout,
      @NonNull View headerDivider, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull View topDivider, @NonNull ImageView iconImage,
      @NonNull SongYaTextView titleText, @NonNull TextView subtitleText,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.orderView = orderView;
    this.orderUpdateView = orderUpdateView;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.topDivider = topDivider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioDetailTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioDetailTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off gives the root layout params matching parent's type;
    // attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.yf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioDetailTopContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.Uk;
      // The result is cast to IpStudioOrderView at this assignment, so a view of another class
      // under this id throws ClassCastException here instead of being reported as missing.
      IpStudioOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.Vk;
      IpStudioOrderUpdateView orderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdateView == null) {
        break missingId;
      }

      id = R.id.Mn;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.lp;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.Kp;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.ls;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.ms;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.uM;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.vM;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.yP;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.YQ;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.QV;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemStudioDetailTopContentBinding((ConstraintLayout) rootView, orderView,
          orderUpdateView, avatarImage, headerLayout, headerDivider, leftContainer, rightContainer,
          topDivider, iconImage, titleText, subtitleText, footerDivider);
    }
    // Only the first failing lookup is named. For example, if headerLayout and footerDivider are
    // both absent, the message carries headerLayout's id, because the block is left there before
    // footerDivider is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
