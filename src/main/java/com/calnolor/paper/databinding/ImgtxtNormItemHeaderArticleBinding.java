/*
 * Wraps one inflated item-header layout whose root is a LinearLayout and gives typed access to
 * that root and twenty-three child views. Callers either inflate the layout through one of the two
 * inflate overloads, which always end in bind, or pass an existing view straight to bind. bind
 * looks up each child by ID in a fixed order, and only when every lookup succeeds does it build
 * the holder through the private constructor. The first missing child stops the lookups with an
 * exception naming that ID, so a holder never exists with some of its views unbound.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.view.NormMessageScaleContTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ImgtxtNormItemHeaderArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type rather than a
   * plain View.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView arrowImage;

  @NonNull public final FrameLayout badgeFrame;

  @NonNull public final ImageView badgeImage;

  @NonNull public final View bottomDivider;

  @NonNull public final LinearLayout bottomLayout;

  @NonNull public final ImageView avatarImage;

  @NonNull public final FrameLayout mediaFrame;

  @NonNull public final TextView countText;

  @NonNull public final View dividerView;

  @NonNull public final View endDivider;

  @NonNull public final SongYaTextView footerText;

  @NonNull public final LinearLayout extraLayout;

  @NonNull public final SongYaTextView subtitleText;

  @NonNull public final SongYaTextView titleText;

  @NonNull public final LinearLayout topLayout;

  @NonNull public final LottieAnimationView loadingAnimation;

  @NonNull public final NormMessageScaleContTextView firstMessageText;

  @NonNull public final NormMessageScaleContTextView secondMessageText;

  @NonNull public final NormMessageScaleContTextView thirdMessageText;

  @NonNull public final View spacerView;

  @NonNull public final ImageView playImage;

  @NonNull public final LottieAnimationView progressAnimation;

  @NonNull public final SongYaTextView tagText;

  /**
   * The constructor is private, so bind is the only way to build a holder. Arguments are passed by
   * position, and many parameters share a type (View, ImageView, SongYaTextView), so a swapped
   * argument would still compile but attach the wrong view to a field. When adding a view, keep
   * the parameter, the assignment and the argument in bind in the same position.
   */
  private ImgtxtNormItemHeaderArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull FrameLayout badgeFrame,
      @NonNull ImageView badgeImage, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView avatarImage,
      @NonNull FrameLayout mediaFrame, @NonNull TextView countText, @NonNull View dividerView,
      @NonNull View endDivider, @NonNull SongYaTextView footerText,
      @NonNull LinearLayout extraLayout, @NonNull SongYaTextView subtitleText,
      @NonNull SongYaTextView titleText, @NonNull LinearLayout topLayout,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull NormMessageScaleContTextView firstMessageText,
      @NonNull NormMessageScaleContTextView secondMessageText,
      @NonNull NormMessageScaleContTextView thirdMessageText, @NonNull View spacerView,
      @NonNull ImageView playImage, @NonNull LottieAnimationView progressAnimation,
      @NonNull SongYaTextView tagText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.badgeFrame = badgeFrame;
    this.badgeImage = badgeImage;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.mediaFrame = mediaFrame;
    this.countText = countText;
    this.dividerView = dividerView;
    this.endDivider = endDivider;
    this.footerText = footerText;
    this.extraLayout = extraLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.loadingAnimation = loadingAnimation;
    this.firstMessageText = firstMessageText;
    this.secondMessageText = secondMessageText;
    this.thirdMessageText = thirdMessageText;
    this.spacerView = spacerView;
    this.playImage = playImage;
    this.progressAnimation = progressAnimation;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, which is the top element of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemHeaderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemHeaderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means the parent is only used to build layout params for
    // the root. The call then returns the inflated root itself; passing true would make it return
    // the parent instead.
    View root = inflater.inflate(R.layout.Z5, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Both the attached and the detached paths bind the same root view.
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemHeaderArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    // The lookups run in this order and stop at the first miss, so only one missing view is
    // reported. For example, if R.id.C (footerText) and R.id.D (arrowImage) are both absent, the
    // block breaks at C and the message names only C.
    missingId: {
      id = R.id.z;
      // A null result is the only failure checked. A view that exists but has another type fails
      // with a ClassCastException at this assignment, because the generic result is cast to the
      // declared type.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.C;
      SongYaTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.E;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.H;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.I;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.K;
      SongYaTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.M;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.N;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.G0;
      NormMessageScaleContTextView firstMessageText = ViewBindings.findChildViewById(rootView, id);
      if (firstMessageText == null) {
        break missingId;
      }

      id = R.id.J0;
      NormMessageScaleContTextView secondMessageText = ViewBindings.findChildViewById(rootView, id);
      if (secondMessageText == null) {
        break missingId;
      }

      id = R.id.K0;
      NormMessageScaleContTextView thirdMessageText = ViewBindings.findChildViewById(rootView, id);
      if (thirdMessageText == null) {
        break missingId;
      }

      id = R.id.L0;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m1;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.Ea;
      SongYaTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.Fa;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Rc;
      FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.qh;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.Hr;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.Tt;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.oJ;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.WV;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.XV;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all twenty-three lookups have succeeded.
      return new ImgtxtNormItemHeaderArticleBinding((LinearLayout) rootView, arrowImage,
          badgeFrame, badgeImage, bottomDivider, bottomLayout, avatarImage, mediaFrame, countText,
          dividerView, endDivider, footerText, extraLayout, subtitleText, titleText, topLayout,
          loadingAnimation, firstMessageText, secondMessageText, thirdMessageText, spacerView,
          playImage, progressAnimation, tagText);
    }
    // id still holds the ID of the failed lookup, because each step assigns id just before it
    // searches. getResourceName turns that ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partial holder, means every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
