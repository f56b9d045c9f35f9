/*
 * Binds a short video banner card whose root is a HeavyConstraintLayout holding a Banner, a
 * CardView and two plain Views. Both inflate overloads pass the inflated root to bind. bind looks
 * up four children in order (banner, view, card, shadow), treats the root itself as contentLayout,
 * and throws naming the first id it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;
import cn.daltefen.paper.widget.heavy.HeavyConstraintLayout;

import com.calnolor.paper.R;

public final class ItemCardShortVideoBannerBinding implements ViewBinding {
  @NonNull
  private final HeavyConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CardView cardView;

  /**
   * This is the same object as rootView, because bind casts the root for both, so contentLayout is
   * not a separate child.
   */
  @NonNull
  public final HeavyConstraintLayout contentLayout;

  @NonNull
  public final View shadowView;

  /**
   * Looked up second in bind but passed last to the constructor. The order of the constructor
   * arguments, not the order of the lookups, decides which field gets which view.
   */
  @NonNull
  public final View view;

  private ItemCardShortVideoBannerBinding(@NonNull HeavyConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull CardView cardView,
      @NonNull HeavyConstraintLayout contentLayout, @NonNull View shadowView, @NonNull View view) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.shadowView = shadowView;
    this.view = view;
  }

  @Override
  @NonNull
  public HeavyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardShortVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardShortVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the card's root, which bind
    // then casts to HeavyConstraintLayout.
    View root = inflater.inflate(R.layout.qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardShortVideoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f2;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.V2;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.la;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs only after three lookups succeed. A root of another type fails here with
      // ClassCastException before R.id.dW is checked.
      HeavyConstraintLayout contentLayout = (HeavyConstraintLayout) rootView;

      id = R.id.dW;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new ItemCardShortVideoBannerBinding((HeavyConstraintLayout) rootView, bannerView,
          cardView, contentLayout, shadowView, view);
    }
    // id holds whichever of R.id.f2, R.id.V2, R.id.la or R.id.dW failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
