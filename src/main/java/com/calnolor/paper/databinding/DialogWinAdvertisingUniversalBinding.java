/*
 * Binds an advertising dialog layout with a HeavyFrameLayout root and ten required children: an
 * AdvertiseWebView, a PPVideoViewAd, a ConstraintLayout Group, a plain View, a TextView and five
 * ImageViews. inflate builds the view tree and delegates to bind, which can also wrap an existing
 * root. bind looks up the ten ids in a fixed order and builds the binding only when every one is
 * found. This keeps all public fields non-null for callers that switch between the web and video
 * views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.AdvertiseWebView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.bratetia.player.video.PPVideoViewAd;
import com.calnolor.paper.R;

public final class DialogWinAdvertisingUniversalBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final AdvertiseWebView advertiseWebView;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View backgroundView;

  /**
   * A ConstraintLayout Group; changing its visibility also changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final PPVideoViewAd videoView;

  /**
   * Parameters follow bind's lookup order rather than field order, and the five ImageViews share a
   * type. Each argument must sit in the position that matches its lookup, or views are silently
   * swapped.
   */
  private DialogWinAdvertisingUniversalBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull ImageView imageView1, @NonNull AdvertiseWebView advertiseWebView,
      @NonNull Group group, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull View backgroundView, @NonNull PPVideoViewAd videoView, @NonNull TextView textView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.advertiseWebView = advertiseWebView;
    this.backgroundView = backgroundView;
    this.group = group;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinAdvertisingUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinAdvertisingUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. The manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.I2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinAdvertisingUniversalBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the ten lookups breaks to the throw with id still holding that lookup.
    // For example, a missing video view leaves the first six lookups done and the last three
    // skipped.
    missingId: {
      id = R.id.R6;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rc;
      AdvertiseWebView advertiseWebView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseWebView == null) {
        break missingId;
      }

      id = R.id.pf;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.Qi;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.Ru;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.Zu;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.CA;
      PPVideoViewAd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ME;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.bV;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tV;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      return new DialogWinAdvertisingUniversalBinding((HeavyFrameLayout) rootView, imageView1,
          advertiseWebView, group, imageView2, imageView3, backgroundView, videoView, textView,
          imageView4, imageView5);
    }
    // The resource name is resolved only on failure, giving a readable message in place of the raw
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
