/*
 * Holds typed references to the views of the item_card3_from_follow layout, so callers read fields
 * instead of searching by id. Both inflate overloads funnel into bind, which resolves the ten
 * looked-up views one by one in a fixed order. The first lookup that returns null aborts with an
 * exception naming its resource id. The root LinearLayout doubles as contentLayout, and getRoot
 * returns that same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardCommentView;
import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.text.NormalCardContentScaleTextView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemCard3FromFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's scaled content text view, so the layout must declare content_text with that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final NormalCardContentScaleTextView contentText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SkinLineView divider;

  /**
   * Looked up like the plain views, so the layout must contain comment_view even when a card shows
   * no comment.
   */
  @NonNull
  public final PraiseTopicCardCommentView commentView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final NormalCardTitleScaleTextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * The parameter order here differs from the field order; bind passes its arguments in this
   * parameter order, so reordering either side without the other swaps views of the same type.
   */
  private ItemCard3FromFollowBinding(@NonNull LinearLayout rootView,
      @NonNull NormalCardContentScaleTextView contentText, @NonNull TextView countText,
      @NonNull TextView sourceText, @NonNull LinearLayout contentLayout,
      @NonNull ImageView avatarImage, @NonNull SkinLineView divider,
      @NonNull PraiseTopicCardCommentView commentView,
      @NonNull NormalCardTitleScaleTextView titleText, @NonNull ImageView thumbnailImage,
      @NonNull ImageView playIcon, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.commentView = commentView;
    this.countText = countText;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard3FromFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when attachToParent is false; when it is true,
   * parent must be non-null.
   */
  @NonNull
  public static ItemCard3FromFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card3_from_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from content_text through time_text; the earliest missing one decides the message
   * even if later ones are also absent.
   */
  @NonNull
  public static ItemCard3FromFollowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content_text;
      NormalCardContentScaleTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot break to the error path; a root of
      // another type throws ClassCastException instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.divider;
      SkinLineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.comment_view;
      PraiseTopicCardCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.title_text;
      NormalCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The three TextViews and the three ImageViews share types, so only their position in this
      // call keeps count_text, source_text and time_text, and avatar, thumbnail and play icon, in
      // the right fields.
      return new ItemCard3FromFollowBinding((LinearLayout) rootView, contentText, countText,
          sourceText, contentLayout, avatarImage, divider, commentView, titleText, thumbnailImage,
          playIcon, timeText);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
