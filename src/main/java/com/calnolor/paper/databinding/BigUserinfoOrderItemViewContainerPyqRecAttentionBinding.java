/*
 * Binds a FrameLayout root and its four required order view descendants into final fields. The
 * inflate overloads produce the tree and delegate to bind, which returns a complete binding or
 * throws NullPointerException naming the first id it could not find.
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

public final class BigUserinfoOrderItemViewContainerPyqRecAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Aliases rootView: both fields are set from the single cast root in bind.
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

  private BigUserinfoOrderItemViewContainerPyqRecAttentionBinding(@NonNull FrameLayout rootView,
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
   * Inflation always uses attachToRoot false; the optional addView afterwards does the attaching,
   * so a caller passing true must also pass a parent.
   */
  @NonNull
  public static BigUserinfoOrderItemViewContainerPyqRecAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Convenience form with no parent and no attach; any attaching of getRoot is left to the caller.
   */
  @NonNull
  public static BigUserinfoOrderItemViewContainerPyqRecAttentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigUserinfoOrderItemViewContainerPyqRecAttentionBinding bind(
      @NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView;
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out here, leaving id set to the id just tried, so the code after
    // the block knows which view was absent.
    missingId: {
      id = R.id.Ue;
      // findChildViewById looks only below rootView and returns null when nothing matches; a match
      // of a different class makes this assignment throw ClassCastException.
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

      return new BigUserinfoOrderItemViewContainerPyqRecAttentionBinding(container,
          container, govOrderView, mediaOrderView, paikeOrderView, yonghuOrderView);
    }
    // getResourceName resolves the failed id to its package:type/entry name and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
