/*
 * Binds a layout whose FrameLayout root is also exposed as the actionBar field, plus two
 * ImageViews and a title TextView found beneath it. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the children in a fixed order and builds the holder only
 * when all of them are present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. It is exposed publicly, while getRoot serves the ViewBinding
   * contract.
   */
  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView rightBtn;

  private LayoutActionBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull ImageView leftBtn, @NonNull TextView pageTitle, @NonNull ImageView rightBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.leftBtn = leftBtn;
    this.pageTitle = pageTitle;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.Lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Wy;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.UL;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly. A root that is not a FrameLayout
      // fails with ClassCastException before pageTitle is looked up.
      FrameLayout actionBar = (FrameLayout) rootView;

      id = R.id.PM;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new LayoutActionBarBinding((FrameLayout) rootView, actionBar, leftBtn, pageTitle,
          rightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
