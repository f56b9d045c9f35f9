/*
 * Binds a comment view holder to one inflated row by looking up each of its view fields by
 * resource id, and attaches click handlers to the views that have them. Views every row must have
 * are fetched with the required lookup, while the clickable views and the separator use a plain
 * lookup and may stay null. The binding keeps the holder and each clickable view it wired, so
 * unbind can null the holder's fields and remove those listeners. Unbind may run only once per
 * binding.
 */
package cn.daltefen.paper.ui.main.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CommentTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.NewTagOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.comment.CommentFloorView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Provides unbinding from the view in the {@link CommentAdapter.CommentViewHolder}.
 */
public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. Unbind sets this to null, which is how a second unbind
     * is detected.
     */
    private CommentAdapter.CommentViewHolder target;

    /**
     * Each of these eight keeps a view that got a click listener in the constructor, or stays null
     * if that view was absent, so unbind knows which listeners to remove.
     */
    private View commentInfoUserNameView;
    private View commentInfoUserIconView;
    private View writeCommentView;
    private View moreMenuContainerView;
    private View wonderfulCommentUserIconView;
    private View wonderfulCommentUserNameView;
    private View wonderfulCommentWriteCommentView;
    private View wonderfulCommentMoreMenuContainerView;

    /**
     * Runs every lookup in a fixed order against the row view. A missing required view makes the
     * library lookup throw and ends construction, while a missing optional view only leaves its
     * field null. Each clickable view gets a debounced listener that brackets the holder's handler
     * between the instrumentation enter and exit calls.
     */
    public CommentAdapter$CommentViewHolder_ViewBinding(final CommentAdapter.CommentViewHolder target, View source) {
        this.target = target;

        View view;
        // The quoted field name is only the description used in the error the library raises when
        // the view is missing or has another type.
        target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
        // Plain lookup: the name view may be absent from this row's layout, so its listener is
        // attached only under the null check below.
        view = source.findViewById(R.id.comment_info_user_name);
        target.commentInfoUserName = Utils.castView(view, R.id.comment_info_user_name, "field 'commentInfoUserName'", TextView.class);
        if (view != null) {
            commentInfoUserNameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Enter and exit wrap the handler call so the instrumentation sees the click
                    // start and end around it.
                    NBSActionInstrumentation.onClickEventEnter(p0, this);
                    // The name and the avatar share one handler, which reads the comment from the
                    // tapped view's tag to open its author's page.
                    target.commentInfoUserIconClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // Required lookups like this one get no click handler here; the adapter's bind code reads
        // these fields and sets their content.
        target.commentInfoLabel = Utils.findRequiredViewAsType(source, R.id.comment_info_label, "field 'commentInfoLabel'", TextView.class);
        view = source.findViewById(R.id.comment_info_user_icon);
        target.commentInfoUserIcon = Utils.castView(view, R.id.comment_info_user_icon, "field 'commentInfoUserIcon'", ImageView.class);
        if (view != null) {
            commentInfoUserIconView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.commentInfoUserIconClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        target.commentInfoUserIconVip = Utils.findRequiredViewAsType(source, R.id.comment_info_user_icon_vip, "field 'commentInfoUserIconVip'", ImageView.class);
        target.commentInfoTime = Utils.findRequiredViewAsType(source, R.id.comment_info_time, "field 'commentInfoTime'", TextView.class);
        // The write-comment views of both row styles route to the same handler, which takes the
        // comment from the view's tag.
        view = source.findViewById(R.id.write_comment_tv);
        target.mWriteCommentTv = Utils.castView(view, R.id.write_comment_tv, "field 'mWriteCommentTv'", TextView.class);
        if (view != null) {
            writeCommentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.writeCommentTVClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // Praise, vote and content views are bound without listeners; the adapter attaches the
        // content click listener itself while binding.
        target.commentPostPraise = Utils.findRequiredViewAsType(source, R.id.comment_post_praise, "field 'commentPostPraise'", PostPraiseView.class);
        target.votePoint = Utils.findRequiredViewAsType(source, R.id.vote_point, "field 'votePoint'", ViewGroup.class);
        target.votePointIcon = Utils.findRequiredViewAsType(source, R.id.vote_point_icon, "field 'votePointIcon'", ImageView.class);
        target.votePointName = Utils.findRequiredViewAsType(source, R.id.vote_point_name, "field 'votePointName'", TextView.class);
        target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", CommentTextView.class);
        target.floorsParent = Utils.findRequiredViewAsType(source, R.id.floors_parent, "field 'floorsParent'", CommentFloorView.class);
        target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInput'", TextView.class);
        target.moreMenu = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'moreMenu'", ImageView.class);
        // The container, not the inner more-menu icon, receives the click; the icon is bound as a
        // required view with no listener.
        view = source.findViewById(R.id.more_menu_container);
        target.moreMenuContainer = Utils.castView(view, R.id.more_menu_container, "field 'moreMenuContainer'", ViewGroup.class);
        if (view != null) {
            moreMenuContainerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.moreMenuClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        target.wonderfulCommentTitle = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_title, "field 'wonderfulCommentTitle'", ImageView.class);
        target.wonderfulCommentOrder = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_order, "field 'wonderfulCommentOrder'", NewTagOrderView.class);
        target.wonderfulCommentQuoteContainer = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_container, "field 'wonderfulCommentQuoteContainer'", ViewGroup.class);
        target.wonderfulCommentQuoteUserName = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_user_name, "field 'wonderfulCommentQuoteUserName'", TextView.class);
        target.wonderfulCommentQuoteComment = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_comment, "field 'wonderfulCommentQuoteComment'", TextView.class);
        target.wonderfulCommentContainer = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_container, "field 'wonderfulCommentContainer'", ViewGroup.class);
        // The avatar and name of the wonderful-comment row both route to
        // wonderfulCommentInfoUserIconClick.
        view = source.findViewById(R.id.wonderful_comment_user_icon);
        target.wonderfulCommentUserIcon = Utils.castView(view, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon'", ImageView.class);
        if (view != null) {
            wonderfulCommentUserIconView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.wonderfulCommentInfoUserIconClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        target.wonderfulCommentUserIconVip = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_user_icon_vip, "field 'wonderfulCommentUserIconVip'", ImageView.class);
        view = source.findViewById(R.id.wonderful_comment_user_name);
        target.wonderfulCommentUserName = Utils.castView(view, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName'", TextView.class);
        if (view != null) {
            wonderfulCommentUserNameView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.wonderfulCommentInfoUserIconClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        target.wonderfulCommentTime = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_time, "field 'wonderfulCommentTime'", TextView.class);
        // Looked up without the required check or a cast, so this field holds null when the layout
        // lacks the view.
        target.wonderfulCommentSeparate = source.findViewById(R.id.wonderful_comment_separate);
        target.wonderfulCommentLevel = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level, "field 'wonderfulCommentLevel'", TextView.class);
        target.wonderfulCommentLevelImage = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level_image, "field 'wonderfulCommentLevelImage'", ImageView.class);
        target.wonderfulCommentComment = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment'", TextView.class);
        // This view and write_comment_tv share writeCommentTVClick, so both post a comment action
        // for their tagged comment.
        view = source.findViewById(R.id.wonderful_comment_write_comment);
        target.wonderfulCommentWriteComment = Utils.castView(view, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment'", TextView.class);
        if (view != null) {
            wonderfulCommentWriteCommentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.writeCommentTVClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        target.wonderfulCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_post_praise, "field 'wonderfulCommentPostPraise'", PostPraiseView.class);
        // Clicks here go to wonderfulCommentMoreMenuClick, which forwards them to the comment text
        // view.
        view = source.findViewById(R.id.wonderful_comment_more_menu_container);
        target.wonderfulCommentMoreMenuContainer = Utils.castView(view, R.id.wonderful_comment_more_menu_container, "field 'wonderfulCommentMoreMenuContainer'", ViewGroup.class);
        if (view != null) {
            wonderfulCommentMoreMenuContainerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    NBSActionInstrumentation.onClickEventEnter(p0,this);
                    target.wonderfulCommentMoreMenuClick(p0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Clears the target reference first, so any later call throws. Then it nulls every view field
     * of the holder, and finally removes each stored listener and drops the stored view.
     */
    @Override
    public void unbind() {
        CommentAdapter.CommentViewHolder target = this.target;
        // A second unbind on the same binding fails here with an IllegalStateException instead of
        // running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the holder's references to the row views; after this, code
        // reading them must expect null.
        target.commentTitle = null;
        target.commentInfoUserName = null;
        target.commentInfoLabel = null;
        target.commentInfoUserIcon = null;
        target.commentInfoUserIconVip = null;
        target.commentInfoTime = null;
        target.mWriteCommentTv = null;
        target.commentPostPraise = null;
        target.votePoint = null;
        target.votePointIcon = null;
        target.votePointName = null;
        target.commentContent = null;
        target.floorsParent = null;
        target.commentInput = null;
        target.moreMenu = null;
        target.moreMenuContainer = null;
        target.wonderfulCommentTitle = null;
        target.wonderfulCommentOrder = null;
        target.wonderfulCommentQuoteContainer = null;
        target.wonderfulCommentQuoteUserName = null;
        target.wonderfulCommentQuoteComment = null;
        target.wonderfulCommentContainer = null;
        target.wonderfulCommentUserIcon = null;
        target.wonderfulCommentUserIconVip = null;
        target.wonderfulCommentUserName = null;
        target.wonderfulCommentTime = null;
        target.wonderfulCommentSeparate = null;
        target.wonderfulCommentLevel = null;
        target.wonderfulCommentLevelImage = null;
        target.wonderfulCommentComment = null;
        target.wonderfulCommentWriteComment = null;
        target.wonderfulCommentPostPraise = null;
        target.wonderfulCommentMoreMenuContainer = null;

        // Only views that existed during construction were stored, so the null check skips
        // listeners that were never attached.
        if (commentInfoUserNameView != null) {
            commentInfoUserNameView.setOnClickListener(null);
            commentInfoUserNameView = null;
        }
        if (commentInfoUserIconView != null) {
            commentInfoUserIconView.setOnClickListener(null);
            commentInfoUserIconView = null;
        }
        if (writeCommentView != null) {
            writeCommentView.setOnClickListener(null);
            writeCommentView = null;
        }
        if (moreMenuContainerView != null) {
            moreMenuContainerView.setOnClickListener(null);
            moreMenuContainerView = null;
        }
        if (wonderfulCommentUserIconView != null) {
            wonderfulCommentUserIconView.setOnClickListener(null);
            wonderfulCommentUserIconView = null;
        }
        if (wonderfulCommentUserNameView != null) {
            wonderfulCommentUserNameView.setOnClickListener(null);
            wonderfulCommentUserNameView = null;
        }
        if (wonderfulCommentWriteCommentView != null) {
            wonderfulCommentWriteCommentView.setOnClickListener(null);
            wonderfulCommentWriteCommentView = null;
        }
        if (wonderfulCommentMoreMenuContainerView != null) {
            wonderfulCommentMoreMenuContainerView.setOnClickListener(null);
            wonderfulCommentMoreMenuContainerView = null;
        }
    }
}
