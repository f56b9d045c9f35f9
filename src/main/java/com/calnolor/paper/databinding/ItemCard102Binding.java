/*
 * Gives typed access to the views of a card layout whose root is a HeavyFrameLayout and which
 * holds a marquee banner, two vertical card layouts and four plain views. The layout includes no
 * sub-layout with its own binding class. inflate builds the layout and passes its root to bind.
 * bind finds each required child by id in a fixed order and builds the binding through the private
 * constructor. Fields are final, so the binding stays tied to the one view tree it was built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerMarqueeView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class ItemCard102Binding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final BannerMarqueeView bannerMarqueeView;

  /**
   * This and the other three plain View fields are declared only as View, so callers must cast to
   * reach any subclass-specific methods.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final HeavyFrameLayout itemLayout;

  @NonNull
  public final UmengCardExposureVerticalLayout umengCardLayout;

  private ItemCard102Binding(@NonNull HeavyFrameLayout rootView, @NonNull BannerMarqueeView bannerMarqueeView,
      @NonNull View firstView, @NonNull CardExposureVerticalLayout cardLayout, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull HeavyFrameLayout itemLayout,
      @NonNull UmengCardExposureVerticalLayout umengCardLayout) {
    this.rootView = rootView;
    this.bannerMarqueeView = bannerMarqueeView;
    this.firstView = firstView;
    this.cardLayout = cardLayout;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.itemLayout = itemLayout;
    this.umengCardLayout = umengCardLayout;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard102Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it; since
    // addView is called on parent afterwards, it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.L6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard102Binding bind(@NonNull View rootView) {
    // Any missing child breaks out and reports the id that was not found.
    int id;
    // Lookups run in the order written with id reassigned before each one, so a break names the
    // first absent child; for example, if R.id.k2, R.id.G4 and R.id.K4 are present but R.id.U4 is
    // not, the message names R.id.U4.
    missingId: {
      id = R.id.k2;
      BannerMarqueeView bannerMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMarqueeView == null) {
        break missingId;
      }

      id = R.id.G4;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.K4;
      CardExposureVerticalLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.U4;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.Xa;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.Ya;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a HeavyFrameLayout, before the last lookup
      // under R.id.gS runs.
      HeavyFrameLayout itemLayout = (HeavyFrameLayout) rootView;

      id = R.id.gS;
      UmengCardExposureVerticalLayout umengCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (umengCardLayout == null) {
        break missingId;
      }

      return new ItemCard102Binding((HeavyFrameLayout) rootView, bannerMarqueeView, firstView, cardLayout,
          secondView, thirdView, fourthView, itemLayout, umengCardLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
