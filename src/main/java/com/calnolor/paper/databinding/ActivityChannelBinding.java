/*
 * Binds the views of one inflated layout to typed, non-null fields, so callers reach them without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and constructs the binding only when
 * every one is found; a missing child ends the lookups with a NullPointerException naming that
 * id's resource. The root must be a FrameLayout, because bind casts it for both rootLayout and
 * rootView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.column.ColumnOrderUpdateView;
import cn.daltefen.paper.widget.image.NewFloatView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calnolor.paper.R;

public final class ActivityChannelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in
   * rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appBarArrowImgv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView appBarSearchImgv;

  @NonNull
  public final NewBannerOrderView bannerOrderView;

  @NonNull
  public final ImageView channelMoreImgv;

  @NonNull
  public final ColumnOrderUpdateView columnUpdateView;

  @NonNull
  public final TextView headerTitleTxtv;

  @NonNull
  public final ImageView leftCloseImgv;

  @NonNull
  public final TextView leftTitleTxtv;

  @NonNull
  public final LinearLayout leftTitlelayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NewFloatView newFloatView;

  /**
   * Holds a nested binding built from the included view, not the view itself, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final OneLineViewBinding oneLineView;

  /**
   * Same object as rootView, cast in bind; it is public, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references and does no checks of its own.
   */
  private ActivityChannelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appBarArrowImgv, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView appBarSearchImgv, @NonNull NewBannerOrderView bannerOrderView,
      @NonNull ImageView channelMoreImgv, @NonNull ColumnOrderUpdateView columnUpdateView,
      @NonNull TextView headerTitleTxtv, @NonNull ImageView leftCloseImgv,
      @NonNull TextView leftTitleTxtv, @NonNull LinearLayout leftTitlelayout,
      @NonNull LinearLayout linearLayout, @NonNull NewFloatView newFloatView,
      @NonNull OneLineViewBinding oneLineView, @NonNull FrameLayout rootLayout,
      @NonNull StateFrameLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarArrowImgv = appBarArrowImgv;
    this.appBarLayout = appBarLayout;
    this.appBarSearchImgv = appBarSearchImgv;
    this.bannerOrderView = bannerOrderView;
    this.channelMoreImgv = channelMoreImgv;
    this.columnUpdateView = columnUpdateView;
    this.headerTitleTxtv = headerTitleTxtv;
    this.leftCloseImgv = leftCloseImgv;
    this.leftTitleTxtv = leftTitleTxtv;
    this.leftTitlelayout = leftTitlelayout;
    this.linearLayout = linearLayout;
    this.newFloatView = newFloatView;
    this.oneLineView = oneLineView;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as FrameLayout rather than the plain View of the interface, so callers
   * need no cast to use it as a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params for the root.
   */
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can still build layout params of the
    // parent's type for the root while returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding every required id; the lookup order
   * below decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.i;
      // findChildViewById yields null when no child has the id, and each null check turns that
      // into the labeled break.
      ImageView appBarArrowImgv = ViewBindings.findChildViewById(rootView, id);
      if (appBarArrowImgv == null) {
        break missingId;
      }

      id = R.id.A0;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.W1;
      ImageView appBarSearchImgv = ViewBindings.findChildViewById(rootView, id);
      if (appBarSearchImgv == null) {
        break missingId;
      }

      id = R.id.H3;
      NewBannerOrderView bannerOrderView = ViewBindings.findChildViewById(rootView, id);
      if (bannerOrderView == null) {
        break missingId;
      }

      id = R.id.J3;
      ImageView channelMoreImgv = ViewBindings.findChildViewById(rootView, id);
      if (channelMoreImgv == null) {
        break missingId;
      }

      id = R.id.O3;
      ColumnOrderUpdateView columnUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (columnUpdateView == null) {
        break missingId;
      }

      id = R.id.A5;
      TextView headerTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTxtv == null) {
        break missingId;
      }

      id = R.id.E5;
      ImageView leftCloseImgv = ViewBindings.findChildViewById(rootView, id);
      if (leftCloseImgv == null) {
        break missingId;
      }

      id = R.id.G5;
      TextView leftTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTxtv == null) {
        break missingId;
      }

      id = R.id.u8;
      LinearLayout leftTitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTitlelayout == null) {
        break missingId;
      }

      id = R.id.Ls;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.Pw;
      NewFloatView newFloatView = ViewBindings.findChildViewById(rootView, id);
      if (newFloatView == null) {
        break missingId;
      }

      id = R.id.Gx;
      // Looked up as a plain View because only the binding built from it on the next line is kept.
      View oneLineView = ViewBindings.findChildViewById(rootView, id);
      if (oneLineView == null) {
        break missingId;
      }
      OneLineViewBinding binding_oneLineView = OneLineViewBinding.bind(oneLineView);

      // Taken from the root itself rather than looked up, so it cannot be missing; a root of
      // another type fails here with a ClassCastException, after thirteen lookups have already
      // passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.xI;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.GL;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.CV;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each constructor argument is
      // non-null, as the field annotations promise.
      return new ActivityChannelBinding((FrameLayout) rootView, appBarArrowImgv, appBarLayout,
          appBarSearchImgv, bannerOrderView, channelMoreImgv, columnUpdateView, headerTitleTxtv,
          leftCloseImgv, leftTitleTxtv, leftTitlelayout, linearLayout, newFloatView,
          binding_oneLineView, rootLayout, stateLayout, tabLayout, toolbarLayout, viewPager);
    }
    // Turns the int id left by the break into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the @NonNull contract of the field that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
