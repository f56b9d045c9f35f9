/*
 * Gives typed access to the layout R.layout.Ij: a FrameLayout root with a comment group, a
 * PostPraiseImgTxtNormView and a PostPraiseImgTxtNormSpecialView, and a share group. inflate
 * produces the tree, bind finds the six children by id, and the private constructor stores them
 * with the root. bind throws on the first child it cannot find, so a returned binding never has a
 * null field. The ids match those PostBottomBarBinding uses for the same six views, without its
 * praise layout and icon, collect group, count text or Space views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormSpecialView;
import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseImgTxtNormView;

import com.calnolor.paper.R;

public final class PostBottomBarSideCommentBinding implements ViewBinding {
  /**
   * Same object as rootLayout; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final PostPraiseImgTxtNormView praiseView;

  @NonNull
  public final PostPraiseImgTxtNormSpecialView praiseSpecialView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Reached only from bind once all six children are found.
   */
  private PostBottomBarSideCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout commentLayout,
      @NonNull ImageView commentIcon, @NonNull PostPraiseImgTxtNormView praiseView,
      @NonNull PostPraiseImgTxtNormSpecialView praiseSpecialView,
      @NonNull LinearLayout shareLayout, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.commentLayout = commentLayout;
    this.commentIcon = commentIcon;
    this.praiseView = praiseView;
    this.praiseSpecialView = praiseSpecialView;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomBarSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null and the root is added to it before bind
   * runs, so a later bind failure leaves it attached.
   */
  public static PostBottomBarSideCommentBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Ij, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomBarSideCommentBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Every lookup first sets id, so the code after this block reports the id of whichever child
    // was missing.
    missingId: {
      // Casts before any lookup; a root that is not a FrameLayout raises ClassCastException
      // instead of the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.qz;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rz;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.Az;
      PostPraiseImgTxtNormView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.Cz;
      PostPraiseImgTxtNormSpecialView praiseSpecialView = ViewBindings.findChildViewById(rootView, id);
      if (praiseSpecialView == null) {
        break missingId;
      }

      id = R.id.Ez;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.Fz;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      return new PostBottomBarSideCommentBinding(rootLayout, rootLayout, commentLayout,
          commentIcon, praiseView, praiseSpecialView, shareLayout, shareIcon);
    }
    // Example: a tree holding R.id.qz and R.id.rz but not R.id.Az ends here with id equal to
    // R.id.Az, and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
