/*
 * Binds a follow card whose root is a LinearLayout holding three TextViews, two ImageViews, two
 * LinearLayouts, a PengPaiHaoCommonUserOrderView and a UserCommonOrderUpdateView. Both inflate
 * overloads end in bind. bind looks up nine children by id in a fixed order, exposes the root
 * itself as itemLayout, and throws naming the first id it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserCommonOrderUpdateView;

import com.calnolor.paper.R;

public final class ItemCardPphFromFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Refers to the same view as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final PengPaiHaoCommonUserOrderView ppnOrderView;

  @NonNull
  public final UserCommonOrderUpdateView commonOrderUpdateView;

  private ItemCardPphFromFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvOrderInfo, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFollow, @NonNull TextView tvFollow,
      @NonNull PengPaiHaoCommonUserOrderView ppnOrderView,
      @NonNull UserCommonOrderUpdateView commonOrderUpdateView) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.itemLayout = itemLayout;
    this.llTitle = llTitle;
    this.contentLayout = contentLayout;
    this.tvOrderInfo = tvOrderInfo;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
    this.ppnOrderView = ppnOrderView;
    this.commonOrderUpdateView = commonOrderUpdateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPphFromFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller decides where the card is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPphFromFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, so the returned view is the
    // card's root rather than the parent. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPphFromFollowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from tvName to commonOrderUpdateView, and the first null breaks out with id
    // naming it. If a layout lacks both R.id.NS and R.id.CT, only R.id.NS is reported.
    missingId: {
      id = R.id.f1;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. If tvName exists but the root is
      // not a LinearLayout, this line throws ClassCastException before the other ids are checked.
      // If tvName is missing, the missing-view exception comes first.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.br;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.MS;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.VS;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.CT;
      PengPaiHaoCommonUserOrderView ppnOrderView = ViewBindings.findChildViewById(rootView, id);
      if (ppnOrderView == null) {
        break missingId;
      }

      id = R.id.ET;
      UserCommonOrderUpdateView commonOrderUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderUpdateView == null) {
        break missingId;
      }

      // itemLayout is passed twice, once as the private root and once as the public field of the
      // same name.
      return new ItemCardPphFromFollowBinding(itemLayout, tvName, itemLayout, llTitle,
          contentLayout, tvOrderInfo, ivAvatar, ivFollow, tvFollow, ppnOrderView,
          commonOrderUpdateView);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
