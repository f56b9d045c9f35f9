/*
 * Binds a layout whose FrameLayout root, also exposed as container, holds four order-update views
 * of distinct custom types. inflate creates the view, and bind requires all four to be present at
 * once. It looks them up in a fixed order and throws a NullPointerException with the first missing
 * id. The binding keeps only these references and makes no choice between the four views.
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

import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateView;

import com.calnolor.paper.R;

public final class UserinfoCommonOrderUpdateItemViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as getRoot(), taken from the root before any lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GovOrderUpdateView govOrderUpdate;

  @NonNull
  public final MediaOrderUpdateView mediaOrderUpdate;

  @NonNull
  public final PaikeOrderUpdateView paikeOrderUpdate;

  @NonNull
  public final YonghuOrderUpdateView yonghuOrderUpdate;

  private UserinfoCommonOrderUpdateItemViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull GovOrderUpdateView govOrderUpdate,
      @NonNull MediaOrderUpdateView mediaOrderUpdate,
      @NonNull PaikeOrderUpdateView paikeOrderUpdate,
      @NonNull YonghuOrderUpdateView yonghuOrderUpdate) {
    this.rootView = rootView;
    this.container = container;
    this.govOrderUpdate = govOrderUpdate;
    this.mediaOrderUpdate = mediaOrderUpdate;
    this.paikeOrderUpdate = paikeOrderUpdate;
    this.yonghuOrderUpdate = yonghuOrderUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoCommonOrderUpdateItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoCommonOrderUpdateItemViewContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is attached
    // separately, so bind receives the same detached-or-attached root either way.
    View root = inflater.inflate(R.layout.nm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoCommonOrderUpdateItemViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast at once with ClassCastException, before
      // any of the four ids is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.Ve;
      // Each lookup's result is cast to its custom class at assignment, so a view with the right
      // id but another class throws ClassCastException rather than being reported as missing.
      GovOrderUpdateView govOrderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (govOrderUpdate == null) {
        break missingId;
      }

      id = R.id.hv;
      MediaOrderUpdateView mediaOrderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mediaOrderUpdate == null) {
        break missingId;
      }

      id = R.id.jy;
      PaikeOrderUpdateView paikeOrderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (paikeOrderUpdate == null) {
        break missingId;
      }

      id = R.id.LY;
      YonghuOrderUpdateView yonghuOrderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (yonghuOrderUpdate == null) {
        break missingId;
      }

      return new UserinfoCommonOrderUpdateItemViewContainerBinding((FrameLayout) rootView, container,
          govOrderUpdate, mediaOrderUpdate, paikeOrderUpdate, yonghuOrderUpdate);
    }
    // Reached only through a break; if the gov view is found but the media view is absent, id is
    // R.id.hv and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
