/*
 * Binds a comment-quote row: a LinearLayout root plus nine descendants found by id, including a
 * frame, a PostPraiseCommentQuoteView, name and time text, a ShapeableImageView and a
 * CommentScaleContTextView. inflate produces the tree and calls bind, which looks the children up
 * one at a time and constructs the binding only after every lookup has succeeded. A missing view
 * aborts with a NullPointerException naming its resource.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.quote.PostPraiseCommentQuoteView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCommentQuoteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is not looked up: bind uses the root view itself, so container and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PostPraiseCommentQuoteView praiseQuote;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CommentScaleContTextView contentView;

  private ItemCommentQuoteNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frame,
      @NonNull PostPraiseCommentQuoteView praiseQuote, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameText, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull TextView timeText, @NonNull TextView contentText,
      @NonNull CommentScaleContTextView contentView) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.praiseQuote = praiseQuote;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.timeText = timeText;
    this.contentText = contentText;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentQuoteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentQuoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters from parent
    // without adding it. The explicit addView does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.Va, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentQuoteNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container. If the inflated root is not a LinearLayout, this cast
      // throws ClassCastException before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // Each lookup first stores its id, so that a break leaves id naming the view that was not
      // found. The checks run in field order and stop at the first gap.
      id = R.id.B7;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.M7;
      // findChildViewById is generic and its result is cast on assignment. A view with this id but
      // the wrong class therefore throws ClassCastException here rather than being reported as
      // missing.
      PostPraiseCommentQuoteView praiseQuote = ViewBindings.findChildViewById(rootView, id);
      if (praiseQuote == null) {
        break missingId;
      }

      id = R.id.N7;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.O7;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.am;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Jv;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.cD;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.DK;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.LS;
      CommentScaleContTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ItemCommentQuoteNewBinding((LinearLayout) rootView, container, frame,
          praiseQuote, infoLayout, nameText, avatarImage, badgeImage, timeText, contentText,
          contentView);
    }
    // Example: if the frame and praise view are found but N7 is absent, id still equals R.id.N7
    // when the break lands here. The message names that resource, and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
