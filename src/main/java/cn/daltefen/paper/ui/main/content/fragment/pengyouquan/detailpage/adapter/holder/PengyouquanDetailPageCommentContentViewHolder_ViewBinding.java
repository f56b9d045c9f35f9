/*
 * Binds the views of one comment row in the detail page list to its view holder and forwards taps
 * to the holder's handlers. The constructor looks up every view by id in the row's source view,
 * assigns it to a holder field, and attaches debounced listeners to the five tappable views. Two
 * of those listeners call the same handler. unbind nulls all seventeen holder fields and detaches
 * all five listeners, and it may run only once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder;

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

public class PengyouquanDetailPageCommentContentViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to reject a second call.
     */
    private PengyouquanDetailPageCommentContentViewHolder target;

    /**
     * These five views are kept so their listeners can be removed in unbind independently of the
     * holder's fields.
     */
    private View userIconView;

    private View userNameView;

    private View moreMenuContainerView;

    private View replyCommentView;

    private View commentExpandMoreView;

    public PengyouquanDetailPageCommentContentViewHolder_ViewBinding(final PengyouquanDetailPageCommentContentViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if the row layout
        // lacks the id, so layout and holder must stay in step.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'userIconClick'");
        target.avatarView = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        userIconView = view;
        // Debounced so a quick double tap on the avatar calls onAvatarClick once; the NBS calls
        // bracket the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAvatarClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.vipView = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        // The name text reuses the avatar handler, so tapping either the avatar or the name calls
        // onAvatarClick; both views are kept so unbind can detach each listener.
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'userIconClick'");
        target.nameView = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAvatarClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // The container, not the moreMenu icon inside it, receives the click, so the whole
        // container area opens the menu while the icon is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.more_menu_container, "field 'mMoreMenuContainer' and method 'moreMenuClick'");
        target.moreMenuContainer = Utils.castView(view, R.id.more_menu_container, "field 'mMoreMenuContainer'", ViewGroup.class);
        moreMenuContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMoreMenuClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.moreMenu = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'mMoreMenu'", ImageView.class);
        // The praise view is bound only as a field; no click listener is attached to it here.
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        view = Utils.findRequiredView(source, R.id.reply_comment, "field 'mReplyComment' and method 'replyCommentClick'");
        target.replyView = Utils.castView(view, R.id.reply_comment, "field 'mReplyComment'", ImageView.class);
        replyCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onReplyClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.identityView = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", ImageView.class);
        // The vote point group and its icon and name are bound as fields only, for the holder to
        // fill or hide.
        target.votePointView = Utils.findRequiredViewAsType(source, R.id.vote_point, "field 'mVotePoint'", ViewGroup.class);
        target.votePointIcon = Utils.findRequiredViewAsType(source, R.id.vote_point_icon, "field 'mVotePointIcon'", ImageView.class);
        target.votePointName = Utils.findRequiredViewAsType(source, R.id.vote_point_name, "field 'mVotePointName'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'mUserComment'", TextView.class);
        // The expand text triggers onExpandClick; the holder decides what expanding does with
        // contentView.
        view = Utils.findRequiredView(source, R.id.comment_expand_more, "field 'mCommentExpandMore' and method 'commentExpandMoreClick'");
        target.expandMoreView = Utils.castView(view, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        commentExpandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onExpandClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.lineView = Utils.findRequiredView(source, R.id.comment_line, "field 'mCommentLine'");
        // The nested RecyclerView is bound as a field only; this binding does not set its adapter
        // or layout manager.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.bottomMarginView = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    @Override
    public void unbind() {
        PengyouquanDetailPageCommentContentViewHolder target = this.target;
        // Nulling target before clearing makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarView = null;
        target.vipView = null;
        target.nameView = null;
        target.timeView = null;
        target.moreMenuContainer = null;
        target.moreMenu = null;
        target.praiseView = null;
        target.replyView = null;
        target.identityView = null;
        target.votePointView = null;
        target.votePointIcon = null;
        target.votePointName = null;
        target.contentView = null;
        target.expandMoreView = null;
        target.lineView = null;
        target.recyclerView = null;
        target.bottomMarginView = null;

        // Each listener captures the holder, so removing them keeps recycled row views from
        // holding it after unbind.
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        moreMenuContainerView.setOnClickListener(null);
        moreMenuContainerView = null;
        replyCommentView.setOnClickListener(null);
        replyCommentView = null;
        commentExpandMoreView.setOnClickListener(null);
        commentExpandMoreView = null;
    }
}
