/*
 * Binds the user-info order container layout to four typed order views. Both inflate overloads end
 * in bind, which looks the children up in a fixed order and stops at the first one absent, so the
 * exception names only that ID even if later ones are also missing. Once all four are found, the
 * root is cast to FrameLayout and wrapped together with them.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.gov.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.people.media.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.people.paike.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.people.yonghu.NewYonghuOrderView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.kj: four order views under one FrameLayout. All four must be present
 * or bind throws.
 */
public final class PengpaihaoUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewGovOrderView govOrder;

  @NonNull
  public final NewMediaOrderView mediaOrder;

  @NonNull
  public final NewPaikeOrderView paikeOrder;

  @NonNull
  public final NewYonghuOrderView yonghuOrder;

  private PengpaihaoUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull NewGovOrderView govOrder, @NonNull NewMediaOrderView mediaOrder,
      @NonNull NewPaikeOrderView paikeOrder, @NonNull NewYonghuOrderView yonghuOrder) {
    this.rootView = rootView;
    this.govOrder = govOrder;
    this.mediaOrder = mediaOrder;
    this.paikeOrder = paikeOrder;
    this.yonghuOrder = yonghuOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PengpaihaoUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PengpaihaoUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that only the addView below attaches, and it does so once. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.kj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PengpaihaoUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves it at the failing ID. For
    // example, if the gov and media views are found but the paike view is not, the message names
    // the paike ID and the yonghu lookup never runs.
    missingId: {
      id = R.id.Ue;
      NewGovOrderView govOrder = ViewBindings.findChildViewById(rootView, id);
      if (govOrder == null) {
        break missingId;
      }

      id = R.id.gv;
      NewMediaOrderView mediaOrder = ViewBindings.findChildViewById(rootView, id);
      if (mediaOrder == null) {
        break missingId;
      }

      id = R.id.iy;
      NewPaikeOrderView paikeOrder = ViewBindings.findChildViewById(rootView, id);
      if (paikeOrder == null) {
        break missingId;
      }

      id = R.id.KY;
      NewYonghuOrderView yonghuOrder = ViewBindings.findChildViewById(rootView, id);
      if (yonghuOrder == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a FrameLayout fails
      // here with a ClassCastException rather than a missing-ID message.
      return new PengpaihaoUserinfoOrderItemViewContainerBinding((FrameLayout) rootView, govOrder,
          mediaOrder, paikeOrder, yonghuOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
