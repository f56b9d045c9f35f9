/*
 * Binds a card layout whose root is a CardExposureVerticalLayout, exposing that root a second time
 * as container, along with four nested bindings and two plain views. The inflate overloads load
 * the layout and pass it to bind. bind finds each child by ID in a fixed order and, for the four
 * nested ones, hands the found view to that type's own bind. The first child not found stops the
 * search and is reported by resource name in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemSubjectDetail21CardBinding implements ViewBinding {
@NonNull
private final CardExposureVerticalLayout rootView;

/**
 * Same object as rootView; bind casts the root once for each of the two fields.
 */
@NonNull
public final CardExposureVerticalLayout container;

@NonNull
public final ItemPaikeVideoBottomBinding bottomBinding;

@NonNull
public final ItemVideoChannelDescriptionBinding descriptionBinding;

@NonNull
public final ItemPaikeVideoUserInfoCardBinding userInfoBinding;

@NonNull
public final ItemVideoChannelBinding channelBinding;

@NonNull
public final View topSpacer;

@NonNull
public final View bottomSpacer;

private ItemSubjectDetail21CardBinding(@NonNull CardExposureVerticalLayout rootView,
    @NonNull CardExposureVerticalLayout container,
    @NonNull ItemPaikeVideoBottomBinding bottomBinding,
    @NonNull ItemVideoChannelDescriptionBinding descriptionBinding,
    @NonNull ItemPaikeVideoUserInfoCardBinding userInfoBinding,
    @NonNull ItemVideoChannelBinding channelBinding, @NonNull View topSpacer,
    @NonNull View bottomSpacer) {
  this.rootView = rootView;
  this.container = container;
  this.bottomBinding = bottomBinding;
  this.descriptionBinding = descriptionBinding;
  this.userInfoBinding = userInfoBinding;
  this.channelBinding = channelBinding;
  this.topSpacer = topSpacer;
  this.bottomSpacer = bottomSpacer;
}

@Override
@NonNull
public CardExposureVerticalLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectDetail21CardBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectDetail21CardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here, so the inflater uses parent only for layout parameters; a
  // true attachToParent then adds the view itself, which needs a non-null parent.
  View root = inflater.inflate(R.layout.Bf, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectDetail21CardBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
    // The cast comes before any lookup, so a root of another type fails with a ClassCastException
    // before any missing child is reported.
    CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

    id = R.id.Ej;
    View bottom = ViewBindings.findChildViewById(rootView, id);
    if (bottom == null) {
      break missingId;
    }
    // The nested binding is built right after its view is found, so anything thrown by that nested
    // bind surfaces before the later IDs are checked.
    ItemPaikeVideoBottomBinding bottomBinding = ItemPaikeVideoBottomBinding.bind(bottom);

    id = R.id.Gj;
    View descriptionRoot = ViewBindings.findChildViewById(rootView, id);
    if (descriptionRoot == null) {
      break missingId;
    }
    ItemVideoChannelDescriptionBinding descriptionBinding = ItemVideoChannelDescriptionBinding.bind(descriptionRoot);

    id = R.id.Xj;
    View userInfo = ViewBindings.findChildViewById(rootView, id);
    if (userInfo == null) {
      break missingId;
    }
    ItemPaikeVideoUserInfoCardBinding userInfoBinding = ItemPaikeVideoUserInfoCardBinding.bind(userInfo);

    id = R.id.Yj;
    View channel = ViewBindings.findChildViewById(rootView, id);
    if (channel == null) {
      break missingId;
    }
    ItemVideoChannelBinding channelBinding = ItemVideoChannelBinding.bind(channel);

    id = R.id.ar;
    View topSpacer = ViewBindings.findChildViewById(rootView, id);
    if (topSpacer == null) {
      break missingId;
    }

    id = R.id.Qu;
    View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
    if (bottomSpacer == null) {
      break missingId;
    }

    return new ItemSubjectDetail21CardBinding((CardExposureVerticalLayout) rootView, container,
        bottomBinding, descriptionBinding, userInfoBinding, channelBinding, topSpacer,
        bottomSpacer);
  }
  // id holds whichever lookup failed; a missing description view, for instance, leaves it at
  // R.id.Gj, and getResourceName turns that into the full resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
