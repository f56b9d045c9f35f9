/*
 * Wraps one inflated layout that has a ConstraintLayout root and one required Banner child, and
 * gives typed access to both. Both inflate overloads build the view tree and hand it to bind,
 * which finds the Banner once and throws if it is absent, so no binding is ever built with a null
 * field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.calnolor.paper.R;

public final class ItemPengyouquanRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  private ItemPengyouquanRecommendBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengyouquanRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengyouquanRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params. Attaching happens
    // in the next step, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.xd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengyouquanRecommendBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.uB);
      if (banner == null) {
        id = R.id.uB;
        break missingId;
      }

      return new ItemPengyouquanRecommendBannerBinding((ConstraintLayout) rootView, banner);
    }
    // Reached only through break, with id holding the lookup that returned null; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
