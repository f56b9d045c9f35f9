/*
 * Keeps direct references to the required views of the shared-card layout, R.layout.Dg. Most of
 * those text views are ShareSongTextView, and the praise control is PostPraiseCommentByShareView.
 * As with other bindings, inflate creates the tree and hands its root to bind. Bind checks each
 * child id in a fixed order, starting with titleText. The private constructor runs only after
 * every child is found, so a returned binding has no null field. The first absent child ends
 * binding with a NullPointerException naming its resource.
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
import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentByShareView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Immutable after construction: every field is final and assigned once from bind's lookups, so a
 * new tree needs a new binding.
 */
public final class ItemWonderfulCommentSingleCardByShareBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it, as the ViewBinding interface expects.
   */
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Refers to the same view as rootView, since bind supplies its cast root for both.
   */
  @NonNull
  public final CardExposureVerticalLayout card;

  /**
   * Its lookup comes first in bind, so when several views are absent, its id is the one reported.
   */
  @NonNull
  public final ShareSongTextView titleText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ShareSongTextView nameText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ShareSongTextView timeText;

  @NonNull
  public final ShareSongTextView contentText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final PostPraiseCommentByShareView praiseView;

  @NonNull
  public final ShareSongTextView praiseCountText;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ShareSongTextView replyText;

  @NonNull
  public final ShareSongTextView shareText;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShareSongTextView hotText;

  @NonNull
  public final ShareSongTextView moreText;

  /**
   * Private, so bind is the only caller; every argument has already passed a null check there.
   */
  private ItemWonderfulCommentSingleCardByShareBinding(
      @NonNull CardExposureVerticalLayout rootView, @NonNull CardExposureVerticalLayout card,
      @NonNull ShareSongTextView titleText, @NonNull ShapeableImageView avatar,
      @NonNull ShapeableImageView cover, @NonNull RelativeLayout infoLayout,
      @NonNull ShareSongTextView nameText, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull ShareSongTextView timeText,
      @NonNull ShareSongTextView contentText, @NonNull ImageView likeIcon,
      @NonNull ImageView commentIcon, @NonNull FrameLayout imageContainer,
      @NonNull PostPraiseCommentByShareView praiseView,
      @NonNull ShareSongTextView praiseCountText, @NonNull LinearLayout replyLayout,
      @NonNull LinearLayout shareLayout, @NonNull ShareSongTextView replyText,
      @NonNull ShareSongTextView shareText, @NonNull ImageView replyIcon,
      @NonNull ImageView shareIcon, @NonNull LinearLayout bottomLayout,
      @NonNull ShareSongTextView hotText, @NonNull ShareSongTextView moreText) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
    this.avatar = avatar;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.imageContainer = imageContainer;
    this.praiseView = praiseView;
    this.praiseCountText = praiseCountText;
    this.replyLayout = replyLayout;
    this.shareLayout = shareLayout;
    this.replyText = replyText;
    this.shareText = shareText;
    this.replyIcon = replyIcon;
    this.shareIcon = shareIcon;
    this.bottomLayout = bottomLayout;
    this.hotText = hotText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    // Hands back the stored root each time, the view callers add to a container.
    return rootView;
  }

  @NonNull
  public static ItemWonderfulCommentSingleCardByShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build LayoutParams for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulCommentSingleCardByShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment stays false, so the inflater returns the
    // card root itself rather than the parent.
    View root = inflater.inflate(R.layout.Dg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path go through the same checks in bind.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the view must be a
   * CardExposureVerticalLayout, and all ids below must sit among its descendants.
   */
  @NonNull
  public static ItemWonderfulCommentSingleCardByShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before the lookups means a wrong root type throws ClassCastException before any
      // child is searched.
      CardExposureVerticalLayout root = (CardExposureVerticalLayout) rootView;
      id = R.id.S7;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id, which leads to the break.
      ShareSongTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.go;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // For example, if titleText and avatar are found but cover is not, id still holds R.id.ho
      // when the break runs, and that resource is named.
      id = R.id.ho;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.lY;
      // This id must resolve to a RelativeLayout; another view type under it throws
      // ClassCastException instead of taking the null path.
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mY;
      ShareSongTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nY;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.oY;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.pY;
      ShareSongTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tY;
      ShareSongTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.uY;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.vY;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.wY;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.yY;
      // Needs the PostPraiseCommentByShareView class or a subclass under this id, or the
      // assignment throws ClassCastException.
      PostPraiseCommentByShareView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.zY;
      ShareSongTextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = R.id.AY;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.BY;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.CY;
      ShareSongTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.DY;
      ShareSongTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.FY;
      ImageView replyIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.GY;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.HY;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.IY;
      ShareSongTextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.JY;
      ShareSongTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // rootView goes in as both the private root and card, so those two fields are one object.
      return new ItemWonderfulCommentSingleCardByShareBinding((CardExposureVerticalLayout) rootView,
          root, titleText, avatar, cover, infoLayout, nameText, headerLayout, footerLayout,
          timeText, contentText, likeIcon, commentIcon, imageContainer, praiseView, praiseCountText,
          replyLayout, shareLayout, replyText, shareText, replyIcon, shareIcon, bottomLayout,
          hotText, moreText);
    }
    // Only a break reaches this point; getResourceName expands the last assigned id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown, so no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
