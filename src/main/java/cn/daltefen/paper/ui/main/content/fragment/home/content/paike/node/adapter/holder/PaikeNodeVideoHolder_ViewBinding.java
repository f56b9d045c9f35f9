/*
 * Binds a PaikeNodeVideoHolder's card views from its item view: the author row, video player,
 * watermark, ad mark, title block, message count, praise control, share button and exposure
 * layout. Several views share one handler: the user icon and user name both call onUserInfoClick,
 * and the title block, bottom layout and bottom blank area all call clickBottomLayout. Each
 * clickable view gets its own debouncing listener and is also kept in a private field, so unbind
 * can detach all seven listeners after the holder's fields have been nulled.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeNodeVideoHolder_ViewBinding implements Unbinder {
    private PaikeNodeVideoHolder target;

    /**
     * One field per clickable view; these are the only references unbind uses to remove listeners,
     * because the holder's matching fields are cleared first, and the bottom blank view has no
     * holder field at all.
     */
    private View userIconView;
    private View userNameView;
    private View layoutDescriptionView;
    private View layoutMessageView;
    private View shareView;
    private View layoutBottomView;
    private View bottomBlankView;

    public PaikeNodeVideoHolder_ViewBinding(final PaikeNodeVideoHolder target, View source) {
        this.target = target;

        View view;
        target.userOrderLayout = Utils.findRequiredViewAsType(source, R.id.user_order_layout, "field 'userOrderLayout'", LinearLayout.class);
        // The icon and the name below are separate click targets with the same handler, so tapping
        // either calls onUserInfoClick with the tapped view.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onUserInfoClick'");
        target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserInfoClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onUserInfoClick'");
        target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserInfoClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.userOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'userOrder'", PengPaiHaoCardUserOrderView.class);
        // The player, watermark and exposure layout are app-specific view classes; the type check
        // fails if the layout uses a different class for these ids.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.ivc_ppVideoView, "field 'videoPlayer'", PaperVideoViewCardChannel.class);
        target.waterMarkView = Utils.findRequiredViewAsType(source, R.id.ivc_watermark, "field 'waterMarkView'", BaseWaterMarkView.class);
        target.adLabel = Utils.findRequiredView(source, R.id.ad_mark, "field 'adLabel'");
        // The title block is the first of three views wired to clickBottomLayout; the ad label
        // just above is bound as a plain View without a type check.
        view = Utils.findRequiredView(source, R.id.ivl_layout_title, "field 'layoutDescription' and method 'clickBottomLayout'");
        target.layoutDescription = Utils.castView(view, R.id.ivl_layout_title, "field 'layoutDescription'", LinearLayout.class);
        layoutDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickBottomLayout(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.ivl_title, "field 'title'", TextView.class);
        target.hotType = Utils.findRequiredViewAsType(source, R.id.hot_type, "field 'hotType'", TextView.class);
        target.pubTime = Utils.findRequiredViewAsType(source, R.id.pub_time, "field 'pubTime'", TextView.class);
        target.countMessage = Utils.findRequiredViewAsType(source, R.id.ivl_leave_message, "field 'countMessage'", TextView.class);
        // layoutMessage and share are stored as plain View, so no cast is done and any view type
        // is accepted for these ids.
        view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'clickMessage'");
        target.layoutMessage = view;
        layoutMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // clickMessage and shareVideo take no argument, unlike the other handlers, so the
                // clicked view is not passed on.
                target.clickMessage();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        view = Utils.findRequiredView(source, R.id.ivl_share, "field 'share' and method 'shareVideo'");
        target.share = view;
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.shareVideo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The field keeps the underscore name layout_bottom, and the view shares clickBottomLayout
        // with the title block and the bottom blank.
        view = Utils.findRequiredView(source, R.id.ivc_layout_bottom, "field 'layout_bottom' and method 'clickBottomLayout'");
        target.layout_bottom = view;
        layoutBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickBottomLayout(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.margin_top = Utils.findRequiredView(source, R.id.margin_top, "field 'margin_top'");
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        // Only a click target: no holder field receives this view, so bottomBlankView is its one
        // reference here.
        view = Utils.findRequiredView(source, R.id.bottom_blank, "method 'clickBottomLayout'");
        bottomBlankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickBottomLayout(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // After this check the binding is spent; a second unbind on the same instance throws
        // instead of clearing again.
        PaikeNodeVideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userOrderLayout = null;
        target.userIcon = null;
        target.iconVip = null;
        target.userName = null;
        target.userOrder = null;
        target.videoPlayer = null;
        target.waterMarkView = null;
        target.adLabel = null;
        target.layoutDescription = null;
        target.title = null;
        target.hotType = null;
        target.pubTime = null;
        target.countMessage = null;
        target.layoutMessage = null;
        target.mPostPraise = null;
        target.share = null;
        target.layout_bottom = null;
        target.margin_top = null;
        target.mCardExposureLayout = null;

        // All seven listeners are removed through the binder's own fields, in the order they were
        // set, since the holder's fields were already nulled.
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        layoutDescriptionView.setOnClickListener(null);
        layoutDescriptionView = null;
        layoutMessageView.setOnClickListener(null);
        layoutMessageView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        layoutBottomView.setOnClickListener(null);
        layoutBottomView = null;
        bottomBlankView.setOnClickListener(null);
        bottomBlankView = null;
    }
}
