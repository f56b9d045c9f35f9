/*
 * Holds typed references to the views of a share variant of the card, found through the same ids,
 * in the same order, as ItemPyqCard73Binding. The differences are in the types. The id used there
 * for the bottom bar is bound here to ItemPengyouquanInfoViewBinding. The comment, time and
 * user-header includes use their share-specific bindings, and both texts are ShareSongTextView.
 * inflate creates the layout and passes its root to bind, which resolves every required view and
 * wraps the four includes, building the holder only when nothing is missing. The root must be a
 * CardExposureVerticalLayout and is exposed through getRoot and as exposureLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * All fields are final and assigned once by the private constructor, so each instance reflects the
 * tree as it was at bind time.
 */
public final class ItemPyqCard73ShareBinding implements ViewBinding {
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
   * Built from the view found by the same id that ItemPyqCard73Binding uses for its bottom bar, so
   * a layout change to that include affects which binding type fits.
   */
  @NonNull
  public final ItemPengyouquanInfoViewBinding infoBinding;

  @NonNull
  public final ItemPengyouquanCommentViewByShareBinding commentByShareBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewShareBinding timeInfoShareBinding;

  @NonNull
  public final ItemPyqUserTopShareBinding userTopShareBinding;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Typed as ShareSongTextView, so the view at this id in this layout must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ShareSongTextView titleShareText;

  @NonNull
  public final ShareSongTextView contentShareText;

  @NonNull
  public final View bottomView;

  /**
   * Called only from bind, after every required view has been found.
   */
  private ItemPyqCard73ShareBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View anchorView,
      @NonNull CardExposureVerticalLayout exposureLayout, @NonNull LinearLayout contentLayout,
      @NonNull BaseDataCardExposureVerticalLayout dataExposureLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView avatarImage,
      @NonNull ItemPengyouquanInfoViewBinding infoBinding,
      @NonNull ItemPengyouquanCommentViewByShareBinding commentByShareBinding,
      @NonNull ItemUserPageCommonTimeinfoViewShareBinding timeInfoShareBinding,
      @NonNull ItemPyqUserTopShareBinding userTopShareBinding, @NonNull FrameLayout mediaContainer,
      @NonNull ShareSongTextView titleShareText, @NonNull ShareSongTextView contentShareText,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.anchorView = anchorView;
    this.exposureLayout = exposureLayout;
    this.contentLayout = contentLayout;
    this.dataExposureLayout = dataExposureLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.infoBinding = infoBinding;
    this.commentByShareBinding = commentByShareBinding;
    this.timeInfoShareBinding = timeInfoShareBinding;
    this.userTopShareBinding = userTopShareBinding;
    this.mediaContainer = mediaContainer;
    this.titleShareText = titleShareText;
    this.contentShareText = contentShareText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard73ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no layout params, and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard73ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false yields parent-typed layout params without
    // attaching, so bind works on a detached tree either way.
    View root = inflater.inflate(R.layout.xe, parent, false);
    // attachToParent true needs a non-null parent for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard73ShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id in the variable at a break, so the
      // message names the view that was absent.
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

      // The cast throws ClassCastException for a root of another type, after two lookups have
      // already succeeded; the same object is cast again at construction.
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
      View infoBinding = ViewBindings.findChildViewById(rootView, id);
      if (infoBinding == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, so a failure there throws with
      // the nested layout's id rather than the include id.
      ItemPengyouquanInfoViewBinding infoBinding_ = ItemPengyouquanInfoViewBinding.bind(infoBinding);

      id = R.id.bk;
      View commentByShareBinding = ViewBindings.findChildViewById(rootView, id);
      if (commentByShareBinding == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewByShareBinding commentByShareBinding_ = ItemPengyouquanCommentViewByShareBinding.bind(commentByShareBinding);

      id = R.id.mk;
      View timeInfoShareBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoShareBinding == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewShareBinding timeInfoShareBinding_ = ItemUserPageCommonTimeinfoViewShareBinding.bind(timeInfoShareBinding);

      id = R.id.rk;
      View userTopShareBinding = ViewBindings.findChildViewById(rootView, id);
      if (userTopShareBinding == null) {
        break missingId;
      }
      ItemPyqUserTopShareBinding userTopShareBinding_ = ItemPyqUserTopShareBinding.bind(userTopShareBinding);

      id = R.id.rl;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.kL;
      ShareSongTextView titleShareText = ViewBindings.findChildViewById(rootView, id);
      if (titleShareText == null) {
        break missingId;
      }

      id = R.id.wL;
      ShareSongTextView contentShareText = ViewBindings.findChildViewById(rootView, id);
      if (contentShareText == null) {
        break missingId;
      }

      id = R.id.cU;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the four nested binds have returned.
      return new ItemPyqCard73ShareBinding((CardExposureVerticalLayout) rootView, animationView,
          anchorView, exposureLayout, contentLayout, dataExposureLayout, footerLayout, avatarImage,
          infoBinding_, commentByShareBinding_, timeInfoShareBinding_, userTopShareBinding_,
          mediaContainer, titleShareText, contentShareText, bottomView);
    }
    // getResourceName turns the id into its package:type/name form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that no longer matches this class fails at runtime, not at compile
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
