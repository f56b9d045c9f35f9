/*
 * Gives typed access to the item_pyq_card60 view tree: a CardExposureVerticalLayout root, its
 * plain child views, a Lottie animation view and six nested bindings for included sub-layouts.
 * inflate builds the layout detached, attaches it to parent only when asked, then passes it to
 * bind. bind walks the IDs in a fixed order. For each included layout it finds the container view,
 * then calls that layout's own bind on it, so the nested trees are wrapped in one pass. The first
 * missing ID ends the walk with a NullPointerException naming it.
 */
package cn.daltefen.paper.databinding;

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

public final class ItemPyqCard60Binding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View cardBottomMargin;

  /**
   * Same object as rootView: bind fills both from the one cast root view.
   */
  @NonNull
  public final CardExposureVerticalLayout cardView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final View cardTopMargin;

  /**
   * Each included field is a nested binding over a sub-tree of this card, not a bare View; reach
   * the sub-layout's children through it.
   */
  @NonNull
  public final ItemPyqCardBottomBinding includedBottom;

  @NonNull
  public final ItemPengyouquanCommentViewBinding includedComment;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding includedTime;

  @NonNull
  public final ItemPengyouquanTitleWenbaViewBinding includedTitleWenba;

  @NonNull
  public final ItemPengyouquanTitleViewBinding includedTransshipment;

  @NonNull
  public final ItemPyqUserTopBinding includedUser;

  @NonNull
  public final FrameLayout itemLayout;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ItemPyqCard60Binding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View cardBottomMargin,
      @NonNull CardExposureVerticalLayout cardView, @NonNull LinearLayout cardLayout,
      @NonNull View cardTopMargin, @NonNull ItemPyqCardBottomBinding includedBottom,
      @NonNull ItemPengyouquanCommentViewBinding includedComment,
      @NonNull ItemUserPageCommonTimeinfoViewBinding includedTime,
      @NonNull ItemPengyouquanTitleWenbaViewBinding includedTitleWenba,
      @NonNull ItemPengyouquanTitleViewBinding includedTransshipment,
      @NonNull ItemPyqUserTopBinding includedUser, @NonNull FrameLayout itemLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardBottomMargin = cardBottomMargin;
    this.cardView = cardView;
    this.cardLayout = cardLayout;
    this.cardTopMargin = cardTopMargin;
    this.includedBottom = includedBottom;
    this.includedComment = includedComment;
    this.includedTime = includedTime;
    this.includedTitleWenba = includedTitleWenba;
    this.includedTransshipment = includedTransshipment;
    this.includedUser = includedUser;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, while the flag below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.item_pyq_card60, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard60Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // On a break, id still holds the ID that failed; e.g. if animation_view and card_bottom_margin
    // are found but card_layout is not, id is R.id.card_layout when control leaves the block.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_bottom_margin;
      View cardBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMargin == null) {
        break missingId;
      }

      // The root is cast only after two lookups. A tree missing animation_view or
      // card_bottom_margin reports that ID first, while one with both present but another root
      // type fails here with ClassCastException.
      CardExposureVerticalLayout cardView = (CardExposureVerticalLayout) rootView;

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_top_margin;
      View cardTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMargin == null) {
        break missingId;
      }

      id = R.id.included_bottom;
      // Included layouts are found as plain Views by their include ID and then wrapped by the
      // matching binding class.
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      // This nested bind is not wrapped in a try, so any exception it throws leaves this method
      // directly instead of reaching the message below.
      ItemPyqCardBottomBinding binding_includedBottom = ItemPyqCardBottomBinding.bind(includedBottom);

      id = R.id.included_comment;
      View includedComment = ViewBindings.findChildViewById(rootView, id);
      if (includedComment == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding binding_includedComment = ItemPengyouquanCommentViewBinding.bind(includedComment);

      id = R.id.included_time;
      View includedTime = ViewBindings.findChildViewById(rootView, id);
      if (includedTime == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding binding_includedTime = ItemUserPageCommonTimeinfoViewBinding.bind(includedTime);

      id = R.id.included_title_wenba;
      View includedTitleWenba = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleWenba == null) {
        break missingId;
      }
      ItemPengyouquanTitleWenbaViewBinding binding_includedTitleWenba = ItemPengyouquanTitleWenbaViewBinding.bind(includedTitleWenba);

      id = R.id.included_transshipment;
      View includedTransshipment = ViewBindings.findChildViewById(rootView, id);
      if (includedTransshipment == null) {
        break missingId;
      }
      ItemPengyouquanTitleViewBinding binding_includedTransshipment = ItemPengyouquanTitleViewBinding.bind(includedTransshipment);

      id = R.id.included_user;
      View includedUser = ViewBindings.findChildViewById(rootView, id);
      if (includedUser == null) {
        break missingId;
      }
      ItemPyqUserTopBinding binding_includedUser = ItemPyqUserTopBinding.bind(includedUser);

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, matching the two fields that refer
      // to it.
      return new ItemPyqCard60Binding((CardExposureVerticalLayout) rootView, animationView,
          cardBottomMargin, cardView, cardLayout, cardTopMargin, binding_includedBottom,
          binding_includedComment, binding_includedTime, binding_includedTitleWenba,
          binding_includedTransshipment, binding_includedUser, itemLayout);
    }
    // Only a break from the lookups in this block reaches here; getResourceName gives the
    // package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
