/*
 * Wraps an inflated R.layout.om tree whose FrameLayout root holds four order-update views, and
 * gives callers typed final references to them. inflate and inflateAndAttach build the tree and
 * pass its root to bind. bind looks each child up by id in a fixed order and either returns a
 * binding or throws naming the first id not found, so a binding exists only when all four children
 * were present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateView;

import com.calnolor.paper.R;

public final class UserinfoNoBackgroundOrderUpdateItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GovOrderUpdateView govView;

  @NonNull
  public final MediaOrderUpdateView mediaView;

  @NonNull
  public final PaikeOrderUpdateView paikeView;

  @NonNull
  public final YonghuOrderUpdateView yonghuView;

  private UserinfoNoBackgroundOrderUpdateItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull GovOrderUpdateView govView,
      @NonNull MediaOrderUpdateView mediaView, @NonNull PaikeOrderUpdateView paikeView,
      @NonNull YonghuOrderUpdateView yonghuView) {
    this.rootView = rootView;
    this.container = container;
    this.govView = govView;
    this.mediaView = mediaView;
    this.paikeView = paikeView;
    this.yonghuView = yonghuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always uses attachToRoot false, so the result is the layout's own root while parent
   * can still shape its layout params; attaching, when asked for, is a separate addView that runs
   * before bind.
   */
  @NonNull
  public static UserinfoNoBackgroundOrderUpdateItemViewContainerBinding inflateAndAttach(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.om, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoNoBackgroundOrderUpdateItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static UserinfoNoBackgroundOrderUpdateItemViewContainerBinding bind(@NonNull View rootView) {
    // Any missing required child jumps to the error path after the block.
    int id;
    missingId: {
      // The root itself serves as container, so container and rootView are the same object; this
      // cast runs first, so a root that is not a FrameLayout throws ClassCastException before any
      // id is checked.
      FrameLayout container = (FrameLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that came back
      // null; if the R.id.hv lookup fails, for example, the govView already found is dropped and
      // the message names R.id.hv.
      id = R.id.Ve;
      GovOrderUpdateView govView = ViewBindings.findChildViewById(rootView, id);
      if (govView == null) {
        break missingId;
      }

      id = R.id.hv;
      MediaOrderUpdateView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.jy;
      PaikeOrderUpdateView paikeView = ViewBindings.findChildViewById(rootView, id);
      if (paikeView == null) {
        break missingId;
      }

      id = R.id.LY;
      YonghuOrderUpdateView yonghuView = ViewBindings.findChildViewById(rootView, id);
      if (yonghuView == null) {
        break missingId;
      }

      return new UserinfoNoBackgroundOrderUpdateItemViewContainerBinding((FrameLayout) rootView,
          container, govView, mediaView, paikeView, yonghuView);
    }
    // Reached only through a break, because a full match returns inside the block; getResourceName
    // turns the int into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
