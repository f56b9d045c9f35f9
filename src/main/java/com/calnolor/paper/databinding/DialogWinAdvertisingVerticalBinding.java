/*
 * Binds the views of layout R.layout.J2 to typed fields so callers reach them without repeated
 * lookups. Either inflate method inflates the layout and hands its root to bind. bind looks up ten
 * children by id, casts the root to HeavyFrameLayout and builds the holder, whose root getRoot
 * then returns. The first id not found stops the lookups and raises a NullPointerException naming
 * that id, so a caller never receives a partly filled binding.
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

public final class DialogWinAdvertisingVerticalBinding implements ViewBinding {
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final AdvertiseWebView advertiseWebView;

  @NonNull
  public final Group controlGroup;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final View coverView;

  @NonNull
  public final PPVideoViewAd videoView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView skipImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Private, so instances come only from bind after every view has been found; the argument order
   * differs from the lookup order in bind, so match arguments by name when adding a view.
   */
  private DialogWinAdvertisingVerticalBinding(@NonNull HeavyFrameLayout rootView,
      @NonNull AdvertiseWebView advertiseWebView, @NonNull Group controlGroup,
      @NonNull ImageView closeImage, @NonNull ImageView muteImage, @NonNull View coverView,
      @NonNull PPVideoViewAd videoView, @NonNull TextView countdownText, @NonNull ImageView logoImage,
      @NonNull ImageView skipImage, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.advertiseWebView = advertiseWebView;
    this.controlGroup = controlGroup;
    this.closeImage = closeImage;
    this.muteImage = muteImage;
    this.coverView = coverView;
    this.videoView = videoView;
    this.countdownText = countdownText;
    this.logoImage = logoImage;
    this.skipImage = skipImage;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinAdvertisingVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinAdvertisingVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; with attachToRoot
    // false the returned View is the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.J2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinAdvertisingVerticalBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both R.id.R6
      // and R.id.Qi are absent, the message names R.id.R6.
      id = R.id.R6;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rc;
      AdvertiseWebView advertiseWebView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseWebView == null) {
        break missingId;
      }

      id = R.id.pf;
      Group controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      id = R.id.Qi;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.Ru;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.Zu;
      // Assigned to a plain View, so any view type carrying this id is accepted here.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.CA;
      PPVideoViewAd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ME;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.bV;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tV;
      ImageView skipImage = ViewBindings.findChildViewById(rootView, id);
      if (skipImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a HeavyFrameLayout, and it happens
      // only after all ten lookups have succeeded.
      return new DialogWinAdvertisingVerticalBinding((HeavyFrameLayout) rootView, advertiseWebView,
          controlGroup, closeImage, muteImage, coverView, videoView, countdownText, logoImage,
          skipImage, topImage);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
