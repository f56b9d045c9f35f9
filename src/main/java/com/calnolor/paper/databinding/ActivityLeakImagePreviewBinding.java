/*
 * Wraps the views of the activity_leak_image_preview layout in typed fields: inflate creates the
 * view tree and hands its root to bind, which looks up the top bar and the image pager. The top
 * bar is an included layout, so it is held as its own nested binding rather than as a raw view.
 * bind throws as soon as a child is absent, so a returned instance has every field set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.viewpager.HackyViewPager;

import com.calnolor.paper.R;

public final class ActivityLeakImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLeakPreviewTopBarBinding topBar;

  @NonNull
  public final HackyViewPager imagePager;

  /**
   * Private, so bind is the only way to get an instance, and every field arrives already checked
   * for presence.
   */
  private ActivityLeakImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLeakPreviewTopBarBinding topBar, @NonNull HackyViewPager imagePager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeakImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeakImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the view
    // is attached below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_leak_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeakImagePreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      View topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        id = R.id.topBar;
        break missingId;
      }
      // The found view is passed to the nested binding's bind, so the topBar field gives typed
      // access to the included layout's own children.
      ImageLeakPreviewTopBarBinding binding_topBar = ImageLeakPreviewTopBarBinding.bind(topBar);

      HackyViewPager imagePager = ViewBindings.findChildViewById(rootView, R.id.imagePager);
      if (imagePager == null) {
        id = R.id.imagePager;
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityLeakImagePreviewBinding((RelativeLayout) rootView, binding_topBar,
          imagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
