package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.advertise.view.TopicCardMultiUserView;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanWenbaTopicViewHolder_ViewBinding implements Unbinder {
    private PengyouquanWenbaTopicViewHolder target;

    private View cardLayoutView;
    private View userIconView;
    private View userNameView;
    private View deleteView;
    private View topicMultiUserView;
    private View multiUserNameView;
    private View wenbaContainerView;
    private View wenbaEnterView;
    private View commentContainerView;
    private View shareContainerView;

    public PengyouquanWenbaTopicViewHolder_ViewBinding(PengyouquanWenbaTopicViewHolder target, View source) {
        this.target = target;

        target.mCardExposureLayout = Utils.a(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        View view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        target.mCardLayout = Utils.c(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserLayout = Utils.b(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'");
        target.mUserIcon = Utils.c(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserVip = Utils.b(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserClick'");
        target.mUserName = Utils.c(view, R.id.user_name, "field 'mUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIdentity = Utils.b(source, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
        target.mUserDesc = Utils.b(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mUserOrder = Utils.b(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
        target.mDelete = Utils.c(view, R.id.delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mMultiUserLayout = Utils.b(source, R.id.multi_user_layout, "field 'mMultiUserLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.topic_multi_user, "field 'mTopicMultiUser' and method 'onMultiUserClick'");
        target.mTopicMultiUser = Utils.c(view, R.id.topic_multi_user, "field 'mTopicMultiUser'", TopicCardMultiUserView.class);
        topicMultiUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.multi_user_name, "field 'mMultiUserName' and method 'onMultiUserClick'");
        target.mMultiUserName = Utils.c(view, R.id.multi_user_name, "field 'mMultiUserName'", TextView.class);
        multiUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mMultiUserTime = Utils.b(source, R.id.multi_user_time, "field 'mMultiUserTime'", TextView.class);

        target.mTimeLayout = Utils.b(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.b(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.b(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.b(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.b(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);

        target.mInfoContainer = Utils.b(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        target.mContentContainer = Utils.b(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        target.mCommentContent = Utils.b(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentExpandMore = Utils.b(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);

        view = Utils.findRequiredView(source, R.id.wenba_container, "field 'mWenbaContainer' and method 'onWenbaClick'");
        target.mWenbaContainer = Utils.c(view, R.id.wenba_container, "field 'mWenbaContainer'", ViewGroup.class);
        wenbaContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWenbaClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mWenbaIcon = Utils.b(source, R.id.wenba_icon, "field 'mWenbaIcon'", ImageView.class);
        target.mWenbaText = Utils.b(source, R.id.wenba_text, "field 'mWenbaText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wenba_enter, "field 'mWenbaEnter' and method 'onWenbaEnterClick'");
        target.mWenbaEnter = Utils.c(view, R.id.wenba_enter, "field 'mWenbaEnter'", TextView.class);
        wenbaEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWenbaEnterClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mWenbaEnterArrow = Utils.b(source, R.id.wenba_enter_arrow, "field 'mWenbaEnterArrow'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        target.mCommentContainer = Utils.c(view, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        commentContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCommentIcon = Utils.b(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.b(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentPostPraise = Utils.b(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);

        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");

        target.mAnimationView = Utils.b(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);

        view = Utils.findRequiredView(source, R.id.piv_share_container, "method 'onShareClick'");
        shareContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
