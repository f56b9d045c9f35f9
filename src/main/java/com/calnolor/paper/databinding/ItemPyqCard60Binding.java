/*
 * Binds an inflated layout rooted at a LinearLayout to six direct views and to six nested bindings
 * for sub-trees. bind looks up each piece by id in a fixed order. For each sub-tree it first finds
 * that sub-tree's root view here, then calls the nested binding's own bind on it. Any id missing
 * at this level ends in a NullPointerException naming it, while an exception from a nested bind
 * passes out of that call instead. The finished instance keeps every reference final, and
 * bodyLayout is the root itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

@SuppressWarnings("unused")
public final class ItemPyqCard60Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View topDivider;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * The nested binding fields give access to views inside their sub-trees through their own fields
   * and getRoot, with no further lookups here.
   */
  @NonNull
  public final ItemPyqCardBottomBinding bottomBinding;

  @NonNull
  public final ItemPengyouquanCommentViewBinding commentBinding;

  @NonNull
  public final ItemUserPageCommonTimeinfoViewBinding timeInfoBinding;

  @NonNull
  public final ItemPengyouquanTitleWenbaViewBinding wenbaTitleBinding;

  @NonNull
  public final ItemPengyouquanTitleViewBinding titleBinding;

  @NonNull
  public final ItemPyqUserTopBinding userTopBinding;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShapeableImageView avatarImage;

  private ItemPyqCard60Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View topDivider,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
      @NonNull View bottomDivider, @NonNull ItemPyqCardBottomBinding bottomBinding,
      @NonNull ItemPengyouquanCommentViewBinding commentBinding,
      @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoBinding,
      @NonNull ItemPengyouquanTitleWenbaViewBinding wenbaTitleBinding,
      @NonNull ItemPengyouquanTitleViewBinding titleBinding,
      @NonNull ItemPyqUserTopBinding userTopBinding, @NonNull FrameLayout contentFrame,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.topDivider = topDivider;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.bottomDivider = bottomDivider;
    this.bottomBinding = bottomBinding;
    this.commentBinding = commentBinding;
    this.timeInfoBinding = timeInfoBinding;
    this.wenbaTitleBinding = wenbaTitleBinding;
    this.titleBinding = titleBinding;
    this.userTopBinding = userTopBinding;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPyqCard60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPyqCard60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params; attaching is done below so that
    // bind receives this layout's root.
    View root = inflater.inflate(R.layout.oe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPyqCard60Binding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    // Each nested binding is built as soon as its root view is found, so a failure inside one
    // aborts bind before later ids are checked.
    missingId: {
      id = R.id.j0;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.G4;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step can fail only with
      // ClassCastException and leaves id unchanged.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.U4;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.h5;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Two steps per sub-tree: its root is found as a plain View so that the null check reports
      // this id, and only afterwards is the nested binding built from it.
      id = R.id.Zj;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method; the labeled block
      // handles only null lookups made at this level.
      ItemPyqCardBottomBinding bottomBinding = ItemPyqCardBottomBinding.bind(bottomView);

      id = R.id.ak;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      ItemPengyouquanCommentViewBinding commentBinding = ItemPengyouquanCommentViewBinding.bind(commentView);

      id = R.id.lk;
      View timeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoView == null) {
        break missingId;
      }
      ItemUserPageCommonTimeinfoViewBinding timeInfoBinding = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoView);

      id = R.id.nk;
      View wenbaTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wenbaTitleView == null) {
        break missingId;
      }
      ItemPengyouquanTitleWenbaViewBinding wenbaTitleBinding = ItemPengyouquanTitleWenbaViewBinding.bind(wenbaTitleView);

      id = R.id.pk;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ItemPengyouquanTitleViewBinding titleBinding = ItemPengyouquanTitleViewBinding.bind(titleView);

      id = R.id.qk;
      View userTopView = ViewBindings.findChildViewById(rootView, id);
      if (userTopView == null) {
        break missingId;
      }
      ItemPyqUserTopBinding userTopBinding = ItemPyqUserTopBinding.bind(userTopView);

      id = R.id.rl;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dn;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView, the same object already stored as
      // bodyLayout.
      return new ItemPyqCard60Binding((LinearLayout) rootView, animationView, topDivider,
          bodyLayout, footerLayout, bottomDivider, bottomBinding, commentBinding, timeInfoBinding,
          wenbaTitleBinding, titleBinding, userTopBinding, contentFrame, avatarImage);
    }
    // Example: if the lookup for R.id.qk returns null, the five nested bindings built before it
    // are discarded as the exception propagates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
