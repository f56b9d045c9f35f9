/*
 * Binds a LinearLayout-rooted layout holding a title TextView, an IpStudioOrderView, an
 * IpStudioOrderUpdateView and a nested LinearLayout. inflate builds the tree from R.layout.R9 and
 * calls bind, which resolves four children by id in order and throws a NullPointerException naming
 * the first one missing. The container field is the root itself, the same object getRoot()
 * returns.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.studio.IpStudioOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.studio.IpStudioOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardIpStudioByFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final IpStudioOrderUpdateView orderUpdateView;

  @NonNull
  public final IpStudioOrderView orderView;

  @NonNull
  public final TextView titleText;

  private ItemCardIpStudioByFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout followLayout,
      @NonNull IpStudioOrderUpdateView orderUpdateView, @NonNull IpStudioOrderView orderView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.followLayout = followLayout;
    this.orderUpdateView = orderUpdateView;
    this.orderView = orderView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardIpStudioByFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardIpStudioByFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; the view is added to it only if attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.R9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardIpStudioByFollowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break the message built below names exactly the
    // child that was not found.
    missingId: {
      id = R.id.Tk;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Uk;
      IpStudioOrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.Vk;
      IpStudioOrderUpdateView orderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdateView == null) {
        break missingId;
      }

      // The cast follows three successful lookups. A root that is not a LinearLayout fails here
      // with ClassCastException before R.id.br is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The same R.id.br constant is looked up by ItemCardLabelByFollowBinding and
      // ItemCardMediaContextFromPphBinding, so each of those layouts must keep a LinearLayout
      // under that id.
      id = R.id.br;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      // container and followLayout are both LinearLayout, so their order in this call matters:
      // container is the root, and followLayout is the R.id.br child.
      return new ItemCardIpStudioByFollowBinding((LinearLayout) rootView, container,
          followLayout, orderUpdateView, orderView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
