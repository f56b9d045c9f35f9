/*
 * Gives typed access to the layout R.layout.Kj, whose expected tree has the same six children, ids
 * and types that PostBottomBarSideCommentBinding reads from R.layout.Ij. Those are a comment
 * layout and icon, the PostPraiseImgTxtNormView and PostPraiseImgTxtNormSpecialView, and a share
 * layout and icon. inflate creates the views and calls bind, which checks the children in that
 * order and builds the binding only when none is missing; otherwise it throws naming the first
 * missing id.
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

public final class PostImgtxtBottomBarSideCommentBinding implements ViewBinding {
  /**
   * Private copy of the root for getRoot; the public rootLayout field points to the same
   * FrameLayout.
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
   * Only bind calls this, passing the root cast to FrameLayout for both of the first two
   * parameters.
   */
  private PostImgtxtBottomBarSideCommentBinding(@NonNull FrameLayout rootView,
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
  public static PostImgtxtBottomBarSideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostImgtxtBottomBarSideCommentBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is supplied only so the root's layout
    // parameters suit it.
    View root = inflater.inflate(R.layout.Kj, parent, false);
    // parent must be non-null here; the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImgtxtBottomBarSideCommentBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups run in field order, and a break out of this block carries the id of the failing
    // lookup in id.
    missingId: {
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

      return new PostImgtxtBottomBarSideCommentBinding(rootLayout, rootLayout, commentLayout,
          commentIcon, praiseView, praiseSpecialView, shareLayout, shareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only R.id.Fz is missing, the five earlier lookups succeed, id ends as R.id.Fz,
    // and the exception names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
