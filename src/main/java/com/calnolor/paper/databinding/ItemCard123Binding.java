/*
 * Binds layout R.layout.m7, whose LinearLayout root holds a live-forecast banner, a "more" text
 * view, an image, a divider-like View, an inner LinearLayout and a vertical banner pager. Callers
 * either inflate a new tree or call bind on an existing one. bind checks six child ids in a fixed
 * order and reuses the root itself as liveVyNow. A lookup that fails stops the whole bind with a
 * NullPointerException, so a binding is only returned with every field set.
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

import cn.daltefen.paper.custom.view.loop.banner.BannerLiveForecastLayout;
import cn.daltefen.paper.widget.viewpager.VerticalBannerViewPager;

import com.calnolor.paper.R;

public final class ItemCard123Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLiveForecastLayout bannerLayout;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageView ivONAir;

  /**
   * Not a child view: bind assigns the root LinearLayout here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout liveVyNow;

  /**
   * Held only as a plain View. bind narrows it to no more specific type, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View liveVyNowLine;

  @NonNull
  public final LinearLayout liveVyTopNow;

  @NonNull
  public final VerticalBannerViewPager vpTouTiao;

  private ItemCard123Binding(@NonNull LinearLayout rootView,
      @NonNull BannerLiveForecastLayout bannerLayout, @NonNull TextView btnMore,
      @NonNull ImageView ivONAir, @NonNull LinearLayout liveVyNow, @NonNull View liveVyNowLine,
      @NonNull LinearLayout liveVyTopNow, @NonNull VerticalBannerViewPager vpTouTiao) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnMore = btnMore;
    this.ivONAir = ivONAir;
    this.liveVyNow = liveVyNow;
    this.liveVyNowLine = liveVyNowLine;
    this.liveVyTopNow = liveVyTopNow;
    this.vpTouTiao = vpTouTiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard123Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent gives layout params only. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.m7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard123Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order j2, D4, E4, Qu, gL, YV. If E4 is absent, for example, the block
    // breaks with id equal to R.id.E4, and Qu, gL and YV are never searched.
    missingId: {
      id = R.id.j2;
      BannerLiveForecastLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.D4;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.E4;
      ImageView ivONAir = ViewBindings.findChildViewById(rootView, id);
      if (ivONAir == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout therefore raises
      // ClassCastException only after the first three children have been found.
      LinearLayout liveVyNow = (LinearLayout) rootView;

      id = R.id.Qu;
      View liveVyNowLine = ViewBindings.findChildViewById(rootView, id);
      if (liveVyNowLine == null) {
        break missingId;
      }

      id = R.id.gL;
      LinearLayout liveVyTopNow = ViewBindings.findChildViewById(rootView, id);
      if (liveVyTopNow == null) {
        break missingId;
      }

      id = R.id.YV;
      VerticalBannerViewPager vpTouTiao = ViewBindings.findChildViewById(rootView, id);
      if (vpTouTiao == null) {
        break missingId;
      }

      return new ItemCard123Binding((LinearLayout) rootView, bannerLayout, btnMore, ivONAir,
          liveVyNow, liveVyNowLine, liveVyTopNow, vpTouTiao);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCard123Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
