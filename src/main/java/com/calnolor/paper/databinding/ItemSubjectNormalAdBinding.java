/*
 * Binds a layout with a FrameLayout root holding an AdvertiseLayout, exposing the root a second
 * time as adContainer. The inflate overloads load the layout and call bind, which needs only the
 * one child lookup.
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

import cn.daltefen.paper.advertise.widget.AdvertiseLayout;

import com.calnolor.paper.R;

public final class ItemSubjectNormalAdBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final AdvertiseLayout adLayout;

/**
 * Not a separate child: bind passes the root view here, so it is the same object that getRoot
 * returns.
 */
@NonNull
public final FrameLayout adContainer;

private ItemSubjectNormalAdBinding(@NonNull FrameLayout rootView,
    @NonNull AdvertiseLayout adLayout, @NonNull FrameLayout adContainer) {
  this.rootView = rootView;
  this.adLayout = adLayout;
  this.adContainer = adContainer;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemSubjectNormalAdBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSubjectNormalAdBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent gives layout parameters only; when attachToParent is true it must be non-null for
  // addView.
  View root = inflater.inflate(R.layout.Hf, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
}

@NonNull
public static ItemSubjectNormalAdBinding bind(@NonNull View rootView) {
  int id = R.id.p;
  AdvertiseLayout adLayout = ViewBindings.findChildViewById(rootView, id);
  if (adLayout == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // rootView is cast once for each field, so both fields hold the same FrameLayout.
  return new ItemSubjectNormalAdBinding((FrameLayout) rootView, adLayout,
      (FrameLayout) rootView);
}
}
