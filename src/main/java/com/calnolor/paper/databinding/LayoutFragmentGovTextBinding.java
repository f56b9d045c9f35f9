/*
 * Inflates layout R.layout.mh and binds ten of its views, among them an AppBarLayout, a Toolbar, a
 * StateSwitchLayout and a WinBottomAdvertiseView, to public final fields. inflate creates the tree
 * and hands it to bind, which resolves each id in a fixed order, casts the root to LinearLayout
 * and calls the private constructor. No instance is built unless every lookup returned a view, and
 * getRoot supplies the tree to attach.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.WinBottomAdvertiseView;
import cn.daltefen.paper.widget.text.MarqueeTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class LayoutFragmentGovTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView firstIvMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final ImageView linLay;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final StateSwitchLayout ssl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final WinBottomAdvertiseView winBottomAdvertiseView;

  /**
   * Every argument arrives already looked up and non-null from bind; the constructor only stores
   * them.
   */
  private LayoutFragmentGovTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView firstIvMore, @NonNull ImageView ivBack,
      @NonNull FrameLayout layContainer, @NonNull ImageView linLay,
      @NonNull LinearLayout llContainer, @NonNull StateSwitchLayout ssl, @NonNull Toolbar toolbar,
      @NonNull MarqueeTextView tvTitle, @NonNull WinBottomAdvertiseView winBottomAdvertiseView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstIvMore = firstIvMore;
    this.ivBack = ivBack;
    this.layContainer = layContainer;
    this.linLay = linLay;
    this.llContainer = llContainer;
    this.ssl = ssl;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.winBottomAdvertiseView = winBottomAdvertiseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentGovTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentGovTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mh, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentGovTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The first failed lookup ends the search: if both R.id.Re and R.id.kY are absent, the break
    // at R.id.Re fires and R.id.kY is never checked.
    missingId: {
      id = R.id.C0;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.Re;
      ImageView firstIvMore = ViewBindings.findChildViewById(rootView, id);
      if (firstIvMore == null) {
        break missingId;
      }

      id = R.id.Vg;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Wg;
      FrameLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.Ai;
      ImageView linLay = ViewBindings.findChildViewById(rootView, id);
      if (linLay == null) {
        break missingId;
      }

      id = R.id.vp;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // R.id.nI is bound as a StateSwitchLayout here while the same id is typed StateFrameLayout
      // in LayoutFragmentCourseVideoCatalogBinding, so the expected type comes from this layout
      // alone.
      id = R.id.nI;
      StateSwitchLayout ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.GL;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.YU;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.kY;
      WinBottomAdvertiseView winBottomAdvertiseView = ViewBindings.findChildViewById(rootView, id);
      if (winBottomAdvertiseView == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast needs the layout root to be a
      // LinearLayout.
      return new LayoutFragmentGovTextBinding((LinearLayout) rootView, appBarLayout, firstIvMore,
          ivBack, layContainer, linLay, llContainer, ssl, toolbar, tvTitle, winBottomAdvertiseView);
    }
    // id still holds the failed lookup's id, so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
