/*
 * Maps the views of the item_new_comment_child layout onto typed public fields for a nested
 * comment row. inflate builds the view tree and hands it to bind. bind first casts the root to
 * LinearLayout, then looks up nine required children by id in order. It throws as soon as one is
 * missing and otherwise passes them to the private constructor. Several ids are shared with the
 * top-level comment layout, but here comment_expand_more is a FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.NewPostPraiseQaCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.calnolor.paper.R;

public final class ItemNewCommentChildBinding implements ViewBinding {
  /**
   * Top-level view of the nested row, returned by getRoot; bind sets it from the cast root it
   * received.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout commentExpandMore;

  @NonNull
  public final NewPostPraiseQaCommentView commentPostPraise;

  @NonNull
  public final LinearLayout commentShare;

  @NonNull
  public final TextView commentShareTxt;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommentScaleContTextView userComment;

  /**
   * bind passes the same cast root as both rootView and rootLayout. Only rootView is stored, as
   * root, so the second argument adds no state.
   */
  private ItemNewCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout commentExpandMore, @NonNull NewPostPraiseQaCommentView commentPostPraise,
      @NonNull LinearLayout commentShare, @NonNull TextView commentShareTxt,
      @NonNull FrameLayout flContainer, @NonNull ImageView moreMenu,
      @NonNull TextView replyComment, @NonNull TextView time,
      @NonNull CommentScaleContTextView userComment) {
    this.root = rootView;
    this.commentExpandMore = commentExpandMore;
    this.commentPostPraise = commentPostPraise;
    this.commentShare = commentShare;
    this.commentShareTxt = commentShareTxt;
    this.flContainer = flContainer;
    this.moreMenu = moreMenu;
    this.replyComment = replyComment;
    this.time = time;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only shapes the layout parameters. It is
    // attached by addView when requested, and binding runs the same way in either case.
    View root = inflater.inflate(R.layout.item_new_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCommentChildBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // A break out of this block carries the failing id to the exception below; the normal exit is
    // the return at its end.
    missingId: {
      id = R.id.comment_expand_more;
      // findChildViewById takes its result type from this assignment. comment_expand_more must
      // therefore be a FrameLayout in this layout, whereas ItemNewCommentBinding expects a
      // TextView under the same id.
      FrameLayout commentExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (commentExpandMore == null) {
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

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      // time resolves through cn.daltefen.paper.R, unlike the other ids, which come from the
      // imported com.calnolor.paper.R.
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

      // rootLayout fills both root parameters because the constructor expects the cast root twice.
      return new ItemNewCommentChildBinding(rootLayout, rootLayout, commentExpandMore,
          commentPostPraise, commentShare, commentShareTxt, flContainer, moreMenu, replyComment,
          time, userComment);
    }
    // id still holds the lookup that returned null. Its resource name, such as the name for
    // fl_container, is appended to the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
