/*
 * Binds the card layout R.layout.ue, whose root is a CardExposureVerticalLayout, so its views can
 * be used through typed public fields. inflate creates the view tree and then calls bind. bind
 * looks up twelve IDs in order, hands six of the found containers to nested binding classes, and
 * constructs the binding only when nothing is missing. The ID set matches the share variant of
 * this card, which binds the same IDs with its own nested classes. The vote binding type is
 * imported from the cn.daltefen.paper.databinding package, while the other nested binding types
 * are in this class's own package.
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
import cn.daltefen.paper.databinding.ItemPengyouquanVoteViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemPyqCard72Binding implements ViewBinding {
  /**
   * This is the same instance as rootLayout. Only getRoot exposes it under this name.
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
  public final ItemPengyouquanLocationViewBinding locationBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding timeInfoBinding;

  @NonNull
  public final ItemPyqUserTopBinding userTopBinding;

  @NonNull
  public final ItemPengyouquanVoteViewBinding voteBinding;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final View footerView;

  private ItemPyqCard72Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View headerView,
      @NonNull CardExposureVerticalLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView, @NonNull ItemPyqCardBottomBinding bottomBinding,
      @NonNull ItemPengyouquanCommentViewBinding commentBinding,
      @NonNull ItemPengyouquanLocationViewBinding locationBinding,
      @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoBinding,
      @NonNull ItemPyqUserTopBinding userTopBinding,
      @NonNull ItemPengyouquanVoteViewBinding voteBinding, @NonNull FrameLayout mediaContainer,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.bottomBinding = bottomBinding;
    this.commentBinding = commentBinding;
    this.locationBinding = locationBinding;
    this.timeInfoBinding = timeInfoBinding;
    this.userTopBinding = userTopBinding;
    this.voteBinding = voteBinding;
    this.mediaContainer = mediaContainer;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard72Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the view and passes no parent, so the root gets no layout
    // parameters from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so that root is the layout's own root, which bind
    // requires. When the caller asks for attachment, the view is attached by hand below.
    View root = inflater.inflate(R.layout.ue, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard72Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means a required view was not found. id is set before
    // every lookup, so it identifies the missing view for the message below.
    missingId: {
      id = R.id.j0;
      // Because findChildViewById is generic, a view with this ID of an unexpected class throws
      // ClassCastException at the assignment rather than reaching the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast. That can only happen
      // once R.id.j0 and R.id.G4 were found, so a missing view among those two is reported first.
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
      // Each nested bind is called on the container immediately after its lookup, before the next
      // ID is tried.
      ItemPyqCardBottomBinding bindingBottomBinding = ItemPyqCardBottomBinding.bind(bottomBinding);

      id = R.id.bk;
      View commentBinding = ViewBindings.findChildViewById(rootView, id);
      if (commentBinding == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding bindingCommentBinding = ItemPengyouquanCommentViewBinding.bind(commentBinding);

      id = R.id.fk;
      View locationBinding = ViewBindings.findChildViewById(rootView, id);
      if (locationBinding == null) {
        break missingId;
      }
      ItemPengyouquanLocationViewBinding bindingLocationBinding = ItemPengyouquanLocationViewBinding.bind(locationBinding);

      id = R.id.mk;
      View timeInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoBinding == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding bindingTimeInfoBinding = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoBinding);

      id = R.id.rk;
      View userTopBinding = ViewBindings.findChildViewById(rootView, id);
      if (userTopBinding == null) {
        break missingId;
      }
      // The user top container is found under R.id.rk here, while the card 66 binding uses
      // R.id.qk.
      ItemPyqUserTopBinding bindingUserTopBinding = ItemPyqUserTopBinding.bind(userTopBinding);

      id = R.id.tk;
      View voteBinding = ViewBindings.findChildViewById(rootView, id);
      if (voteBinding == null) {
        break missingId;
      }
      // This vote binding comes from the cn.daltefen.paper.databinding package.
      ItemPengyouquanVoteViewBinding bindingVoteBinding = ItemPengyouquanVoteViewBinding.bind(voteBinding);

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

      // rootView and rootLayout are passed as the same object. This line is reached only when all
      // twelve lookups succeeded.
      return new ItemPyqCard72Binding((CardExposureVerticalLayout) rootView, animationView,
          headerView, rootLayout, contentLayout, dividerView, bindingBottomBinding,
          bindingCommentBinding, bindingLocationBinding, bindingTimeInfoBinding,
          bindingUserTopBinding, bindingVoteBinding, mediaContainer, footerView);
    }
    // Example: if R.id.tk is missing, the ten lookups before it succeeded and id equals R.id.tk at
    // the break. getResourceName gives its package:type/entry name, and that name follows the
    // fixed prefix in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
