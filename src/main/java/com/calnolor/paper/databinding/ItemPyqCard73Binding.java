/*
 * Holds typed references to the views of one card layout, so callers can fill them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each required descendant by id in a fixed order and wraps four included sub-layouts in their
 * own bindings. It builds the holder only when every lookup succeeds. The root must be a
 * CardExposureVerticalLayout and is exposed twice, through getRoot and through exposureLayout. The
 * bottom-bar and user-header sub-bindings come from ItemPyqCardBottomBinding.bind and
 * ItemPyqUserTopBinding.bind, so their own required views are checked during this bind.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Every field is final and set once, so a binding keeps pointing at the views that existed when
 * bind ran; a view replaced later in the tree is not picked up.
 */
public final class ItemPyqCard73Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final CardExposureVerticalLayout exposureLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BaseDataCardExposureVerticalLayout dataExposureLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Its own views are already resolved when this object exists, because bind builds it before the
   * outer constructor runs.
   */
  @NonNull
  public final ItemPyqCardBottomBinding bottomBinding;

  @NonNull
  public final ItemPengyouquanCommentViewBinding commentBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding timeInfoBinding;

  @NonNull
  public final ItemPyqUserTopBinding userTopBinding;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View bottomView;

  private ItemPyqCard73Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View anchorView,
      @NonNull CardExposureVerticalLayout exposureLayout, @NonNull LinearLayout contentLayout,
      @NonNull BaseDataCardExposureVerticalLayout dataExposureLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView avatarImage,
      @NonNull ItemPyqCardBottomBinding bottomBinding,
      @NonNull ItemPengyouquanCommentViewBinding commentBinding,
      @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoBinding,
      @NonNull ItemPyqUserTopBinding userTopBinding, @NonNull FrameLayout mediaContainer,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull View bottomView) {
    // Only bind calls this, and only after every lookup has returned non-null, which is what makes
    // the NonNull markings on the fields hold.
    this.rootView = rootView;
    this.animationView = animationView;
    this.anchorView = anchorView;
    this.exposureLayout = exposureLayout;
    this.contentLayout = contentLayout;
    this.dataExposureLayout = dataExposureLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.bottomBinding = bottomBinding;
    this.commentBinding = commentBinding;
    this.timeInfoBinding = timeInfoBinding;
    this.userTopBinding = userTopBinding;
    this.mediaContainer = mediaContainer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard73Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root element's layout
    // attributes, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard73Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToRoot false lets the inflater build layout params of the parent's type
    // while leaving the view detached, so bind sees the same tree whether or not it is attached.
    View root = inflater.inflate(R.layout.we, parent, false);
    // attachToParent true requires a non-null parent; the null parent passed by the one-argument
    // overload is safe only because that overload also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard73Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the id whose view was absent,
      // and the exception message names that view. The views found earlier are simply discarded.
      id = R.id.j0;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is another type, after the first two
      // lookups have already succeeded and before the rest run.
      CardExposureVerticalLayout exposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.U4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.j9;
      BaseDataCardExposureVerticalLayout dataExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataExposureLayout == null) {
        break missingId;
      }

      id = R.id.k9;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.w9;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Zj;
      // Only the included view is found here; the wrapping bind then checks that view's own
      // children and throws its own missing-view error, naming an id inside the sub-layout.
      View bottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomBinding == null) {
        break missingId;
      }
      // ItemPyqCardBottomBinding.bind casts this view to FrameLayout, so the included layout's
      // root must be one.
      ItemPyqCardBottomBinding bottomBinding_ = ItemPyqCardBottomBinding.bind(bottomBinding);

      id = R.id.bk;
      View commentBinding = ViewBindings.findChildViewById(rootView, id);
      if (commentBinding == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding commentBinding_ = ItemPengyouquanCommentViewBinding.bind(commentBinding);

      id = R.id.mk;
      View timeInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoBinding == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding timeInfoBinding_ = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoBinding);

      id = R.id.rk;
      View userTopBinding = ViewBindings.findChildViewById(rootView, id);
      if (userTopBinding == null) {
        break missingId;
      }
      // ItemPyqUserTopBinding.bind casts this view to LinearLayout, so the included header's root
      // must be one.
      ItemPyqUserTopBinding userTopBinding_ = ItemPyqUserTopBinding.bind(userTopBinding);

      id = R.id.rl;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.kL;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wL;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cU;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the four nested binds have succeeded.
      return new ItemPyqCard73Binding((CardExposureVerticalLayout) rootView, animationView,
          anchorView, exposureLayout, contentLayout, dataExposureLayout, footerLayout, avatarImage,
          bottomBinding_, commentBinding_, timeInfoBinding_, userTopBinding_, mediaContainer,
          titleText, contentText, bottomView);
    }
    // getResourceName gives the id's full package:type/name form for the message, and itself
    // throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
