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

/**
 * Binds the single comment card. Six views get click listeners and are also kept here so unbind
 * can clear those listeners. The detail container and the more-menu container have no field on the
 * holder; this class is the only place that holds them.
 */
public class WonderfulCommentSingleCardViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentSingleCardViewHolder target;
    private View userIconView;
    private View userNameView;
    private View moreMenuView;
    private View writeCommentView;
    private View commentView;
    private View detailContainerView;

    public WonderfulCommentSingleCardViewHolder_ViewBinding(final WonderfulCommentSingleCardViewHolder target, View source) {
        this.target = target;
        target.wonderfulCommentDetailTitle = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_detail_title, "field 'wonderfulCommentDetailTitle'", TextView.class);
        // Lookups run top to bottom, and each throws on a missing id or a wrong type. A layout
        // missing a later view fails after earlier listeners are already attached.
        View view = Utils.findRequiredView(source, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon' and method 'wonderfulCommentInfoUserIconClick'");
        target.wonderfulCommentUserIcon = Utils.castView(view, R.id.wonderful_comment_user_icon, "field 'wonderfulCommentUserIcon'", ImageView.class);
        this.userIconView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After one
        // tap, further taps on any bound view are ignored until the posted re-enable runs on the
        // main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler is kept between onClickEventEnter and onClickEventExit, so
                // NBSActionInstrumentation brackets exactly this call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.wonderfulCommentInfoUserIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.wonderfulCommentUserIconVip = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_user_icon_vip, "field 'wonderfulCommentUserIconVip'", ImageView.class);
        // The user name reuses wonderfulCommentInfoUserIconClick, so tapping the name or the icon
        // runs the same handler.
        View view2 = Utils.findRequiredView(source, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName' and method 'wonderfulCommentInfoUserIconClick'");
        target.wonderfulCommentUserName = Utils.castView(view2, R.id.wonderful_comment_user_name, "field 'wonderfulCommentUserName'", TextView.class);
        this.userNameView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.wonderfulCommentInfoUserIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.wonderfulCommentLevelImage = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level_image, "field 'wonderfulCommentLevelImage'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment' and method 'wonderfulCommentCommentClick'");
        target.wonderfulCommentComment = Utils.castView(view3, R.id.wonderful_comment_comment, "field 'wonderfulCommentComment'", TextView.class);
        this.commentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.wonderfulCommentCommentClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.wonderfulCommentQuoteComment = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_comment, "field 'wonderfulCommentQuoteComment'", TextView.class);
        target.wonderfulCommentQuoteContainer = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_quote_container, "field 'wonderfulCommentQuoteContainer'", LinearLayout.class);
        target.wonderfulCommentTime = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_time, "field 'wonderfulCommentTime'", TextView.class);
        target.wonderfulCommentLevel = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_level, "field 'wonderfulCommentLevel'", TextView.class);
        target.wonderfulCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_post_praise, "field 'wonderfulCommentPostPraise'", PostPraiseView.class);
        View view4 = Utils.findRequiredView(source, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment' and method 'writeCommentTVClick'");
        target.wonderfulCommentWriteComment = Utils.castView(view4, R.id.wonderful_comment_write_comment, "field 'wonderfulCommentWriteComment'", ImageView.class);
        this.writeCommentView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.writeCommentTVClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Only a click is bound here; no holder field receives this view.
        View view5 = Utils.findRequiredView(source, R.id.wonderful_comment_detail_container, "method 'writeCommentDetailClick'");
        this.detailContainerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.writeCommentDetailClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.wonderful_comment_more_menu_container, "method 'wonderfulCommentMoreMenuClick'");
        this.moreMenuView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.wonderfulCommentMoreMenuClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Clears the twelve holder fields first, then the six listeners. Within each pair,
     * setOnClickListener(null) must come before the reference is nulled.
     */
    public void unbind() {
        WonderfulCommentSingleCardViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.wonderfulCommentDetailTitle = null;
            target.wonderfulCommentUserIcon = null;
            target.wonderfulCommentUserIconVip = null;
            target.wonderfulCommentUserName = null;
            target.wonderfulCommentLevelImage = null;
            target.wonderfulCommentComment = null;
            target.wonderfulCommentQuoteComment = null;
            target.wonderfulCommentQuoteContainer = null;
            target.wonderfulCommentTime = null;
            target.wonderfulCommentLevel = null;
            target.wonderfulCommentPostPraise = null;
            target.wonderfulCommentWriteComment = null;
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
        // Reached on every call after the first, since target is nulled at the start of the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
