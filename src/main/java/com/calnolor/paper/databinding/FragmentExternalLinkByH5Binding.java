/*
 * Binds the external-link web page layout, exposing a shadow image, a state layout and a WebView
 * found under a FrameLayout root. bind resolves those three children by ID in order and throws a
 * NullPointerException naming the first one not found. inflate inflates the layout and defers to
 * bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;

import com.calnolor.paper.R;

/** A view binding class for the external link H5 fragment layout. */
public final class FragmentExternalLinkByH5Binding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root cast to FrameLayout
   * rather than looking up a child.
   */
  @NonNull public final FrameLayout containerLayout;

  @NonNull public final ShadowImageView shadowImageView;

  @NonNull public final StateFrameLayout stateLayout;

  @NonNull public final WebView webView;

  private FragmentExternalLinkByH5Binding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout,
      @NonNull ShadowImageView shadowImageView,
      @NonNull StateFrameLayout stateLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.shadowImageView = shadowImageView;
    this.stateLayout = stateLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalLinkByH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalLinkByH5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, and the root is added to parent only through addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalLinkByH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup happens here, so this step can't fail by returning null. A root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.Ju;
      ShadowImageView shadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (shadowImageView == null) {
        break missingId;
      }

      id = R.id.Mu;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Last required lookup; if only this one fails, the message names the R.id.RX resource.
      id = R.id.RX;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentExternalLinkByH5Binding((FrameLayout) rootView, containerLayout,
          shadowImageView, stateLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
