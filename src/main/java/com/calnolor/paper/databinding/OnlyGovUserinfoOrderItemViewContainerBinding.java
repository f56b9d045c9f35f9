/*
 * Wraps layout R.layout.Qi, a FrameLayout root holding four order views: NewGovOrderView,
 * NewMediaOrderView, NewPaikeOrderView and NewYonghuOrderView. inflate creates the tree and passes
 * its root to bind, which casts the root, then finds the four views by ID in a fixed order and
 * returns them together. The root is exposed twice, as the private root and as the public
 * container field. Any missing child stops binding with a NullPointerException naming that child's
 * resource.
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

public final class OnlyGovUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewGovOrderView govOrderView;

  @NonNull
  public final NewMediaOrderView mediaOrderView;

  @NonNull
  public final NewPaikeOrderView paikeOrderView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NewYonghuOrderView yonghuOrderView;

  private OnlyGovUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull NewGovOrderView govOrderView, @NonNull NewMediaOrderView mediaOrderView,
      @NonNull NewPaikeOrderView paikeOrderView, @NonNull FrameLayout container,
      @NonNull NewYonghuOrderView yonghuOrderView) {
    this.rootView = rootView;
    this.govOrderView = govOrderView;
    this.mediaOrderView = mediaOrderView;
    this.paikeOrderView = paikeOrderView;
    this.container = container;
    this.yonghuOrderView = yonghuOrderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyGovUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyGovUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params in this call; when attachToParent is true the view is
    // added below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.Qi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyGovUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first makes a root of another type fail with ClassCastException before any lookup;
      // the result is later passed in as container.
      FrameLayout nullCheck = (FrameLayout) rootView;

      // Lookups run Ue, gv, iy, KY; the first one absent ends the block with id still set to it,
      // so if Ue and gv are found but iy is not, the message names iy and KY is never searched.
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

      // container and rootView receive the same FrameLayout.
      return new OnlyGovUserinfoOrderItemViewContainerBinding((FrameLayout) rootView, govOrderView,
          mediaOrderView, paikeOrderView, nullCheck, yonghuOrderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
