/*
 * Wraps one inflated card layout rooted at a HeavyFrameLayout. It gives typed access to its
 * content container, image, tag, title, source and time text, avatar, praise and comment views,
 * share controls and moreIcon. inflate builds the tree and passes the root to bind. bind performs
 * seventeen lookups in a fixed order and returns an instance only when every one succeeds;
 * otherwise it throws naming the first id not found. Unlike ItemCard22Binding, contentLayout here
 * is a child found by id, not the root.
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

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class ItemCard35Binding implements ViewBinding {
  /**
   * Set only by casting the view passed to bind, so the layout's root must be a HeavyFrameLayout
   * or bind throws ClassCastException when constructing.
   */
  @NonNull
  private final HeavyFrameLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A descendant found under its own id, separate from the root.
   */
  @NonNull
  public final CardExposureVerticalLayout contentLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final PostPraiseCommentView praiseComment;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NormalCardTitleScaleTextView titleText;

  private ItemCard35Binding(@NonNull HeavyFrameLayout rootView, @NonNull ImageView avatarImage,
      @NonNull LinearLayout bottomLayout, @NonNull CardExposureVerticalLayout contentLayout,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentCount,
      @NonNull ImageView image, @NonNull LinearLayout infoLayout, @NonNull ImageView moreIcon,
      @NonNull PostPraiseCommentView praiseComment, @NonNull TextView praiseCount,
      @NonNull TextView shareCount, @NonNull ImageView shareIcon,
      @NonNull LinearLayout shareLayout, @NonNull TextView sourceText, @NonNull TextView tagText,
      @NonNull TextView timeText, @NonNull NormalCardTitleScaleTextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.commentLayout = commentLayout;
    this.commentCount = commentCount;
    this.image = image;
    this.infoLayout = infoLayout;
    this.moreIcon = moreIcon;
    this.praiseComment = praiseComment;
    this.praiseCount = praiseCount;
    this.shareCount = shareCount;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HeavyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard35Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.S8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard35Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.K4;
      // Lookup order decides which id is reported when several are missing: contentLayout is
      // checked first, so it is named even if later views are also absent.
      CardExposureVerticalLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.uo;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.vo;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.mY;
      NormalCardTitleScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nY;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.oY;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.pY;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tY;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.uY;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.yY;
      // The assignment target fixes the expected class, so a view of another type under this id
      // causes ClassCastException instead of the missing-view path.
      PostPraiseCommentView praiseComment = ViewBindings.findChildViewById(rootView, id);
      if (praiseComment == null) {
        break missingId;
      }

      id = R.id.zY;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      id = R.id.AY;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.DY;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.FY;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.GY;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.HY;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.IY;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups, so a wrong root type surfaces
      // only once every child is present.
      return new ItemCard35Binding((HeavyFrameLayout) rootView, avatarImage, bottomLayout,
          contentLayout, commentLayout, commentCount, image, infoLayout, moreIcon, praiseComment,
          praiseCount, shareCount, shareIcon, shareLayout, sourceText, tagText, timeText,
          titleText);
    }
    // For example, if every view except shareCount is present, the chain passes sixteen checks, id
    // is left at R.id.IY, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
