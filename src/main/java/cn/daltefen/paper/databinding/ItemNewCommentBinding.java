/*
 * Maps the views of the item_new_comment layout onto typed public fields so callers can reach each
 * part of a comment row without repeated lookups. inflate builds the view tree and passes it to
 * bind. bind finds every required child by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. Otherwise it passes all the views to the private
 * constructor. The root must be a LinearLayout, because bind casts it to one only after every
 * lookup has succeeded.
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

public final class ItemNewCommentBinding implements ViewBinding {
  /**
   * Top-level view of the row, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentExpandMore;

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
  public final ImageView userIdentity;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final LinearLayout votePoint;

  @NonNull
  public final ImageView votePointIcon;

  @NonNull
  public final TextView votePointName;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * present. itemLinear and moreMenuContainer are accepted here without being kept in a field;
   * their role is the presence check in bind.
   */
  private ItemNewCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentExpandMore, @NonNull View commentLine,
      @NonNull NewPostPraiseQaCommentView commentPostPraise, @NonNull LinearLayout commentShare,
      @NonNull TextView commentShareTxt, @NonNull LinearLayout itemLinear,
      @NonNull ImageView moreMenu, @NonNull FrameLayout moreMenuContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyComment, @NonNull TextView time,
      @NonNull CommentScaleContTextView userComment, @NonNull ImageView userIcon,
      @NonNull ImageView userIdentity, @NonNull TextView userName, @NonNull ImageView userVip,
      @NonNull LinearLayout votePoint, @NonNull ImageView votePointIcon,
      @NonNull TextView votePointName) {
    this.root = rootView;
    this.commentExpandMore = commentExpandMore;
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
    this.userIdentity = userIdentity;
    this.userName = userName;
    this.userVip = userVip;
    this.votePoint = votePoint;
    this.votePointIcon = votePointIcon;
    this.votePointName = votePointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent only supplies layout parameters.
    // It is added to parent afterwards when requested and then bound, so the same bind path serves
    // both cases.
    View root = inflater.inflate(R.layout.item_new_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is written before each lookup, it still
    // names the failing view when the block is left early.
    int id;
    // Leaving this labelled block by break means some required view was missing. Reaching the
    // return inside it means all nineteen children were found.
    missingId: {
      id = R.id.comment_expand_more;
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

      // item_linear must exist just like the fields that are kept, so a layout variant without it
      // fails to bind here.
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

      // This id comes from cn.daltefen.paper.R rather than the imported com.calnolor.paper.R. Both
      // are int resource ids, so the lookup is the same as the others.
      id = cn.daltefen.paper.R.id.time;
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

      id = R.id.vote_point;
      LinearLayout votePoint = ViewBindings.findChildViewById(rootView, id);
      if (votePoint == null) {
        break missingId;
      }

      id = R.id.vote_point_icon;
      ImageView votePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (votePointIcon == null) {
        break missingId;
      }

      id = R.id.vote_point_name;
      TextView votePointName = ViewBindings.findChildViewById(rootView, id);
      if (votePointName == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded. A root that is not a LinearLayout
      // would throw ClassCastException here instead of the missing-view exception.
      return new ItemNewCommentBinding((LinearLayout) rootView, commentExpandMore, commentLine,
          commentPostPraise, commentShare, commentShareTxt, itemLinear, moreMenu, moreMenuContainer,
          recyclerView, replyComment, time, userComment, userIcon, userIdentity, userName, userVip,
          votePoint, votePointIcon, votePointName);
    }
    // If, say, user_vip were absent, id would still equal R.id.user_vip. getResourceName would
    // turn it into its package:type/name form, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
