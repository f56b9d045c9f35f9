/*
 * Inflates a layout whose root is a FrameLayout and keeps references to four order views found
 * inside it, so callers reach them without repeated lookups. Both inflate overloads hand the
 * inflated root to bind, which does all the checking. bind casts the root, then looks up each
 * child id in a fixed order, and builds the binding only if every child is found. The container
 * field is not a looked-up child: it is the root itself under a second name. A missing child ends
 * the lookup at the first gap and raises a NullPointerException that names that id's resource
 * entry.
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

public final class SmallUserinfoOrderItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and stores the result here as well.
   */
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

  private SmallUserinfoOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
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

  /**
   * With no parent the root gets no layout params from a container until a caller adds it to one.
   */
  @NonNull
  public static SmallUserinfoOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallUserinfoOrderItemViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the inflater use parent to build layout params while still
    // returning the inflated root rather than parent. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallUserinfoOrderItemViewContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Because this cast comes before any lookup, a root that is not a FrameLayout throws
      // ClassCastException before a missing child could be reported.
      FrameLayout container = (FrameLayout) rootView;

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

      return new SmallUserinfoOrderItemViewContainerBinding((FrameLayout) rootView, container,
          govOrderView, mediaOrderView, paikeOrderView, yonghuOrderView);
    }
    // id still holds the value set just before the failed lookup. For example, if the gov view is
    // found but the media view is not, id is R.id.gv and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
