/*
 * Binds a comment row's child views into a ViewHolderComment in the same way as the answer
 * binding: required lookups by id, typed assignment into holder fields, and debouncing click
 * listeners that forward to holder handlers for eight views. The row holds a comment and a nested
 * reply, each with its own expand and close controls and its own praise view. The eight clickable
 * views are kept privately so unbind can detach their listeners after nulling the holder's fields;
 * unbind may run only once.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class CommonTopicNewsLiveDetailAdapter$ViewHolderComment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CommonTopicNewsLiveDetailAdapter.ViewHolderComment target;

  /**
   * Saved for unbind; each *View field pairs with one listener installed in the constructor.
   */
  private View commentIconView;

  private View commentNameView;

  private View writeCommentTvView;

  private View commentExpandMoreView;

  private View commentCloseView;

  private View replyCommentView;

  private View replyCommentExpandMoreView;

  private View replyCommentCloseView;

  /**
   * Runs on the UI thread and throws IllegalStateException at the first id absent from source,
   * naming the field and method in the message. No cleanup is done for views bound before the
   * failure.
   */
  @UiThread
  public CommonTopicNewsLiveDetailAdapter$ViewHolderComment_ViewBinding(
      final CommonTopicNewsLiveDetailAdapter.ViewHolderComment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_icon, "field 'commentIcon' and method 'commentIconClick'");
    target.commentIcon = Utils.castView(view, R.id.comment_icon, "field 'commentIcon'", ImageView.class);
    commentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentIconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_name, "field 'commentName' and method 'commentNameClick'");
    target.commentName = Utils.castView(view, R.id.comment_name, "field 'commentName'", TextView.class);
    commentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentNameClick(v);
      }
    });
    target.commentTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTv'", TextView.class);
    // writeCommentTvClick receives the raw View; only commentClick below needs a cast parameter.
    view = Utils.findRequiredView(source, R.id.write_comment_tv, "field 'mWriteCommentTv' and method 'writeCommentTvClick'");
    target.mWriteCommentTv = Utils.castView(view, R.id.write_comment_tv, "field 'mWriteCommentTv'", TextView.class);
    writeCommentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.writeCommentTvClick(v);
      }
    });
    target.mPostPraiseComment = Utils.findRequiredViewAsType(source, R.id.post_praise_comment, "field 'mPostPraiseComment'", PostPraiseView.class);
    target.commentReplyName = Utils.findRequiredViewAsType(source, R.id.comment_reply_name, "field 'commentReplyName'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
    // The expand-more and close views each get their own listener and handler,
    // setCommentExpandMoreClick and setCommentCloseClick.
    view = Utils.findRequiredView(source, R.id.comment_expand_more, "field 'commentExpandMore' and method 'setCommentExpandMoreClick'");
    target.commentExpandMore = Utils.castView(view, R.id.comment_expand_more, "field 'commentExpandMore'", TextView.class);
    commentExpandMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCommentExpandMoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_close, "field 'commentClose' and method 'setCommentCloseClick'");
    target.commentClose = Utils.castView(view, R.id.comment_close, "field 'commentClose'", TextView.class);
    commentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCommentCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_comment, "field 'replyComment' and method 'commentClick'");
    target.replyComment = Utils.castView(view, R.id.reply_comment, "field 'replyComment'", TextView.class);
    replyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // commentClick declares a TextView parameter, so castParam converts the clicked View and
        // fails if it is of another type.
        target.commentClick(Utils.castParam(v, "doClick", 0, "commentClick", 0, TextView.class));
      }
    });
    // The reply's expand and close controls mirror the comment's pair above, with handlers
    // specific to the reply.
    view = Utils.findRequiredView(source, R.id.reply_comment_expand_more, "field 'replyCommentExpandMore' and method 'setReplyCommentExpandMoreClick'");
    target.replyCommentExpandMore = Utils.castView(view, R.id.reply_comment_expand_more, "field 'replyCommentExpandMore'", TextView.class);
    replyCommentExpandMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setReplyCommentExpandMoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_comment_close, "field 'replyCommentClose' and method 'setReplyCommentCloseClick'");
    target.replyCommentClose = Utils.castView(view, R.id.reply_comment_close, "field 'replyCommentClose'", TextView.class);
    replyCommentCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setReplyCommentCloseClick(v);
      }
    });
    // The remaining views are display-only: found, cast and stored with no listener.
    target.doubleDeck = Utils.findRequiredViewAsType(source, R.id.double_deck, "field 'doubleDeck'", RelativeLayout.class);
    // Uses the same topic_man id as the answer binding, looked up within this row's own source
    // view.
    target.topicMan = Utils.findRequiredViewAsType(source, R.id.topic_man, "field 'topicMan'", FancyButton.class);
    target.mPostPraiseCommentReply = Utils.findRequiredViewAsType(source, R.id.post_praise_comment_reply, "field 'mPostPraiseCommentReply'", PostPraiseView.class);
    // userVip is bound from R.id.user_v, unlike the answer binding's user_vip, so the comment
    // layout must define user_v.
    target.userVip = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'userVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTopicNewsLiveDetailAdapter.ViewHolderComment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call throws at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.commentIcon = null;
    target.commentName = null;
    target.commentTimeTv = null;
    target.mWriteCommentTv = null;
    target.mPostPraiseComment = null;
    target.commentReplyName = null;
    target.commentTv = null;
    target.commentExpandMore = null;
    target.commentClose = null;
    target.replyComment = null;
    target.replyCommentExpandMore = null;
    target.replyCommentClose = null;
    target.doubleDeck = null;
    target.topicMan = null;
    target.mPostPraiseCommentReply = null;
    // After this the holder has no view references, so any later access to these fields from the
    // holder must handle null.
    target.userVip = null;

    // Each listener is removed before its reference is dropped; after this the views no longer
    // reach the holder through these listeners.
    commentIconView.setOnClickListener(null);
    commentIconView = null;
    commentNameView.setOnClickListener(null);
    commentNameView = null;
    writeCommentTvView.setOnClickListener(null);
    writeCommentTvView = null;
    commentExpandMoreView.setOnClickListener(null);
    commentExpandMoreView = null;
    commentCloseView.setOnClickListener(null);
    commentCloseView = null;
    replyCommentView.setOnClickListener(null);
    replyCommentView = null;
    replyCommentExpandMoreView.setOnClickListener(null);
    replyCommentExpandMoreView = null;
    replyCommentCloseView.setOnClickListener(null);
    replyCommentCloseView = null;
  }
}
