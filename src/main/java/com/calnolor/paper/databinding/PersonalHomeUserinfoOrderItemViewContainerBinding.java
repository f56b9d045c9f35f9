/*
 * Wraps one inflated layout whose root FrameLayout carries four custom order views and exposes
 * those views as typed fields. Both inflate overloads end in bind, which looks up each child by ID
 * in a fixed order and builds the binding only when every lookup succeeds. A missing child makes
 * bind throw, so no returned binding has a null field.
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
 * Binds R.layout.zj, whose root is a FrameLayout holding four order views. container and the
 * private root hold the same view object.
 */
public final class PersonalHomeUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NewGovOrderView govOrderView;

  @NonNull
  public final NewMediaOrderView mediaOrderView;

  @NonNull
  public final NewPaikeOrderView paikeOrderView;

  @NonNull
  public final NewYonghuOrderView yonghuOrderView;

  private PersonalHomeUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull NewGovOrderView govOrderView,
      @NonNull NewMediaOrderView mediaOrderView, @NonNull NewPaikeOrderView paikeOrderView,
      @NonNull NewYonghuOrderView yonghuOrderView) {
    this.rootView = rootView;
    this.container = container;
    this.govOrderView = govOrderView;
    this.mediaOrderView = mediaOrderView;
    this.paikeOrderView = paikeOrderView;
    this.yonghuOrderView = yonghuOrderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalHomeUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalHomeUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. Attaching happens in the next step only when asked for, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalHomeUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before any ID is checked.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing child. For example, with Ue and KY both absent, the message names Ue. The return
    // below is reached only when all four children are found.
    missingId: {
      id = R.id.Ue;
      NewGovOrderView govOrderView = ViewBindings.findChildViewById(rootView, id);
      if (govOrderView == null) {
        break missingId;
      }

      id = R.id.gv;
      NewMediaOrderView mediaOrderView = ViewBindings.findChildViewById(rootView, id);
      if (mediaOrderView == null) {
        break missingId;
      }

      id = R.id.iy;
      NewPaikeOrderView paikeOrderView = ViewBindings.findChildViewById(rootView, id);
      if (paikeOrderView == null) {
        break missingId;
      }

      id = R.id.KY;
      NewYonghuOrderView yonghuOrderView = ViewBindings.findChildViewById(rootView, id);
      if (yonghuOrderView == null) {
        break missingId;
      }

      return new PersonalHomeUserinfoOrderItemViewContainerBinding((FrameLayout) rootView,
          container, govOrderView, mediaOrderView, paikeOrderView, yonghuOrderView);
    }
    // getResourceName turns the integer ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
