/*
 * Wraps one inflated layout whose FrameLayout root holds four custom order views and turns the ID
 * lookups into typed, non-null fields. inflate builds the view tree and passes its root to bind.
 * bind casts the root, then searches for the four children in a fixed order and builds the binding
 * only if all are present. Any absent child ends the search with a NullPointerException naming
 * that ID.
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
 * Binds R.layout.Dj, whose FrameLayout root holds four order views under the same IDs as
 * PersonalHomeUserinfoOrderItemViewContainerBinding. container and the private root are the same
 * view object.
 */
public final class PkVerticalOrderItemViewContainerBinding implements ViewBinding {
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

  private PkVerticalOrderItemViewContainerBinding(@NonNull FrameLayout rootView,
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
  public static PkVerticalOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkVerticalOrderItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. addView then
    // attaches it only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.Dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkVerticalOrderItemViewContainerBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before any child
    // is searched.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // id is set before every search, so after a break it names the failing child. For example, if
    // gv is absent while Ue is found, iy and KY are skipped and gv is reported.
    missingId: {
      id = R.id.Ue;
      // findChildViewById searches the root's children. A view with this ID that belongs to
      // another class fails with ClassCastException at the assignment, not with null.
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

      return new PkVerticalOrderItemViewContainerBinding((FrameLayout) rootView, container,
          govOrderView, mediaOrderView, paikeOrderView, yonghuOrderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
