/*
 * Builds a typed holder for an inflated card whose root is a CardExposureVerticalLayout, so
 * callers reach its children through fields instead of repeating id lookups. Either inflate
 * overload creates the view tree and passes it to bind. bind resolves eleven children by id and
 * wraps six of them in nested bindings of their own. It then hands everything to the private
 * constructor. If a required child is absent, bind stops at the first gap and throws with that
 * child's resource name, so a returned binding never holds a null reference.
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

public final class ItemPyqCard60ShareBinding implements ViewBinding {
  /**
   * Refers to the same object as cardLayout, because bind stores the single root view it receives
   * in both fields.
   */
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

  /**
   * Nested bindings like this one are built by calling their own bind on the found child. A view
   * missing inside that child therefore throws from the nested class, not from the check here.
   */
  @NonNull
  public final ItemPengyouquanInfoViewBinding infoView;

  @NonNull
  public final ItemPengyouquanCommentViewByShareBinding commentView;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewShareBinding timeInfoView;

  @NonNull
  public final ItemPengyouquanTitleWenbaViewByShareBinding wenbaTitleView;

  @NonNull
  public final ItemPengyouquanTitleViewByShareBinding titleView;

  @NonNull
  public final ItemPyqUserTopShareBinding userTopView;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Private so that bind, after every child has been found, is the only way to obtain an instance.
   * The final fields then never point at other views.
   */
  private ItemPyqCard60ShareBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View topView,
      @NonNull CardExposureVerticalLayout cardLayout,
      @NonNull LinearLayout contentLayout, @NonNull View bottomView,
      @NonNull ItemPengyouquanInfoViewBinding infoView,
      @NonNull ItemPengyouquanCommentViewByShareBinding commentView,
      @NonNull ItemUserPageCommonTimeinfoViewShareBinding timeInfoView,
      @NonNull ItemPengyouquanTitleWenbaViewByShareBinding wenbaTitleView,
      @NonNull ItemPengyouquanTitleViewByShareBinding titleView,
      @NonNull ItemPyqUserTopShareBinding userTopView, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.topView = topView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.bottomView = bottomView;
    this.infoView = infoView;
    this.commentView = commentView;
    this.timeInfoView = timeInfoView;
    this.wenbaTitleView = wenbaTitleView;
    this.titleView = titleView;
    this.userTopView = userTopView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemPyqCard60ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root receives layout params that fit it. Attaching
   * is done afterwards by hand when attachToParent is true, which needs a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPyqCard60ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard60ShareBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names exactly the child that was missing.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, skipping the constructor;
    // if every lookup succeeds, bind returns from inside the block. Example: if j0 and G4 resolve
    // but U4 does not, id is R.id.U4 at the break and the message carries that resource's name.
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

      // Not a lookup: the root itself is cast. A root of another type therefore ends bind with
      // ClassCastException rather than the missing-view error, and only after j0 and G4 were
      // already found.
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

      id = R.id.Zj;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      // The child is checked only for presence here; ItemPengyouquanInfoViewBinding.bind then
      // resolves and checks its inner views.
      ItemPengyouquanInfoViewBinding infoViewBinding = ItemPengyouquanInfoViewBinding.bind(infoView);

      id = R.id.ak;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewByShareBinding commentViewBinding = ItemPengyouquanCommentViewByShareBinding.bind(commentView);

      id = R.id.lk;
      View timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewShareBinding timeInfoViewBinding = ItemUserPageCommonTimeinfoViewShareBinding.bind(timeInfoView);

      id = R.id.nk;
      View wenbaTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wenbaTitleView == null) {
        break missingId;
      }
      ItemPengyouquanTitleWenbaViewByShareBinding wenbaTitleViewBinding = ItemPengyouquanTitleWenbaViewByShareBinding.bind(wenbaTitleView);

      id = R.id.pk;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ItemPengyouquanTitleViewByShareBinding titleViewBinding = ItemPengyouquanTitleViewByShareBinding.bind(titleView);

      id = R.id.qk;
      View userTopView = ViewBindings.findChildViewById(rootView, id);
      if (userTopView == null) {
        break missingId;
      }
      ItemPyqUserTopShareBinding userTopViewBinding = ItemPyqUserTopShareBinding.bind(userTopView);

      // Last lookup. If only rl is missing, the six nested bindings already built are discarded
      // along with the exception.
      id = R.id.rl;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ItemPyqCard60ShareBinding((CardExposureVerticalLayout) rootView, animationView,
          topView, cardLayout, contentLayout, bottomView, infoViewBinding, commentViewBinding,
          timeInfoViewBinding, wenbaTitleViewBinding, titleViewBinding, userTopViewBinding,
          containerLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
