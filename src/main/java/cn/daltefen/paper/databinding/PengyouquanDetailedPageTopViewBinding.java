/*
 * Gives typed access to the views of one layout by looking each one up under a given root view.
 * The static bind method searches the children in a fixed order and passes them to the private
 * constructor, which stores them in final fields. If a required id is absent, bind turns that id
 * into its resource name and throws a NullPointerException, so a binding is only created when
 * every view was found.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;

import com.calnolor.paper.R;

public final class PengyouquanDetailedPageTopViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in topLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separateLine;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView topOther;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Custom view type: the generic lookup result is cast on assignment, so a view of another class
   * at user_order fails with ClassCastException.
   */
  @NonNull
  public final PersonalHomeTopUserOrderView userOrder;

  @NonNull
  public final ImageView userVip;

  private PengyouquanDetailedPageTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull View separateLine, @NonNull ImageView topBack, @NonNull LinearLayout topLayout,
      @NonNull ImageView topOther, @NonNull LinearLayout userContainer,
      @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull PersonalHomeTopUserOrderView userOrder, @NonNull ImageView userVip) {
    this.rootView = rootView;
    this.separateLine = separateLine;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topOther = topOther;
    this.userContainer = userContainer;
    this.userIcon = userIcon;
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
  public static PengyouquanDetailedPageTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that failed;
    // moving an assignment after its lookup would report the previous id instead.
    missingId: {
      id = R.id.separate_line;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have passed.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.top_other;
      ImageView topOther = ViewBindings.findChildViewById(rootView, id);
      if (topOther == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_order;
      PersonalHomeTopUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again, so rootView and
      // topLayout refer to one view.
      return new PengyouquanDetailedPageTopViewBinding((LinearLayout) rootView, separateLine,
          topBack, topLayout, topOther, userContainer, userIcon, userName, userOrder, userVip);
    }
    // getResourceName gives the package:type/entry form, so a missing user_vip is reported by name
    // instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
