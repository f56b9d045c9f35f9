/*
 * Exposes the four required children of layout R.layout.rn under a ConstraintLayout root: a
 * placeholder View, an AdvertiseWebView, an ImageView and an overlay View. bind looks them up in
 * the order b2, Yg, Ru, Tu. Each failed lookup stores its id and breaks out, and the code after
 * the block throws NullPointerException naming that id, so the binding is built only when all four
 * exist.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.AdvertiseWebView;

import com.calnolor.paper.R;

public final class WidgetAdvertiseHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, as is overlayView, so the caller must cast to use any subclass methods.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final AdvertiseWebView webView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  private WidgetAdvertiseHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholderView, @NonNull AdvertiseWebView webView,
      @NonNull ImageView imageView, @NonNull View overlayView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.webView = webView;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdvertiseHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdvertiseHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rn, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdvertiseHtmlBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id set.
    int id;
    missingId: {
      View placeholderView = ViewBindings.findChildViewById(rootView, R.id.b2);
      if (placeholderView == null) {
        id = R.id.b2;
        break missingId;
      }

      AdvertiseWebView webView = ViewBindings.findChildViewById(rootView, R.id.Yg);
      if (webView == null) {
        id = R.id.Yg;
        break missingId;
      }

      // Ru is also used by the other advertise bindings for their ImageView. Ids resolve only
      // within the tree passed to bind, so reuse across layouts does not clash.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.Ru);
      if (imageView == null) {
        id = R.id.Ru;
        break missingId;
      }

      View overlayView = ViewBindings.findChildViewById(rootView, R.id.Tu);
      if (overlayView == null) {
        id = R.id.Tu;
        break missingId;
      }

      return new WidgetAdvertiseHtmlBinding((ConstraintLayout) rootView, placeholderView, webView,
          imageView, overlayView);
    }
    // Only reached through a break, so id always holds the first missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
