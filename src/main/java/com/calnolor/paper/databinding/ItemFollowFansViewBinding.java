/*
 * Binds a LinearLayout root and seven children found by id: two ImageViews, three TextViews, one
 * plain View and a PengPaiHaoCommonUserOrderView. infoLayout is not looked up; it is the root
 * itself, cast and stored under a second name. bind checks ids in sequence and throws on the first
 * missing one, so the private constructor runs only when every field is resolved. Both inflate
 * overloads feed their new root into bind.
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

public final class ItemFollowFansViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final PengPaiHaoCommonUserOrderView userOrderView;

  /**
   * Argument order follows bind's lookup order, with infoLayout right after avatarImage, and
   * differs from the field order. Same-typed values such as nameText, descText and statusText can
   * be swapped without a compile error.
   */
  private ItemFollowFansViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout infoLayout, @NonNull View divider,
      @NonNull TextView nameText, @NonNull ImageView followImage, @NonNull TextView descText,
      @NonNull PengPaiHaoCommonUserOrderView userOrderView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.divider = divider;
    this.followImage = followImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.statusText = statusText;
    this.userOrderView = userOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only shapes the layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFansViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.th;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This line sits between two lookups but is not a lookup itself: casting the root cannot
      // break out of the block, and a root that is not a LinearLayout throws ClassCastException
      // here instead.
      LinearLayout infoLayout = (LinearLayout) rootView;
      id = R.id.Fx;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.NS;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.US;
      ImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.zT;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.CT;
      // The custom order view is fetched by id like the others; its declared class in the layout
      // must match, or the assignment throws ClassCastException.
      PengPaiHaoCommonUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
      if (userOrderView == null) {
        break missingId;
      }

      id = R.id.RT;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemFollowFansViewBinding((LinearLayout) rootView, avatarImage, infoLayout,
          divider, nameText, followImage, descText, userOrderView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
