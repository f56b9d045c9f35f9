/*
 * Binds each view of a comment row to its field on a ViewHolderComment and wires five of those
 * views to the holder's click methods through ButterKnife. The constructor looks up every view by
 * id inside the row's root view, casts it to the declared type and stores it on the holder. Views
 * that get a click listener are also kept in fields of this binder. unbind may run only once: it
 * clears the holder's fields, detaches the listeners and drops the stored views.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.adapter;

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

public class NewsQaDetailAdapter$ViewHolderComment_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private NewsQaDetailAdapter.ViewHolderComment target;
    /**
     * Views that received a click listener, kept only so unbind can remove those listeners later.
     */
    private View commentIconView;
    private View commentNameView;
    private View commentExpandMoreView;
    private View replyCommentView;
    private View replyCommentExpandMoreView;

    @UiThread
    public NewsQaDetailAdapter$ViewHolderComment_ViewBinding(final NewsQaDetailAdapter.ViewHolderComment holder, View source) {
        this.target = holder;
        // findRequiredView fails with an exception naming this field and method when the row has
        // no view with that id, so a layout without comment_icon cannot be bound.
        View view = Utils.findRequiredView(source, R.id.comment_icon, "field 'commentIcon' and method 'commentIconClick'");
        holder.commentIcon = Utils.castView(view, R.id.comment_icon, "field 'commentIcon'", ImageView.class);
        this.commentIconView = view;
        // The listener keeps a reference to the holder and forwards each click to the holder's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.commentIconClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_name, "field 'commentName' and method 'commentNameClick'");
        holder.commentName = Utils.castView(view, R.id.comment_name, "field 'commentName'", TextView.class);
        this.commentNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.commentNameClick(v);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept on the
        // binder.
        holder.commentTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'commentTimeTv'", TextView.class);
        holder.mPostPraiseComment = Utils.findRequiredViewAsType(source, R.id.post_praise_comment, "field 'mPostPraiseComment'", PostPraiseView.class);
        holder.commentReplyName = Utils.findRequiredViewAsType(source, R.id.comment_reply_name, "field 'commentReplyName'", TextView.class);
        holder.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_expand_more, "field 'commentExpandMore' and method 'setCommentExpandMoreClick'");
        holder.commentExpandMore = Utils.castView(view, R.id.comment_expand_more, "field 'commentExpandMore'", TextView.class);
        this.commentExpandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.setCommentExpandMoreClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_comment, "field 'replyComment' and method 'commentClick'");
        holder.replyComment = Utils.castView(view, R.id.reply_comment, "field 'replyComment'", TextView.class);
        this.replyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // commentClick takes a TextView, so the clicked view is cast first; castParam
                // fails if reply_comment is some other view type.
                holder.commentClick(Utils.castParam(v, "doClick", 0, "commentClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_comment_expand_more, "field 'replyCommentExpandMore' and method 'setReplyCommentExpandMoreClick'");
        holder.replyCommentExpandMore = Utils.castView(view, R.id.reply_comment_expand_more,
                "field 'replyCommentExpandMore'", TextView.class);
        this.replyCommentExpandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.setReplyCommentExpandMoreClick(v);
            }
        });
        holder.doubleDeck = Utils.findRequiredViewAsType(source, R.id.double_deck, "field 'doubleDeck'", RelativeLayout.class);
        holder.mPostPraiseCommentReply = Utils.findRequiredViewAsType(source, R.id.post_praise_comment_reply,
                "field 'mPostPraiseCommentReply'", PostPraiseView.class);
        holder.userVip = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'userVip'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        NewsQaDetailAdapter.ViewHolderComment holder = this.target;
        // A second unbind on the same binder reaches this branch because target was nulled the
        // first time.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.commentIcon = null;
            holder.commentName = null;
            holder.commentTimeTv = null;
            holder.mPostPraiseComment = null;
            holder.commentReplyName = null;
            holder.commentTv = null;
            holder.commentExpandMore = null;
            holder.replyComment = null;
            holder.replyCommentExpandMore = null;
            holder.doubleDeck = null;
            holder.mPostPraiseCommentReply = null;
            holder.userVip = null;
            // Removing the listeners drops their references to the holder, and nulling the views
            // means this binder no longer holds them either.
            this.commentIconView.setOnClickListener(null);
            this.commentIconView = null;
            this.commentNameView.setOnClickListener(null);
            this.commentNameView = null;
            this.commentExpandMoreView.setOnClickListener(null);
            this.commentExpandMoreView = null;
            this.replyCommentView.setOnClickListener(null);
            this.replyCommentView = null;
            this.replyCommentExpandMoreView.setOnClickListener(null);
            this.replyCommentExpandMoreView = null;
        }
    }
}
