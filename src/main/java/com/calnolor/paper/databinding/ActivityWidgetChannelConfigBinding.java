/*
 * Binds layout R.layout.C0 to typed references for a channel RecyclerView, a StateFrameLayout, a
 * footer LinearLayout, two TextViews and a Space. Both inflate overloads build the tree and call
 * bind. bind looks up the six children in order and builds the binding only if all of them are
 * present. Otherwise it throws, naming the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.calnolor.paper.R;

/**
 * Binds layout R.layout.C0. The channel list, state layout, footer, title, empty text and spacer
 * are all required.
 */
public final class ActivityWidgetChannelConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView titleText;

  /**
   * A Space from androidx.legacy, found under R.id.W1. Lookups search only beneath this root, so
   * the same ID used in other layouts does not interfere.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * Only bind calls this. It takes channelList first, although bind looks up the spacer first.
   */
  private ActivityWidgetChannelConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelList, @NonNull LinearLayout footer, @NonNull TextView titleText,
      @NonNull Space spacer, @NonNull TextView emptyText, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.footer = footer;
    this.titleText = titleText;
    this.spacer = spacer;
    this.emptyText = emptyText;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields matching LayoutParams while still returning the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.C0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetChannelConfigBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view so its ID can be reported.
    int id;
    // Lookup order is spacer, titleText, channelList, stateLayout, emptyText, footer. If both
    // R.id.m8 and R.id.aM are missing, only m8 is reported.
    missingId: {
      id = R.id.W1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.m8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.JC;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.nI;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.XK;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.aM;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ActivityWidgetChannelConfigBinding((LinearLayout) rootView, channelList, footer,
          titleText, spacer, emptyText, stateLayout);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
