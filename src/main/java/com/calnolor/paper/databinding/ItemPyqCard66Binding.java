/*
 * Binds the card layout R.layout.te, whose root is a CardExposureVerticalLayout, to typed public
 * fields. Both inflate overloads lead to bind, which runs twelve ID lookups in order. Six of the
 * lookups find containers, and each container is immediately passed to the bind of a nested
 * binding class. The constructor runs only after every lookup passes; otherwise the last ID tried
 * is reported in a NullPointerException. The IDs R.id.j0, G4, U4, h5, Zj, rl and cU are the same
 * ones the card 65 binding uses, but the time info container here is R.id.mk rather than R.id.lk.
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

public final class ItemPyqCard66Binding implements ViewBinding {
  /**
   * This holds the same object as rootLayout. It is private so that getRoot, required by
   * ViewBinding, is its accessor.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View headerView;

  @NonNull
  public final CardExposureVerticalLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ItemPyqCardBottomBinding bottomBinding;

  @NonNull
  public final ItemPengyouquanCommentViewBinding commentBinding;

  @NonNull
  public final ItemPyqMultiUserBinding multiUserBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding timeInfoBinding;

  @NonNull
  public final ItemPyqUserTopBinding userTopBinding;

  @NonNull
  public final ItemPengyouquanTitleWenbaViewBinding wenbaTitleBinding;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final View footerView;

  private ItemPyqCard66Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View headerView,
      @NonNull CardExposureVerticalLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView, @NonNull ItemPyqCardBottomBinding bottomBinding,
      @NonNull ItemPengyouquanCommentViewBinding commentBinding,
      @NonNull ItemPyqMultiUserBinding multiUserBinding,
      @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoBinding,
      @NonNull ItemPyqUserTopBinding userTopBinding,
      @NonNull ItemPengyouquanTitleWenbaViewBinding wenbaTitleBinding,
      @NonNull FrameLayout mediaContainer, @NonNull View footerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.bottomBinding = bottomBinding;
    this.commentBinding = commentBinding;
    this.multiUserBinding = multiUserBinding;
    this.timeInfoBinding = timeInfoBinding;
    this.userTopBinding = userTopBinding;
    this.wenbaTitleBinding = wenbaTitleBinding;
    this.mediaContainer = mediaContainer;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard66Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters are generated for the root, so it has none
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard66Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With true, LayoutInflater would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.te, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard66Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that returned
    // null; the code after the block relies on that.
    missingId: {
      id = R.id.j0;
      // A view with this ID but of a different class throws ClassCastException at the assignment,
      // because findChildViewById returns a generic type.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // If the view passed in is not a CardExposureVerticalLayout, this throws ClassCastException,
      // but only after R.id.j0 and R.id.G4 were both found.
      CardExposureVerticalLayout rootLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.U4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.h5;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.Zj;
      View bottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomBinding == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found, so it runs before the later
      // lookups are tried.
      ItemPyqCardBottomBinding bindingBottomBinding = ItemPyqCardBottomBinding.bind(bottomBinding);

      id = R.id.bk;
      View commentBinding = ViewBindings.findChildViewById(rootView, id);
      if (commentBinding == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding bindingCommentBinding = ItemPengyouquanCommentViewBinding.bind(commentBinding);

      id = R.id.hk;
      View multiUserBinding = ViewBindings.findChildViewById(rootView, id);
      if (multiUserBinding == null) {
        break missingId;
      }
      ItemPyqMultiUserBinding bindingMultiUserBinding = ItemPyqMultiUserBinding.bind(multiUserBinding);

      id = R.id.mk;
      View timeInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoBinding == null) {
        break missingId;
      }
      // The container found under R.id.mk is bound by the same nested binding class that the card
      // 65 binding finds under R.id.lk.
      ItemUserPageCommonTimeinfoViewBinding bindingTimeInfoBinding = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoBinding);

      id = R.id.qk;
      View userTopBinding = ViewBindings.findChildViewById(rootView, id);
      if (userTopBinding == null) {
        break missingId;
      }
      ItemPyqUserTopBinding bindingUserTopBinding = ItemPyqUserTopBinding.bind(userTopBinding);

      id = R.id.uk;
      View wenbaTitleBinding = ViewBindings.findChildViewById(rootView, id);
      if (wenbaTitleBinding == null) {
        break missingId;
      }
      ItemPengyouquanTitleWenbaViewBinding bindingWenbaTitleBinding = ItemPengyouquanTitleWenbaViewBinding.bind(wenbaTitleBinding);

      id = R.id.rl;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.cU;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootLayout refer to one
      // object.
      return new ItemPyqCard66Binding((CardExposureVerticalLayout) rootView, animationView,
          headerView, rootLayout, contentLayout, dividerView, bindingBottomBinding,
          bindingCommentBinding, bindingMultiUserBinding, bindingTimeInfoBinding,
          bindingUserTopBinding, bindingWenbaTitleBinding, mediaContainer, footerView);
    }
    // Example: if the first eleven lookups succeed and R.id.cU is missing, id equals R.id.cU here.
    // The exception text is the fixed prefix plus the package:type/entry name that getResourceName
    // returns for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
