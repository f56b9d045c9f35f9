/*
 * Binds the user header used at the top of cards, with delete, description, icon, identity, name,
 * order control and vip badge, to typed fields. bind gets an inflated LinearLayout and looks up
 * seven children by id in order. The root is cast rather than searched for and is exposed as both
 * getRoot and container. The first id that cannot be found stops bind with a NullPointerException
 * naming it.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;

import com.calnolor.paper.R;

public final class ItemPyqUserTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userIdentity;

  /**
   * Same object as the root view; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView userName;

  /**
   * Custom order control, so a view with this id of another class fails the typed lookup with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final PengPaiHaoCardUserOrderView userOrder;

  @NonNull
  public final ImageView userVip;

  private ItemPyqUserTopBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView userDesc, @NonNull ImageView userIcon, @NonNull TextView userIdentity,
      @NonNull LinearLayout container, @NonNull TextView userName,
      @NonNull PengPaiHaoCardUserOrderView userOrder, @NonNull ImageView userVip) {
    this.rootView = rootView;
    this.delete = delete;
    this.userDesc = userDesc;
    this.userIcon = userIcon;
    this.userIdentity = userIdentity;
    this.container = container;
    this.userName = userName;
    this.userOrder = userOrder;
    this.userVip = userVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqUserTopBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup, which the
    // code after the block reports.
    missingId: {
      id = R.id.delete;
      // findChildViewById looks only below rootView and returns null for an absent id.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_identity;
      TextView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      // The container is the root, so a root that is not a LinearLayout throws ClassCastException
      // here, after the first four lookups have passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_order;
      PengPaiHaoCardUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      return new ItemPyqUserTopBinding((LinearLayout) rootView, delete, userDesc, userIcon,
          userIdentity, container, userName, userOrder, userVip);
    }
    // Example: with user_order absent, id is R.id.user_order, and the message ends with its
    // resource name, such as <package>:id/user_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
