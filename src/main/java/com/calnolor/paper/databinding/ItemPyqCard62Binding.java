/*
 * Holds typed references to the views of the card layout R.layout.qe, whose root is a
 * LinearLayout. inflate builds the tree and delegates to bind. bind resolves sixteen children by
 * id in a fixed order and turns nine of them into nested bindings by calling each nested class's
 * bind on the found child. All of them then go to the private constructor. The first child that
 * cannot be found makes bind throw a NullPointerException naming that id, so every instance that
 * exists has all of its fields filled.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.databinding.ItemPengyouquanVideoPortraitBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard62Binding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cardLayout, because bind casts the same root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout innerContainer;

  /**
   * Every nested field is filled from the view found under its id. Its own bind then checks that
   * layout's inner children, so this field is non-null only when that inner check also passed.
   */
  @NonNull
  public final ItemPyqCardBottomBinding cardBottom;

  @NonNull
  public final ItemPengyouquanCommentViewBinding commentView;

  @NonNull
  public final ItemPengyouquanVideoLandscapeBinding videoLandscapeView;

  @NonNull
  public final ItemPengyouquanLocationViewBinding locationView;

  @NonNull
  public final ItemPengyouquanMultiPicViewBinding multiPicView;

  @NonNull
  public final ItemPengyouquanSinglePicViewBinding singlePicView;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding timeInfoView;

  @NonNull
  public final ItemPyqUserTopBinding userTopView;

  /**
   * This binding class comes from the imported cn.daltefen.paper.databinding package. The other
   * nested bindings resolve from this class's own package.
   */
  @NonNull
  public final ItemPengyouquanVideoPortraitBinding videoPortraitView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View endView;

  /**
   * Only bind calls this, after all sixteen lookups have succeeded. Because the fields are final,
   * a binding never points at different views later.
   */
  private ItemPyqCard62Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View topView,
      @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout contentLayout, @NonNull View bottomView,
      @NonNull FrameLayout innerContainer,
      @NonNull ItemPyqCardBottomBinding cardBottom,
      @NonNull ItemPengyouquanCommentViewBinding commentView,
      @NonNull ItemPengyouquanVideoLandscapeBinding videoLandscapeView,
      @NonNull ItemPengyouquanLocationViewBinding locationView,
      @NonNull ItemPengyouquanMultiPicViewBinding multiPicView,
      @NonNull ItemPengyouquanSinglePicViewBinding singlePicView,
      @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoView,
      @NonNull ItemPyqUserTopBinding userTopView,
      @NonNull ItemPengyouquanVideoPortraitBinding videoPortraitView,
      @NonNull FrameLayout containerLayout,
      @NonNull View endView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.topView = topView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.bottomView = bottomView;
    this.innerContainer = innerContainer;
    this.cardBottom = cardBottom;
    this.commentView = commentView;
    this.videoLandscapeView = videoLandscapeView;
    this.locationView = locationView;
    this.multiPicView = multiPicView;
    this.singlePicView = singlePicView;
    this.timeInfoView = timeInfoView;
    this.userTopView = userTopView;
    this.videoPortraitView = videoPortraitView;
    this.containerLayout = containerLayout;
    this.endView = endView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the inflated root carries no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ItemPyqCard62Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. Attaching happens by hand with addView
   * when attachToParent is true, so a null parent together with attachToParent true throws a
   * NullPointerException there.
   */
  @NonNull
  public static ItemPyqCard62Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child. Each nested bind runs as soon as its root is found, so a
   * failure inside a nested layout surfaces from that class before later ids here are even tried.
   */
  @NonNull
  public static ItemPyqCard62Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If several children are missing, only the first one in this order
    // is reported, so reordering the steps changes the error message.
    missingId: {
      id = R.id.j0;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so cardLayout and getRoot() are the same object. A
      // root that is not a LinearLayout throws ClassCastException here, after j0 and G4 were
      // already found.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.U4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.h5;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // A plain child, like animationView, topView, contentLayout, bottomView, containerLayout and
      // endView: it is only checked for presence and stored as is, with no nested binding.
      id = R.id.Fd;
      FrameLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.Zj;
      View cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }
      // Only the presence of the child is checked here. Its inner views are resolved and checked
      // by ItemPyqCardBottomBinding.bind.
      ItemPyqCardBottomBinding cardBottomBinding = ItemPyqCardBottomBinding.bind(cardBottom);

      id = R.id.bk;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding commentViewBinding = ItemPengyouquanCommentViewBinding.bind(commentView);

      id = R.id.ek;
      View videoLandscapeView = ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeView == null) {
        break missingId;
      }
      ItemPengyouquanVideoLandscapeBinding videoLandscapeViewBinding = ItemPengyouquanVideoLandscapeBinding.bind(videoLandscapeView);

      id = R.id.fk;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }
      ItemPengyouquanLocationViewBinding locationViewBinding = ItemPengyouquanLocationViewBinding.bind(locationView);

      id = R.id.gk;
      View multiPicView = ViewBindings.findChildViewById(rootView, id);
      if (multiPicView == null) {
        break missingId;
      }
      ItemPengyouquanMultiPicViewBinding multiPicViewBinding = ItemPengyouquanMultiPicViewBinding.bind(multiPicView);

      id = R.id.kk;
      View singlePicView = ViewBindings.findChildViewById(rootView, id);
      if (singlePicView == null) {
        break missingId;
      }
      ItemPengyouquanSinglePicViewBinding singlePicViewBinding = ItemPengyouquanSinglePicViewBinding.bind(singlePicView);

      id = R.id.mk;
      View timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding timeInfoViewBinding = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoView);

      id = R.id.rk;
      View userTopView = ViewBindings.findChildViewById(rootView, id);
      if (userTopView == null) {
        break missingId;
      }
      ItemPyqUserTopBinding userTopViewBinding = ItemPyqUserTopBinding.bind(userTopView);

      id = R.id.sk;
      View videoPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitView == null) {
        break missingId;
      }
      ItemPengyouquanVideoPortraitBinding videoPortraitViewBinding = ItemPengyouquanVideoPortraitBinding.bind(videoPortraitView);

      id = R.id.rl;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Final lookup. If only cU is missing, the nine nested bindings already created are thrown
      // away with the exception, since no partial result is returned.
      id = R.id.cU;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      return new ItemPyqCard62Binding((LinearLayout) rootView, animationView, topView, cardLayout,
          contentLayout, bottomView, innerContainer, cardBottomBinding, commentViewBinding,
          videoLandscapeViewBinding, locationViewBinding, multiPicViewBinding,
          singlePicViewBinding, timeInfoViewBinding, userTopViewBinding, videoPortraitViewBinding,
          containerLayout, endView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing Fd yields the fixed prefix followed by that resource's full name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
