/*
 * Collects a RelativeLayout root and 28 views beneath it into final fields: images, text views,
 * Lottie animations, rows, frames, an ad video player, an ad web view and a button. A caller
 * obtains the binding through inflate, which builds the tree and then calls bind, or through bind
 * on an existing tree. bind checks each id in a fixed sequence and stops at the first missing
 * view, throwing with that id's resource name. Only when all 28 are found does it call the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.advertise.widget.AdvertiseWebView;

import com.airbnb.lottie.LottieAnimationView;
import com.bratetia.player.video.PPVideoViewAd;
import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LayoutWelcomeAdvertiseBinding implements ViewBinding {
  /**
   * Root of the tree; each public field is a view that bind found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  /**
   * Kept as a plain View, so any view class under its id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final LottieAnimationView fourthAnimation;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final PPVideoViewAd adVideo;

  @NonNull
  public final View adDivider;

  @NonNull
  public final AdvertiseWebView adWebView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView adBadge;

  @NonNull
  public final FancyButton adButton;

  /**
   * Takes the root plus the 28 views in the order bind finds them. Many parameters share a type,
   * so swapping two arguments of the same type would still compile and silently bind the wrong
   * views.
   */
  private LayoutWelcomeAdvertiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView topImage, @NonNull ImageView bottomImage, @NonNull View divider,
      @NonNull TextView firstText, @NonNull LottieAnimationView firstAnimation,
      @NonNull TextView secondText, @NonNull LinearLayout secondRow, @NonNull TextView thirdText,
      @NonNull LottieAnimationView secondAnimation, @NonNull LinearLayout thirdRow,
      @NonNull TextView fourthText, @NonNull LottieAnimationView thirdAnimation,
      @NonNull TextView fifthText, @NonNull LinearLayout fourthRow, @NonNull TextView sixthText,
      @NonNull LottieAnimationView fourthAnimation, @NonNull LinearLayout fifthRow,
      @NonNull ImageView logoImage, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull ImageView badgeImage, @NonNull PPVideoViewAd adVideo, @NonNull View adDivider,
      @NonNull AdvertiseWebView adWebView, @NonNull FrameLayout adFrame,
      @NonNull ImageView adBadge, @NonNull FancyButton adButton) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.divider = divider;
    this.firstText = firstText;
    this.firstAnimation = firstAnimation;
    this.secondText = secondText;
    this.secondRow = secondRow;
    this.thirdText = thirdText;
    this.secondAnimation = secondAnimation;
    this.thirdRow = thirdRow;
    this.fourthText = fourthText;
    this.thirdAnimation = thirdAnimation;
    this.fifthText = fifthText;
    this.fourthRow = fourthRow;
    this.sixthText = sixthText;
    this.fourthAnimation = fourthAnimation;
    this.fifthRow = fifthRow;
    this.logoImage = logoImage;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.badgeImage = badgeImage;
    this.adVideo = adVideo;
    this.adDivider = adDivider;
    this.adWebView = adWebView;
    this.adFrame = adFrame;
    this.adBadge = adBadge;
    this.adButton = adButton;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; the caller then adds the root to a
   * container.
   */
  @NonNull
  public static LayoutWelcomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is handed to its
   * addView.
   */
  @NonNull
  public static LayoutWelcomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root itself, which is what bind expects. Attaching
    // here would return parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.pi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that contains all 28 ids; a tree lacking any one of them makes
   * this throw instead of returning a partial binding.
   */
  @NonNull
  public static LayoutWelcomeAdvertiseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and any null result breaks out of this block with id
    // still holding that lookup's value. For example, if the first 27 lookups succeed and the one
    // for adButton returns null, the message names that last id.
    missingId: {
      id = R.id.h;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.Ld;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Be;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Ce;
      // Assignment to LottieAnimationView casts the looked-up view, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.De;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Ee;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.Fe;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Ge;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = R.id.He;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.Ef;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.Ff;
      LottieAnimationView thirdAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimation == null) {
        break missingId;
      }

      id = R.id.Gf;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.Hf;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.If;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.Jf;
      LottieAnimationView fourthAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fourthAnimation == null) {
        break missingId;
      }

      id = R.id.Kf;
      LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.zo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.Ao;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.Bo;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.Co;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.Do;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.Eo;
      // The ad video player is a required view like the rest; without it no binding is produced at
      // all.
      PPVideoViewAd adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.Fo;
      View adDivider = ViewBindings.findChildViewById(rootView, id);
      if (adDivider == null) {
        break missingId;
      }

      id = R.id.Go;
      // Typed as AdvertiseWebView, so the view under this id must be that class for the assignment
      // to succeed.
      AdvertiseWebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.WK;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bV;
      ImageView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.hY;
      FancyButton adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new LayoutWelcomeAdvertiseBinding((RelativeLayout) rootView, topImage, bottomImage,
          divider, firstText, firstAnimation, secondText, secondRow, thirdText, secondAnimation,
          thirdRow, fourthText, thirdAnimation, fifthText, fourthRow, sixthText, fourthAnimation,
          fifthRow, logoImage, firstFrame, secondFrame, thirdFrame, badgeImage, adVideo, adDivider,
          adWebView, adFrame, adBadge, adButton);
    }
    // Only reached through a break; the resource name makes the failing id readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
