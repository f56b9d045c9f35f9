/*
 * Holds typed references to the views of the layout R.layout.re, whose root is a
 * CardExposureVerticalLayout. It resolves the same sixteen ids in the same order as
 * ItemPyqCard62Binding. Most nested sections use Share binding types, while cardBottom keeps
 * ItemPyqCardBottomBinding. inflate creates the tree and delegates to bind, which checks each
 * child and builds nested bindings as it goes. bind either returns a fully populated instance or
 * throws, naming the first id it could not find.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard62ShareBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View topView;

  @NonNull
  public final CardExposureVerticalLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout innerContainer;

  /**
   * The only nested field whose type is not a Share variant. It is bound from the same id, Zj, as
   * in ItemPyqCard62Binding.
   */
  @NonNull
  public final ItemPyqCardBottomBinding cardBottom;

  @NonNull
  public final ItemPengyouquanCommentViewByShareBinding commentView;

  @NonNull
  public final ItemPengyouquanVideoLandscapeShareBinding videoLandscapeView;

  @NonNull
  public final ItemPengyouquanLocationViewByShareBinding locationView;

  @NonNull
  public final ItemPengyouquanMultiPicViewShareBinding multiPicView;

  @NonNull
  public final ItemPengyouquanSinglePicViewShareBinding singlePicView;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewShareBinding timeInfoView;

  @NonNull
  public final ItemPyqUserTopShareBinding userTopView;

  @NonNull
  public final ItemPengyouquanVideoPortraitShareBinding videoPortraitView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View endView;

  /**
   * Private: instances come only from bind, after every child has been found and every nested
   * binding created.
   */
  private ItemPyqCard62ShareBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View topView,
      @NonNull CardExposureVerticalLayout cardLayout,
      @NonNull LinearLayout contentLayout, @NonNull View bottomView,
      @NonNull FrameLayout innerContainer,
      @NonNull ItemPyqCardBottomBinding cardBottom,
      @NonNull ItemPengyouquanCommentViewByShareBinding commentView,
      @NonNull ItemPengyouquanVideoLandscapeShareBinding videoLandscapeView,
      @NonNull ItemPengyouquanLocationViewByShareBinding locationView,
      @NonNull ItemPengyouquanMultiPicViewShareBinding multiPicView,
      @NonNull ItemPengyouquanSinglePicViewShareBinding singlePicView,
      @NonNull ItemUserPageCommonTimeinfoViewShareBinding timeInfoView,
      @NonNull ItemPyqUserTopShareBinding userTopView,
      @NonNull ItemPengyouquanVideoPortraitShareBinding videoPortraitView,
      @NonNull FrameLayout containerLayout, @NonNull View endView) {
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
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static ItemPyqCard62ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but attaching is deferred to addView. With
   * attachToParent true, parent must be non-null or that call throws a NullPointerException.
   */
  @NonNull
  public static ItemPyqCard62ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard62ShareBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path knows which child failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; the path where every lookup
    // succeeds returns from inside it. Example: if j0, G4, U4 and h5 resolve but Fd does not, id
    // is R.id.Fd at the break and the exception names that resource.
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

      // Cast instead of lookup, so cardLayout is the root itself. A root of any other type throws
      // ClassCastException here, after j0 and G4 have already been found.
      CardExposureVerticalLayout cardLayout = (CardExposureVerticalLayout) rootView;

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

      // A plain child checked only for presence. Like contentLayout or containerLayout, it is
      // stored without a nested binding.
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
      ItemPyqCardBottomBinding cardBottomBinding = ItemPyqCardBottomBinding.bind(cardBottom);

      id = R.id.bk;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      // Each nested bind runs right after its child is found. A view missing inside the nested
      // layout therefore throws from that class before any later id here is checked.
      ItemPengyouquanCommentViewByShareBinding commentViewBinding = ItemPengyouquanCommentViewByShareBinding.bind(commentView);

      id = R.id.ek;
      View videoLandscapeView = ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeView == null) {
        break missingId;
      }
      ItemPengyouquanVideoLandscapeShareBinding videoLandscapeViewBinding = ItemPengyouquanVideoLandscapeShareBinding.bind(videoLandscapeView);

      id = R.id.fk;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }
      ItemPengyouquanLocationViewByShareBinding locationViewBinding = ItemPengyouquanLocationViewByShareBinding.bind(locationView);

      id = R.id.gk;
      View multiPicView = ViewBindings.findChildViewById(rootView, id);
      if (multiPicView == null) {
        break missingId;
      }
      ItemPengyouquanMultiPicViewShareBinding multiPicViewBinding = ItemPengyouquanMultiPicViewShareBinding.bind(multiPicView);

      id = R.id.kk;
      View singlePicView = ViewBindings.findChildViewById(rootView, id);
      if (singlePicView == null) {
        break missingId;
      }
      ItemPengyouquanSinglePicViewShareBinding singlePicViewBinding = ItemPengyouquanSinglePicViewShareBinding.bind(singlePicView);

      id = R.id.mk;
      View timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewShareBinding timeInfoViewBinding = ItemUserPageCommonTimeinfoViewShareBinding.bind(timeInfoView);

      id = R.id.rk;
      View userTopView = ViewBindings.findChildViewById(rootView, id);
      if (userTopView == null) {
        break missingId;
      }
      ItemPyqUserTopShareBinding userTopViewBinding = ItemPyqUserTopShareBinding.bind(userTopView);

      id = R.id.sk;
      View videoPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitView == null) {
        break missingId;
      }
      ItemPengyouquanVideoPortraitShareBinding videoPortraitViewBinding = ItemPengyouquanVideoPortraitShareBinding.bind(videoPortraitView);

      id = R.id.rl;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Final lookup. A failure here discards all nested bindings already made, since only the
      // exception leaves the method.
      id = R.id.cU;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      return new ItemPyqCard62ShareBinding((CardExposureVerticalLayout) rootView, animationView,
          topView, cardLayout, contentLayout, bottomView, innerContainer, cardBottomBinding,
          commentViewBinding, videoLandscapeViewBinding, locationViewBinding, multiPicViewBinding,
          singlePicViewBinding, timeInfoViewBinding, userTopViewBinding, videoPortraitViewBinding,
          containerLayout, endView);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its full
    // resource name, which is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
