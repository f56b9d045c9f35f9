/*
 * Wires a TopicQaDetailAdapter.ViewHolderComment to one comment row. The constructor finds
 * seventeen views under the row's root view, casts each to its declared type, and writes it into
 * the holder. For nine of them it registers a debounced click listener that calls the matching
 * holder method. Those nine views are also kept here so unbind can detach their listeners. unbind
 * clears both the holder fields and the listeners, may run only once after construction, and
 * throws on a second call.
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

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * TopicQaDetailAdapter.ViewHolderComment View Binding.
 */
public class TopicQaDetailAdapter$ViewHolderComment_ViewBinding implements Unbinder {
    /**
     * This holder is set by the constructor and nulled by unbind. Its null state is the guard that
     * rejects a repeated unbind.
     */
    private TopicQaDetailAdapter.ViewHolderComment target;
    /**
     * These fields hold only the views that receive click listeners. unbind uses them to detach
     * the listeners, and the holder's own fields are cleared separately.
     */
    private View commentIconView;
    private View commentNameView;
    private View commentPraiseView;
    private View commentExpandMoreView;
    private View commentCloseView;
    private View replyCommentView;
    private View replyCommentExpandMoreView;
    private View replyCommentCloseView;
    private View doubleDeckPraiseView;

    /**
     * Any missing id or wrong view type throws during construction with a message naming the
     * field, so the row's layout must contain every id used below. Views are touched here, so this
     * must run on the UI thread.
     */
    @UiThread
    public TopicQaDetailAdapter$ViewHolderComment_ViewBinding(final TopicQaDetailAdapter.ViewHolderComment holder, View rootView) {
        this.target = holder;
        
        View view;
        // Clickable views use a two-step pattern: first an untyped lookup that can be stored and
        // given a listener, then a cast for the holder field.
        view = Utils.findRequiredView(rootView, R.id.comment_icon, "field 'commentIcon' and method 'commentIconClick'");
        holder.commentIcon = Utils.castView(view, R.id.comment_icon, "field 'commentIcon'", ImageView.class);
        this.commentIconView = view;
        // Debouncing drops a click arriving too soon after the previous one, so a rapid double tap
        // calls commentIconClick once. The anonymous class keeps a reference to holder until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.commentIconClick(doClick);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.comment_name, "field 'commentName' and method 'commentNameClick'");
        holder.commentName = Utils.castView(view, R.id.comment_name, "field 'commentName'", TextView.class);
        this.commentNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.commentNameClick(doClick);
            }
        });
        holder.commentTimeTv = Utils.findRequiredViewAsType(rootView, R.id.comment_time_tv, "field 'commentTimeTv'", TextView.class);
        view = Utils.findRequiredView(rootView, R.id.comment_praise, "field 'commentPraise' and method 'commentPraiseClick'");
        holder.commentPraise = Utils.castView(view, R.id.comment_praise, "field 'commentPraise'", ImageView.class);
        this.commentPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // commentPraiseClick expects an ImageView, so the clicked View is cast. A type
                // mismatch reports the method and parameter position.
                holder.commentPraiseClick(Utils.castParam(v, "doClick", 0, "commentPraiseClick", 0, ImageView.class));
            }
        });
        holder.commentPraiseNum = Utils.findRequiredViewAsType(rootView, R.id.comment_praise_num, "field 'commentPraiseNum'", TextView.class);
        holder.commentReplyName = Utils.findRequiredViewAsType(rootView, R.id.comment_reply_name, "field 'commentReplyName'", TextView.class);
        holder.commentTv = Utils.findRequiredViewAsType(rootView, R.id.comment_tv, "field 'commentTv'", TextView.class);
        // The expand-more and close views are bound separately, each with its own handler. The
        // holder decides which of the pair is shown, and nothing here ties them together.
        view = Utils.findRequiredView(rootView, R.id.comment_expand_more, "field 'commentExpandMore' and method 'setCommentExpandMoreClick'");
        holder.commentExpandMore = Utils.castView(view, R.id.comment_expand_more, "field 'commentExpandMore'", TextView.class);
        this.commentExpandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.setCommentExpandMoreClick(doClick);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.comment_close, "field 'commentClose' and method 'setCommentCloseClick'");
        holder.commentClose = Utils.castView(view, R.id.comment_close, "field 'commentClose'", TextView.class);
        this.commentCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.setCommentCloseClick(doClick);
            }
        });
        // The id reply_comment backs replyComment, but its clicks go to commentClick, not to a
        // handler named after the field.
        view = Utils.findRequiredView(rootView, R.id.reply_comment, "field 'replyComment' and method 'commentClick'");
        holder.replyComment = Utils.castView(view, R.id.reply_comment, "field 'replyComment'", TextView.class);
        this.replyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // commentClick receives the clicked View cast to TextView, the same type
                // replyComment was given above.
                holder.commentClick(Utils.castParam(v, "doClick", 0, "commentClick", 0, TextView.class));
            }
        });
        // The reply-level expand and close controls mirror the comment-level pair above, with
        // their own ids and handlers.
        view = Utils.findRequiredView(rootView, R.id.reply_comment_expand_more, "field 'replyCommentExpandMore' and method 'setReplyCommentExpandMoreClick'");
        holder.replyCommentExpandMore = Utils.castView(view, R.id.reply_comment_expand_more, "field 'replyCommentExpandMore'", TextView.class);
        this.replyCommentExpandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.setReplyCommentExpandMoreClick(doClick);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.reply_comment_close, "field 'replyCommentClose' and method 'setReplyCommentCloseClick'");
        holder.replyCommentClose = Utils.castView(view, R.id.reply_comment_close, "field 'replyCommentClose'", TextView.class);
        this.replyCommentCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                holder.setReplyCommentCloseClick(doClick);
            }
        });
        // doubleDeck is a RelativeLayout with no handler. It uses the one-step typed lookup and is
        // not kept for unbind.
        holder.doubleDeck = Utils.findRequiredViewAsType(rootView, R.id.double_deck, "field 'doubleDeck'", RelativeLayout.class);
        // topic_man is the same id the answer row binding uses for its FancyButton. Here it fills
        // topicMan.
        holder.topicMan = Utils.findRequiredViewAsType(rootView, R.id.topic_man, "field 'topicMan'", FancyButton.class);
        // The id comment_reply_praise backs doubleDeckPraise, and its clicks go to
        // doubleDeckPraiseClick with the View cast to ImageView.
        view = Utils.findRequiredView(rootView, R.id.comment_reply_praise, "field 'doubleDeckPraise' and method 'doubleDeckPraiseClick'");
        holder.doubleDeckPraise = Utils.castView(view, R.id.comment_reply_praise, "field 'doubleDeckPraise'", ImageView.class);
        this.doubleDeckPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.doubleDeckPraiseClick(Utils.castParam(v, "doClick", 0, "doubleDeckPraiseClick", 0, ImageView.class));
            }
        });
        // The id comment_reply_praise_num backs doubleDeckPraiseNum, next to the praise icon bound
        // just above.
        holder.doubleDeckPraiseNum = Utils.findRequiredViewAsType(rootView, R.id.comment_reply_praise_num, "field 'doubleDeckPraiseNum'", TextView.class);
        // The id user_v backs userVip, which differs from the user_vip id the answer row binding
        // uses for its field of the same name.
        holder.userVip = Utils.findRequiredViewAsType(rootView, R.id.user_v, "field 'userVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicQaDetailAdapter.ViewHolderComment target = this.target;
        // target is nulled before any clearing, so a second call reaches this check and throws
        // rather than running again on a released holder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing all seventeen holder fields lets the row's views be collected even if the
        // holder itself lives on.
        target.commentIcon = null;
        target.commentName = null;
        target.commentTimeTv = null;
        target.commentPraise = null;
        target.commentPraiseNum = null;
        target.commentReplyName = null;
        target.commentTv = null;
        target.commentExpandMore = null;
        target.commentClose = null;
        target.replyComment = null;
        target.replyCommentExpandMore = null;
        target.replyCommentClose = null;
        target.doubleDeck = null;
        target.topicMan = null;
        target.doubleDeckPraise = null;
        target.doubleDeckPraiseNum = null;
        target.userVip = null;

        // Each listener is removed before its stored view is dropped, so the view no longer holds
        // the anonymous listener that captures the holder. All nine fields were assigned in the
        // constructor, so none is null at this point.
        this.commentIconView.setOnClickListener(null);
        this.commentIconView = null;
        this.commentNameView.setOnClickListener(null);
        this.commentNameView = null;
        this.commentPraiseView.setOnClickListener(null);
        this.commentPraiseView = null;
        this.commentExpandMoreView.setOnClickListener(null);
        this.commentExpandMoreView = null;
        this.commentCloseView.setOnClickListener(null);
        this.commentCloseView = null;
        this.replyCommentView.setOnClickListener(null);
        this.replyCommentView = null;
        this.replyCommentExpandMoreView.setOnClickListener(null);
        this.replyCommentExpandMoreView = null;
        this.replyCommentCloseView.setOnClickListener(null);
        this.replyCommentCloseView = null;
        this.doubleDeckPraiseView.setOnClickListener(null);
        this.doubleDeckPraiseView = null;
    }
}
