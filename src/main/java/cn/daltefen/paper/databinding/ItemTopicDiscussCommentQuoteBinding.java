/*
 * Binds a quoted-comment item. inflate builds the view tree and passes its root to bind, which
 * resolves each required child by id. bind throws on the first child that is absent and otherwise
 * hands every view to the private constructor. item_linear is taken to be the root itself, so it
 * needs no search. Callers then use the final fields in place of findViewById.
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

public final class ItemTopicDiscussCommentQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * itemLinear arrives as the same object as rootView, because bind passes the root for both
   * arguments.
   */
  private ItemTopicDiscussCommentQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinear, @NonNull FrameLayout commentExpandMore,
      @NonNull NewPostPraiseQaCommentView commentPostPraise, @NonNull LinearLayout commentShare,
      @NonNull TextView commentShareTxt, @NonNull FrameLayout flContainer,
      @NonNull ImageView moreMenu, @NonNull TextView replyComment, @NonNull TextView time,
      @NonNull CommentScaleContTextView userComment) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ItemTopicDiscussCommentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind requires. Attaching,
    // when asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_discuss_comment_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDiscussCommentQuoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only a break leaves this block without returning, so the lines after it handle the
    // missing-view case alone.
    missingId: {
      // The root serves as item_linear. This cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout itemLinear = (LinearLayout) rootView;

      id = R.id.comment_expand_more;
      // Children are searched for below rootView, and the lookup order fixes which id is reported.
      // For example, with both fl_container and time absent, fl_container is named.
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

      // Every argument here has already passed its null check, which the constructor's NonNull
      // marks rely on.
      return new ItemTopicDiscussCommentQuoteBinding((LinearLayout) rootView, itemLinear,
          commentExpandMore, commentPostPraise, commentShare, commentShareTxt, flContainer,
          moreMenu, replyComment, time, userComment);
    }
    // The numeric id is turned into its resource name, in package:id/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
