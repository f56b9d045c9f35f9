/*
 * Gives typed access to one inflated item layout that consists mostly of nested layouts. These are
 * a bottom bar, a user info card, channel info and a channel description, each wrapped in its own
 * binding class, plus a plain divider view. inflate creates the tree and passes its root to bind.
 * bind finds the five required children in order, binds the nested ones, and returns an instance
 * or throws naming the first missing id.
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

import com.calnolor.paper.R;

public final class ItemCard21Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemPaikeVideoBottomBinding bottomBar;

  @NonNull
  public final ItemVideoChannelBinding channelInfo;

  @NonNull
  public final ItemVideoChannelDescriptionBinding channelDescription;

  /**
   * Kept as a bare View, so type-specific methods need a cast by the caller.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ItemPaikeVideoUserInfoCardBinding userInfoCard;

  private ItemCard21Binding(@NonNull FrameLayout rootView,
      @NonNull ItemPaikeVideoBottomBinding bottomBar,
      @NonNull ItemVideoChannelBinding channelInfo,
      @NonNull ItemVideoChannelDescriptionBinding channelDescription, @NonNull View divider,
      @NonNull ItemPaikeVideoUserInfoCardBinding userInfoCard) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.channelInfo = channelInfo;
    this.channelDescription = channelDescription;
    this.divider = divider;
    this.userInfoCard = userInfoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView adds the root afterwards only when attachToParent is true,
    // and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.P8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard21Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.Qu;
      // Looked up as a plain View, so any view class under this id passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.oy;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested binding receives the found child as its root and checks that layout's own
      // required views.
      ItemPaikeVideoBottomBinding binding_bottomBar = ItemPaikeVideoBottomBinding.bind(bottomBar);

      id = R.id.MS;
      View userInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCard == null) {
        break missingId;
      }
      ItemPaikeVideoUserInfoCardBinding binding_userInfoCard = ItemPaikeVideoUserInfoCardBinding.bind(userInfoCard);

      id = R.id.UU;
      View channelInfo = ViewBindings.findChildViewById(rootView, id);
      if (channelInfo == null) {
        break missingId;
      }
      ItemVideoChannelBinding binding_channelInfo = ItemVideoChannelBinding.bind(channelInfo);

      id = R.id.VU;
      View channelDescription = ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }
      ItemVideoChannelDescriptionBinding binding_channelDescription = ItemVideoChannelDescriptionBinding.bind(channelDescription);

      // The root cast throws ClassCastException if bind is given something other than a
      // FrameLayout; it runs only after all five lookups pass.
      return new ItemCard21Binding((FrameLayout) rootView, binding_bottomBar, binding_channelInfo,
          binding_channelDescription, divider, binding_userInfoCard);
    }
    // For example, if divider and bottomBar are found but the user info card lookup returns null,
    // id is R.id.MS here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
