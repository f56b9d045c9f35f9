/*
 * Binds a highlighted comment row. Views are found by id, type-checked and stored on the holder,
 * and four views get click listeners that forward to holder handlers. The icon and the name both
 * call onUserInfoClick, the write-comment image calls onCommentPraise, and the more-menu container
 * calls onCommentTextClick. The four clickable views are kept in this binding so that unbind can
 * detach their listeners after it nulls the holder's fields. unbind works once and throws on a
 * second call.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentWonderfulViewHolder_ViewBinding implements Unbinder {
    private CommentWonderfulViewHolder target;
    /**
     * There is one field per clickable view. moreMenuContainerView is the only reference to that
     * container anywhere, since the holder gets no field for it.
     */
    private View userIconView;
    private View userNameView;
    private View writeCommentView;
    private View moreMenuContainerView;

    public CommentWonderfulViewHolder_ViewBinding(final CommentWonderfulViewHolder commentWonderfulViewHolder, View view) {
        this.target = commentWonderfulViewHolder;
        // findRequiredView throws if the id is missing, and castView on the next line throws
        // unless the view is an ImageView. The quoted text is used only in those error messages.
        View userIcon = Utils.findRequiredView(view, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon' and method 'wonderfulCommentInfoUserIconClick'");
        commentWonderfulViewHolder.userIcon = Utils.castView(userIcon, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon'", ImageView.class);
        this.userIconView = userIcon;
        // The anonymous listener captures the final holder, so the icon keeps the holder reachable
        // until unbind clears the listener. The debouncing base drops a click that arrives before
        // the previous one's re-enable has run on the main thread, across all such listeners.
        userIcon.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                // The enter and exit calls wrap only the handler call, and every listener in this
                // file uses the same pair in this order.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentWonderfulViewHolder.onUserInfoClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commentWonderfulViewHolder.vipIcon = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_user_icon_vip, "field 'wonderfulCommentUserIconVip'", ImageView.class);
        // The name gets a separate listener but the same onUserInfoClick handler, so tapping the
        // icon or the name leads to one action.
        View userName = Utils.findRequiredView(view, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName' and method 'wonderfulCommentInfoUserIconClick'");
        commentWonderfulViewHolder.userName = Utils.castView(userName, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName'", TextView.class);
        this.userNameView = userName;
        userName.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentWonderfulViewHolder.onUserInfoClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commentWonderfulViewHolder.levelImage = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_level_image, "field 'wonderfulCommentLevelImage'", ImageView.class);
        commentWonderfulViewHolder.commentText = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment'", TextView.class);
        commentWonderfulViewHolder.quoteText = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_quote_comment, "field 'wonderfulCommentQuoteComment'", TextView.class);
        // The quote container is checked as a LinearLayout, so changing its layout class makes
        // this lookup throw.
        commentWonderfulViewHolder.quoteContainer = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_quote_container, "field 'wonderfulCommentQuoteContainer'", LinearLayout.class);
        commentWonderfulViewHolder.timeText = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_time, "field 'wonderfulCommentTime'", TextView.class);
        commentWonderfulViewHolder.levelText = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_level, "field 'wonderfulCommentLevel'", TextView.class);
        commentWonderfulViewHolder.praiseView = Utils.findRequiredViewAsType(view, R.id.wonderful_comment_post_praise, "field 'wonderfulCommentPostPraise'", PostPraiseView.class);
        // This image is stored as writeCommentIcon, and its clicks run onCommentPraise.
        View writeComment = Utils.findRequiredView(view, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment' and method 'writeCommentTVClick'");
        commentWonderfulViewHolder.writeCommentIcon = Utils.castView(writeComment, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment'", ImageView.class);
        this.writeCommentView = writeComment;
        writeComment.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentWonderfulViewHolder.onCommentPraise(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This view is never assigned to the holder, so it is fetched without a cast. Any view
        // class at this id is accepted, and the description lists only a method.
        View moreMenuContainer = Utils.findRequiredView(view, R.id.wonderful_comment_more_menu_container, "method 'wonderfulCommentMoreMenuClick'");
        this.moreMenuContainerView = moreMenuContainer;
        // Clicks on the more-menu container run onCommentTextClick.
        moreMenuContainer.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                commentWonderfulViewHolder.onCommentTextClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommentWonderfulViewHolder commentWonderfulViewHolder = this.target;
        if (commentWonderfulViewHolder != null) {
            // Nulling target first means a second unbind finds null and throws.
            this.target = null;
            commentWonderfulViewHolder.userIcon = null;
            commentWonderfulViewHolder.vipIcon = null;
            commentWonderfulViewHolder.userName = null;
            commentWonderfulViewHolder.levelImage = null;
            commentWonderfulViewHolder.commentText = null;
            commentWonderfulViewHolder.quoteText = null;
            commentWonderfulViewHolder.quoteContainer = null;
            commentWonderfulViewHolder.timeText = null;
            commentWonderfulViewHolder.levelText = null;
            commentWonderfulViewHolder.praiseView = null;
            commentWonderfulViewHolder.writeCommentIcon = null;
            // Each listener is removed before its view reference is dropped. Without this, a view
            // that outlives the holder would keep the holder reachable through the captured
            // parameter.
            this.userIconView.setOnClickListener(null);
            this.userIconView = null;
            this.userNameView.setOnClickListener(null);
            this.userNameView = null;
            this.writeCommentView.setOnClickListener(null);
            this.writeCommentView = null;
            this.moreMenuContainerView.setOnClickListener(null);
            this.moreMenuContainerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
