/*
 * Binds an R.layout.Zm layout that consists of a single plain View, so indicatorView and getRoot
 * return the same object and no id lookup is done.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ViewBannerMineGoodGoodsIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicatorView;

  private ViewBannerMineGoodGoodsIndicatorBinding(@NonNull View rootView,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerMineGoodGoodsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerMineGoodGoodsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached so bind gets the layout's root; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.Zm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerMineGoodGoodsIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails fast with the message rootView; no cast follows, so a root of any View
    // class is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View indicatorView = rootView;
    return new ViewBannerMineGoodGoodsIndicatorBinding(rootView, indicatorView);
  }
}
