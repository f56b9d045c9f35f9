/*
 * Binds a layout holding a title text, a frame container and a SingleLineShareViewFullscreen.
 * inflate loads R.layout.B3 and passes the root to bind. bind finds the three children by ID in
 * the order title, container, share view, and throws an error naming the first one that is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.view.SingleLineShareViewFullscreen;

import com.calnolor.paper.R;

/**
 * Fragment布局的ViewBinding类
 */
public final class FragmentFullscreenShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final SingleLineShareViewFullscreen shareView;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references; bind has already checked each one for null before calling this.
   */
  private FragmentFullscreenShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull SingleLineShareViewFullscreen shareView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.shareView = shareView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, goes to bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.B3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenShareBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.t4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.G8;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.OF;
      SingleLineShareViewFullscreen shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a layout whose root is
      // another type fails with ClassCastException even when every child exists.
      return new FragmentFullscreenShareBinding((LinearLayout) rootView, containerLayout, shareView,
          titleText);
    }
    // For example, if only the share view is absent, id is R.id.OF and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
