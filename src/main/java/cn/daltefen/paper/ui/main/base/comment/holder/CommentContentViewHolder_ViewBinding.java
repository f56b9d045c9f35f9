/*
 * Wires a comment row's views into its holder. Each required view is found by id in the row, cast
 * to the holder field's type and stored. Five of those views also get a click listener that
 * forwards to a holder handler. The icon and the name both call handleUserClick, so tapping either
 * does the same thing. The five clickable views are also kept in this binding so that unbind can
 * detach their listeners after it nulls the holder's fields. unbind may run only once.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentContentViewHolder_ViewBinding implements Unbinder {
    private CommentContentViewHolder target;
    /**
     * These five references exist only so unbind can remove the listeners, because unbind nulls
     * the holder's own fields before it detaches anything.
     */
    private View userIconView;
    private View userNameView;
    private View moreMenuContainerView;
    private View replyCommentView;
    private View commentExpandMoreView;

    public CommentContentViewHolder_ViewBinding(final CommentContentViewHolder commentContentViewHolder, View view) {
        this.target = commentContentViewHolder;
        // findRequiredView throws IllegalStateException if the id is absent from the row, and the
        // quoted text appears only in that message. castView then checks that the view really is
        // an ImageView and throws if it is not.
        View userIcon = Utils.findRequiredView(view, R.id.user_icon, "field 'mUserIcon' and method 'userIconClick'");
        commentContentViewHolder.userIcon = Utils.castView(userIcon, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        this.userIconView = userIcon;
        // The anonymous listener captures the final holder parameter, so the view keeps the holder
        // reachable until unbind sets its listener to null. The debouncing base class drops a
        // click that arrives before the previous click's re-enable has run on the main thread.
        // That shared gate covers every debouncing listener, not just this one.
        userIcon.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                // The enter and exit calls wrap only the handler call, in that order. Every
                // listener in this file uses the same pair.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentContentViewHolder.handleUserClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commentContentViewHolder.userVip = Utils.findRequiredViewAsType(view, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        // The name view gets its own listener instead of sharing the icon's, yet it calls the same
        // handler, so the user tap target spans both views.
        View userName = Utils.findRequiredView(view, R.id.user_name, "field 'mUserName' and method 'userIconClick'");
        commentContentViewHolder.userName = Utils.castView(userName, R.id.user_name, "field 'mUserName'", TextView.class);
        this.userNameView = userName;
        userName.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentContentViewHolder.handleUserClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commentContentViewHolder.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'mTime'", TextView.class);
        // Clicks are taken on the whole container. The moreMenu image bound further down gets no
        // listener of its own here.
        View moreMenuContainer = Utils.findRequiredView(view, R.id.more_menu_container, "field 'mMoreMenuContainer' and method 'moreMenuClick'");
        commentContentViewHolder.moreMenuContainer = Utils.castView(moreMenuContainer, R.id.more_menu_container, "field 'mMoreMenuContainer'", ViewGroup.class);
        this.moreMenuContainerView = moreMenuContainer;
        moreMenuContainer.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentContentViewHolder.handleMoreMenuClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commentContentViewHolder.moreMenu = Utils.findRequiredViewAsType(view, R.id.more_menu, "field 'mMoreMenu'", ImageView.class);
        // The praise view is a PostPraiseView, and the cast fails with an exception if the layout
        // puts a different class at this id.
        commentContentViewHolder.praiseView = Utils.findRequiredViewAsType(view, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        View replyComment = Utils.findRequiredView(view, R.id.reply_comment, "field 'mReplyComment' and method 'replyCommentClick'");
        commentContentViewHolder.replyComment = Utils.castView(replyComment, R.id.reply_comment, "field 'mReplyComment'", ImageView.class);
        this.replyCommentView = replyComment;
        replyComment.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentContentViewHolder.handleReplyClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commentContentViewHolder.userIdentity = Utils.findRequiredViewAsType(view, R.id.user_identity, "field 'mUserIdentity'", ImageView.class);
        commentContentViewHolder.votePoint = Utils.findRequiredViewAsType(view, R.id.vote_point, "field 'mVotePoint'", ViewGroup.class);
        commentContentViewHolder.votePointIcon = Utils.findRequiredViewAsType(view, R.id.vote_point_icon, "field 'mVotePointIcon'", ImageView.class);
        commentContentViewHolder.votePointName = Utils.findRequiredViewAsType(view, R.id.vote_point_name, "field 'mVotePointName'", TextView.class);
        commentContentViewHolder.userComment = Utils.findRequiredViewAsType(view, R.id.user_comment, "field 'mUserComment'", TextView.class);
        // The expand text is both stored on the holder and made clickable, and its taps go to
        // handleExpandClick.
        View commentExpandMore = Utils.findRequiredView(view, R.id.comment_expand_more, "field 'mCommentExpandMore' and method 'commentExpandMoreClick'");
        commentContentViewHolder.commentExpandMore = Utils.castView(commentExpandMore, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        this.commentExpandMoreView = commentExpandMore;
        commentExpandMore.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentContentViewHolder.handleExpandClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // commentLine and cardBottomMargin are fetched as plain Views with no type cast, so any
        // view class at these ids is accepted.
        commentContentViewHolder.commentLine = Utils.findRequiredView(view, R.id.comment_line, "field 'mCommentLine'");
        commentContentViewHolder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        commentContentViewHolder.cardBottomMargin = Utils.findRequiredView(view, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommentContentViewHolder commentContentViewHolder = this.target;
        // Clearing target first means any later call sees null and throws, so a double unbind is
        // reported rather than repeated.
        if (commentContentViewHolder != null) {
            this.target = null;
            commentContentViewHolder.userIcon = null;
            commentContentViewHolder.userVip = null;
            commentContentViewHolder.userName = null;
            commentContentViewHolder.time = null;
            commentContentViewHolder.moreMenuContainer = null;
            commentContentViewHolder.moreMenu = null;
            commentContentViewHolder.praiseView = null;
            commentContentViewHolder.replyComment = null;
            commentContentViewHolder.userIdentity = null;
            commentContentViewHolder.votePoint = null;
            commentContentViewHolder.votePointIcon = null;
            commentContentViewHolder.votePointName = null;
            commentContentViewHolder.userComment = null;
            commentContentViewHolder.commentExpandMore = null;
            commentContentViewHolder.commentLine = null;
            commentContentViewHolder.recyclerView = null;
            commentContentViewHolder.cardBottomMargin = null;
            // Detaching each listener drops the view's reference to the anonymous listener, and
            // through it to the holder, so a row view that outlives the holder no longer keeps it
            // reachable. Each kept view is then nulled so this binding holds no views either.
            this.userIconView.setOnClickListener(null);
            this.userIconView = null;
            this.userNameView.setOnClickListener(null);
            this.userNameView = null;
            this.moreMenuContainerView.setOnClickListener(null);
            this.moreMenuContainerView = null;
            this.replyCommentView.setOnClickListener(null);
            this.replyCommentView = null;
            this.commentExpandMoreView.setOnClickListener(null);
            this.commentExpandMoreView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
