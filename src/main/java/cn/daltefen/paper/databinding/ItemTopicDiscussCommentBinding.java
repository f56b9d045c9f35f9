/*
 * Gives typed access to the views of one comment list item. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and otherwise passes all the views to the private constructor. The instance keeps the
 * root and its exposed children as final fields, so callers read them directly instead of calling
 * findViewById. No other state is kept, and each bind call makes a new instance with fresh
 * lookups.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.NewPostPraiseQaCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.calnolor.paper.R;

/**
 * Instances come only from bind, because the constructor is private; inflate also ends in bind.
 */
public final class ItemTopicDiscussCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commentLine;

  @NonNull
  public final NewPostPraiseQaCommentView commentPostPraise;

  @NonNull
  public final LinearLayout commentShare;

  @NonNull
  public final TextView commentShareTxt;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommentScaleContTextView userComment;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userVip;

  /**
   * Receives views that bind has already checked for null and stores the ones this class exposes.
   * It does no lookups itself, so the argument order here must match the call in bind.
   */
  private ItemTopicDiscussCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentExpandMore, @NonNull View commentLine,
      @NonNull NewPostPraiseQaCommentView commentPostPraise, @NonNull LinearLayout commentShare,
      @NonNull TextView commentShareTxt, @NonNull LinearLayout itemLinear,
      @NonNull ImageView moreMenu, @NonNull FrameLayout moreMenuContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyComment, @NonNull TextView time,
      @NonNull CommentScaleContTextView userComment, @NonNull ImageView userIcon,
      @NonNull ImageView userIdentity, @NonNull TextView userName, @NonNull ImageView userVip) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentPostPraise = commentPostPraise;
    this.commentShare = commentShare;
    this.commentShareTxt = commentShareTxt;
    this.moreMenu = moreMenu;
    this.recyclerView = recyclerView;
    this.replyComment = replyComment;
    this.time = time;
    this.userComment = userComment;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userVip = userVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDiscussCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is the view bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_topic_discuss_comment, parent, false);
    // parent is dereferenced here, so asking to attach requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTopicDiscussCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block's last statement returns, so only a break reaches the code after it; that code
    // runs only when a view is missing.
    missingId: {
      id = R.id.comment_expand_more;
      // findChildViewById searches the views below rootView, so an id set on rootView itself is
      // not matched.
      TextView commentExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (commentExpandMore == null) {
        break missingId;
      }

      id = R.id.comment_line;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_post_praise;
      NewPostPraiseQaCommentView commentPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (commentPostPraise == null) {
        break missingId;
      }

      id = R.id.comment_share;
      LinearLayout commentShare = ViewBindings.findChildViewById(rootView, id);
      if (commentShare == null) {
        break missingId;
      }

      id = R.id.comment_share_txt;
      TextView commentShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentShareTxt == null) {
        break missingId;
      }

      id = R.id.item_linear;
      LinearLayout itemLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemLinear == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.more_menu_container;
      FrameLayout moreMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both time and user_icon were absent, the exception would
      // name time, because it is checked first and the block exits there.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_comment;
      CommentScaleContTextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_identity;
      ImageView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemTopicDiscussCommentBinding((LinearLayout) rootView, commentExpandMore,
          commentLine, commentPostPraise, commentShare, commentShareTxt, itemLinear, moreMenu,
          moreMenuContainer, recyclerView, replyComment, time, userComment, userIcon, userIdentity,
          userName, userVip);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
