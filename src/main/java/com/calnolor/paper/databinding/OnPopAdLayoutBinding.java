/*
 * Wraps the views of layout R.layout.Mi in typed fields: inflate builds the view tree and hands
 * its root to bind, which finds the ImageView and the OnPopAdvertiseWebView by ID and keeps them
 * with the root. Both children must exist and the root must be a FrameLayout, or bind throws.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.onPop.OnPopAdvertiseWebView;

import com.calnolor.paper.R;

public final class OnPopAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final OnPopAdvertiseWebView adWebView;

  private OnPopAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView adImage,
      @NonNull OnPopAdvertiseWebView adWebView) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adWebView = adWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnPopAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnPopAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here; the addView
    // below attaches the view, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.Mi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnPopAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so leaving this block early lets the message below name the
    // exact missing view; if M6 is found but RX is not, the exception reports RX.
    missingId: {
      id = R.id.M6;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.RX;
      OnPopAdvertiseWebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new OnPopAdLayoutBinding((FrameLayout) rootView, adImage, adWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
