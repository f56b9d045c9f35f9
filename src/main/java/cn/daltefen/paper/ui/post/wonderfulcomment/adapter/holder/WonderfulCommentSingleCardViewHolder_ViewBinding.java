/*
 * Binds a single comment card to its holder. The constructor stores twelve views on the holder as
 * fields: title, user icon, VIP badge, name, level image and text, comment, quote text and
 * container, time, praise view and write button. It also attaches six debounced click listeners
 * that forward to the holder's handler methods. Lookups run in a fixed order, so a missing or
 * wrongly typed view throws IllegalStateException and leaves the later fields unset. unbind clears
 * every field and listener and can run once per binding.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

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

public class WonderfulCommentSingleCardViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentSingleCardViewHolder target;
    /**
     * These six fields keep each clickable view so that unbind can detach its listener; the detail
     * and more-menu containers are held only here, not on the holder.
     */
    private View userIconView;
    private View userNameView;
    private View moreMenuView;
    private View writeCommentView;
    private View commentView;
    private View detailContainerView;

    public WonderfulCommentSingleCardViewHolder_ViewBinding(final WonderfulCommentSingleCardViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_detail_title, "field 'wonderfulCommentDetailTitle'", TextView.class);
        // The user icon is both stored as a field and made clickable, so a single findRequiredView
        // result is cast and reused.
        View view = Utils.findRequiredView(source, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon' and method 'wonderfulCommentInfoUserIconClick'");
        target.userIcon = Utils.castView(view, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon'", ImageView.class);
        this.userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Enter and exit wrap the handler for click instrumentation on every listener in
                // this class.
                target.onUserIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_user_icon_vip, "field 'wonderfulCommentUserIconVip'", ImageView.class);
        // The user name forwards to the same onUserIconClick handler as the icon, so tapping
        // either view runs one action.
        View view2 = Utils.findRequiredView(source, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName' and method 'wonderfulCommentInfoUserIconClick'");
        target.userName = Utils.castView(view2, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName'", TextView.class);
        this.userNameView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.levelImage = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level_image, "field 'wonderfulCommentLevelImage'", ImageView.class);
        // The comment text click goes to onCommentTextClick, which is separate from the detail
        // container handler further down.
        View view3 = Utils.findRequiredView(source, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment' and method 'wonderfulCommentCommentClick'");
        target.commentText = Utils.castView(view3, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment'", TextView.class);
        this.commentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentTextClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The quote text and quote container are stored as fields without click handling; taps on
        // them reach no listener in this class.
        target.quoteText = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_comment, "field 'wonderfulCommentQuoteComment'", TextView.class);
        target.quoteContainer = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_container, "field 'wonderfulCommentQuoteContainer'", LinearLayout.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_time, "field 'wonderfulCommentTime'", TextView.class);
        target.levelText = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level, "field 'wonderfulCommentLevel'", TextView.class);
        // The praise view must be a PostPraiseView; any other type at this id fails the cast
        // check.
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_post_praise, "field 'wonderfulCommentPostPraise'", PostPraiseView.class);
        // The write button is looked up as an ImageView and routed to onWriteClick.
        View view4 = Utils.findRequiredView(source, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment' and method 'writeCommentTVClick'");
        target.writeButton = Utils.castView(view4, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment'", ImageView.class);
        this.writeCommentView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWriteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The detail container is looked up only for its click, so the holder gets no field for
        // it; the quoted text names a method that differs from onDetailClick and is used only in
        // errors.
        View view5 = Utils.findRequiredView(source, R.id.wonderful_comment_detail_container, "method 'writeCommentDetailClick'");
        this.detailContainerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDetailClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The more-menu container is click-only in the same way and forwards to onMoreMenuClick.
        View view6 = Utils.findRequiredView(source, R.id.wonderful_comment_more_menu_container, "method 'wonderfulCommentMoreMenuClick'");
        this.moreMenuView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMoreMenuClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void unbind() {
        WonderfulCommentSingleCardViewHolder target = this.target;
        // The twelve holder fields are nulled first, then each of the six listeners is removed and
        // its view reference dropped, in pairs.
        if (target != null) {
            this.target = null;
            target.title = null;
            target.userIcon = null;
            target.userIconVip = null;
            target.userName = null;
            target.levelImage = null;
            target.commentText = null;
            target.quoteText = null;
            target.quoteContainer = null;
            target.timeText = null;
            target.levelText = null;
            target.praiseView = null;
            target.writeButton = null;
            // Listeners are set to null before their views are released, so the holder no longer
            // receives these clicks after unbind.
            this.userIconView.setOnClickListener(null);
            this.userIconView = null;
            this.userNameView.setOnClickListener(null);
            this.userNameView = null;
            this.commentView.setOnClickListener(null);
            this.commentView = null;
            this.writeCommentView.setOnClickListener(null);
            this.writeCommentView = null;
            this.detailContainerView.setOnClickListener(null);
            this.detailContainerView = null;
            this.moreMenuView.setOnClickListener(null);
            this.moreMenuView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
