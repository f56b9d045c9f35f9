/*
 * Binds a LinearLayout root and seven children found by id: a PengPaiHaoCommonUserOrderView, two
 * ImageViews, three TextViews and a nested LinearLayout. bind resolves them in one fixed sequence
 * and throws with the resource name of the first id that yields null, so the constructor only
 * receives a complete set. Both inflate overloads route their new root through bind.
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

import com.calnolor.paper.R;

public final class ItemGovMatrixViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PengPaiHaoCommonUserOrderView userOrderView;

  /**
   * Parameters follow bind's lookup order, while the fields are assigned in a different order.
   * Three TextView and two ImageView parameters share types, so a swapped argument compiles and
   * puts a view in the wrong field.
   */
  private ItemGovMatrixViewBinding(@NonNull LinearLayout rootView,
      @NonNull PengPaiHaoCommonUserOrderView userOrderView, @NonNull ImageView iconImage,
      @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull LinearLayout infoLayout, @NonNull TextView countText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGovMatrixViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGovMatrixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGovMatrixViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order view is looked up first, so it is the one reported when both it and a later
      // child are absent.
      id = R.id.H3;
      PengPaiHaoCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      id = R.id.th;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Pk;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.Qk;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Rk;
      // Unlike the root, infoLayout is a real child found by id; the layout must declare it as a
      // LinearLayout or the assignment throws ClassCastException.
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.Sk;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root of another type fails
      // with ClassCastException at this point.
      return new ItemGovMatrixViewBinding((LinearLayout) rootView, userOrderView, iconImage,
          badgeImage, titleText, infoLayout, countText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
