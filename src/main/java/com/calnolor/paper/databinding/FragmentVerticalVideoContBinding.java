/*
 * Wraps the view tree inflated from R.layout.n5 in an object holding a typed, non-null reference
 * to each required child view, plus two nested bindings for included item layouts. Callers either
 * use one of the two inflate methods, both of which end in bind, or pass an existing root view
 * straight to bind. bind looks the ids up one at a time below the root. It stops at the first id
 * not found and throws with that id's resource name; otherwise it hands every view to the private
 * constructor. The root must be a LinearLayout and is stored twice, as the root and as
 * controlLayout.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.progress.SeekProgressBar;
import cn.daltefen.paper.ui.base.praise.video.vertical.PostPraiseVideoVerticalView;
import cn.daltefen.paper.ui.post.video.vertical.playview.VerticalVideoComponent;
import cn.daltefen.paper.widget.BottomVideoSpeedView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class FragmentVerticalVideoContBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same object as controlLayout too, so both fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BottomVideoSpeedView speedView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nested binding built by ItemVerticalVideoAdBinding.bind from the child with id R.id.Aj; the
   * views inside that child are reached through this object, not as fields here.
   */
  @NonNull
  public final ItemVerticalVideoAdBinding adBinding;

  /**
   * Nested binding built by ItemOrderVerticalBinding.bind from the child with id R.id.Mj, reached
   * the same way as adBinding.
   */
  @NonNull
  public final ItemOrderVerticalBinding orderBinding;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * Not a looked-up child: bind passes the root view itself here.
   */
  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final PostPraiseVideoVerticalView praiseView;

  @NonNull
  public final LinearLayout seekLayout;

  @NonNull
  public final SeekProgressBar progressBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final SongYaTextView descriptionText;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final VerticalVideoComponent videoComponent;

  @NonNull
  public final ViewFlipper flipperView;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * view; no field is ever null. Many parameters share a type, so the argument order in bind's
   * call must match this list exactly, since a swap would still compile.
   */
  private FragmentVerticalVideoContBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout bottomLayout,
      @NonNull BottomVideoSpeedView speedView, @NonNull ImageView coverImage,
      @NonNull ImageView shareImage, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameContainer,
      @NonNull TextView subtitleText, @NonNull ItemVerticalVideoAdBinding adBinding,
      @NonNull ItemOrderVerticalBinding orderBinding, @NonNull ImageView iconImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout controlLayout,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout moreLayout, @NonNull TextView durationText,
      @NonNull RelativeLayout overlayLayout, @NonNull PostPraiseVideoVerticalView praiseView,
      @NonNull LinearLayout seekLayout, @NonNull SeekProgressBar progressBar,
      @NonNull TextView countText, @NonNull View dividerView, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull TextView viewsText, @NonNull TextView commentCountText,
      @NonNull TextView praiseCountText, @NonNull TextView shareCountText,
      @NonNull TextView followText, @NonNull SongYaTextView descriptionText,
      @NonNull View bottomDividerView, @NonNull VerticalVideoComponent videoComponent,
      @NonNull ViewFlipper flipperView) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.bottomLayout = bottomLayout;
    this.speedView = speedView;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.subtitleText = subtitleText;
    this.adBinding = adBinding;
    this.orderBinding = orderBinding;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.controlLayout = controlLayout;
    this.progressLayout = progressLayout;
    this.commentLayout = commentLayout;
    this.likeLayout = likeLayout;
    this.shareLayout = shareLayout;
    this.moreLayout = moreLayout;
    this.durationText = durationText;
    this.overlayLayout = overlayLayout;
    this.praiseView = praiseView;
    this.seekLayout = seekLayout;
    this.progressBar = progressBar;
    this.countText = countText;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.viewsText = viewsText;
    this.commentCountText = commentCountText;
    this.praiseCountText = praiseCountText;
    this.shareCountText = shareCountText;
    this.followText = followText;
    this.descriptionText = descriptionText;
    this.bottomDividerView = bottomDividerView;
    this.videoComponent = videoComponent;
    this.flipperView = flipperView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to add or set as content.
   */
  @NonNull
  public static FragmentVerticalVideoContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static FragmentVerticalVideoContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the root. Adding is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.n5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups run after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but its root must be a LinearLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentVerticalVideoContBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure wins: if both R.id.Q2 and R.id.Xc were
      // absent, the message would name only R.id.Q2's resource name.
      id = R.id.j0;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when the id is absent, which is the case each check tests.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.X2;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.Q2;
      BottomVideoSpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.S3;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.T3;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.n7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Xc;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Fd;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.Di;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Aj;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it come from the nested bind call.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so it is created even when a later lookup
      // fails and the whole binding is discarded.
      ItemVerticalVideoAdBinding adBinding = ItemVerticalVideoAdBinding.bind(adView);

      id = R.id.Mj;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      ItemOrderVerticalBinding orderBinding = ItemOrderVerticalBinding.bind(orderView);

      id = R.id.Sm;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Gn;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root itself, so there is no null check. This cast runs before the later lookups, so a
      // root of the wrong type fails here with ClassCastException before R.id.cs and the ids after
      // it are searched.
      LinearLayout controlLayout = (LinearLayout) rootView;

      id = R.id.cs;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.Cs;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.Ds;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.Hs;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.Ns;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.Hv;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.qz;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.wz;
      PostPraiseVideoVerticalView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.OD;
      LinearLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.UE;
      SeekProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mF;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.wH;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ZN;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.qO;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.WO;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.DQ;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.KQ;
      TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = R.id.LQ;
      TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareCountText == null) {
        break missingId;
      }

      id = R.id.iR;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.oR;
      SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tU;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.OU;
      VerticalVideoComponent videoComponent = ViewBindings.findChildViewById(rootView, id);
      if (videoComponent == null) {
        break missingId;
      }

      id = R.id.LV;
      ViewFlipper flipperView = ViewBindings.findChildViewById(rootView, id);
      if (flipperView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast repeats the one made for
      // controlLayout, so it cannot fail at this point.
      return new FragmentVerticalVideoContBinding((LinearLayout) rootView, loadingAnimation,
          bottomLayout, speedView, coverImage, shareImage, titleText, contentLayout, frameContainer,
          subtitleText, adBinding, orderBinding, iconImage, closeImage, controlLayout,
          progressLayout, commentLayout, likeLayout, shareLayout, moreLayout, durationText,
          overlayLayout, praiseView, seekLayout, progressBar, countText, dividerView, nameText,
          timeText, viewsText, commentCountText, praiseCountText, shareCountText, followText,
          descriptionText, bottomDividerView, videoComponent, flipperView);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables are kept apart. id still holds the value set just before the failed lookup, and
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that wants to catch this failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
