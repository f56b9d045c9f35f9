/*
 * Binds the card layout R.layout.ve to typed fields. It uses the same twelve IDs, in the same
 * order, as the card 72 binding. The difference is that the comment, location, time info, user top
 * and vote containers are bound through share variants of their nested binding classes, while the
 * bottom container uses the same ItemPyqCardBottomBinding as the other cards. inflate produces the
 * view tree and calls bind. bind finds each view, binds nested containers as soon as they are
 * found, and either builds the instance or throws a NullPointerException naming the first missing
 * ID. The root is a CardExposureVerticalLayout.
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

public final class ItemPyqCard72ShareBinding implements ViewBinding {
  /**
   * This points to the same view as rootLayout, because bind passes the one root for both.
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

  /**
   * The comment container is still found under R.id.bk, but it is wrapped by the share variant
   * binding.
   */
  @NonNull
  public final ItemPengyouquanCommentViewByShareBinding shareCommentBinding;

  @NonNull
  public final ItemPengyouquanLocationViewByShareBinding shareLocationBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewShareBinding shareTimeInfoBinding;

  @NonNull
  public final ItemPyqUserTopShareBinding shareUserTopBinding;

  @NonNull
  public final ItemPengyouquanVoteViewByShareBinding shareVoteBinding;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final View footerView;

  /**
   * The constructor is private, so instances exist only through bind, after every lookup has
   * returned non-null.
   */
  private ItemPyqCard72ShareBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View headerView,
      @NonNull CardExposureVerticalLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView, @NonNull ItemPyqCardBottomBinding bottomBinding,
      @NonNull ItemPengyouquanCommentViewByShareBinding shareCommentBinding,
      @NonNull ItemPengyouquanLocationViewByShareBinding shareLocationBinding,
      @NonNull ItemUserPageCommonTimeinfoViewShareBinding shareTimeInfoBinding,
      @NonNull ItemPyqUserTopShareBinding shareUserTopBinding,
      @NonNull ItemPengyouquanVoteViewByShareBinding shareVoteBinding,
      @NonNull FrameLayout mediaContainer, @NonNull View footerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.bottomBinding = bottomBinding;
    this.shareCommentBinding = shareCommentBinding;
    this.shareLocationBinding = shareLocationBinding;
    this.shareTimeInfoBinding = shareTimeInfoBinding;
    this.shareUserTopBinding = shareUserTopBinding;
    this.shareVoteBinding = shareVoteBinding;
    this.mediaContainer = mediaContainer;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard72ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment. The root element's layout_ attributes then
    // go unused until some parent supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard72ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the layout root, not the parent.
    // parent is still passed so the inflater can create layout parameters for the root.
    View root = inflater.inflate(R.layout.ve, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard72ShareBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before the search, so when any null check breaks out of
    // this block, the code after it knows which ID failed.
    missingId: {
      id = R.id.j0;
      // The generic return type of findChildViewById means a view found under this ID with the
      // wrong class throws ClassCastException at the assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast runs after R.id.j0 and R.id.G4 are found. A wrong root class is reported as
      // ClassCastException only when those two views exist.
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
      // The bottom container is bound with the same class that the non-share cards use. Only the
      // five containers after it use share classes.
      ItemPyqCardBottomBinding bindingBottomBinding = ItemPyqCardBottomBinding.bind(bottomBinding);

      id = R.id.bk;
      View shareCommentBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareCommentBinding == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewByShareBinding bindingShareCommentBinding = ItemPengyouquanCommentViewByShareBinding.bind(shareCommentBinding);

      id = R.id.fk;
      View shareLocationBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationBinding == null) {
        break missingId;
      }
      ItemPengyouquanLocationViewByShareBinding bindingShareLocationBinding = ItemPengyouquanLocationViewByShareBinding.bind(shareLocationBinding);

      id = R.id.mk;
      View shareTimeInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeInfoBinding == null) {
        break missingId;
      }
      // R.id.mk is bound here with the share variant, while the card 72 binding binds the same ID
      // with ItemUserPageCommonTimeinfoViewBinding.
      ItemUserPageCommonTimeinfoViewShareBinding bindingShareTimeInfoBinding = ItemUserPageCommonTimeinfoViewShareBinding.bind(shareTimeInfoBinding);

      id = R.id.rk;
      View shareUserTopBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareUserTopBinding == null) {
        break missingId;
      }
      ItemPyqUserTopShareBinding bindingShareUserTopBinding = ItemPyqUserTopShareBinding.bind(shareUserTopBinding);

      id = R.id.tk;
      View shareVoteBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareVoteBinding == null) {
        break missingId;
      }
      ItemPengyouquanVoteViewByShareBinding bindingShareVoteBinding = ItemPengyouquanVoteViewByShareBinding.bind(shareVoteBinding);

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

      // rootView is cast once more, so the private root and rootLayout end up as the same object.
      // This line runs only when all twelve lookups succeeded.
      return new ItemPyqCard72ShareBinding((CardExposureVerticalLayout) rootView, animationView,
          headerView, rootLayout, contentLayout, dividerView, bindingBottomBinding,
          bindingShareCommentBinding, bindingShareLocationBinding, bindingShareTimeInfoBinding,
          bindingShareUserTopBinding, bindingShareVoteBinding, mediaContainer, footerView);
    }
    // Example: if R.id.fk is missing, the lookups for R.id.j0 through R.id.bk succeeded and id
    // equals R.id.fk at the break. The message is the fixed prefix followed by that ID's
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
