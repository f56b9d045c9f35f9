/*
 * Ties a PengyouquanWenbaTopicViewHolder to its item view. The constructor finds each view by id,
 * stores it in the holder's public fields, and gives the clickable ones a
 * DebouncingOnClickListener whose doClick calls the matching holder handler between
 * NBSActionInstrumentation enter and exit calls. The clickable views are also kept here so unbind
 * can later null every holder view field, detach each listener and drop its own link to the
 * holder. A second unbind call throws IllegalStateException instead of running again.
 */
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

/**
 * Implements ButterKnife's Unbinder. One instance serves exactly one holder and one source view
 * for as long as the bindings live.
 */
public class PengyouquanWenbaTopicViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind. A null value is how unbind detects
     * that the bindings were already released.
     */
    private PengyouquanWenbaTopicViewHolder target;

    /**
     * These fields exist only so unbind can reach each clicked view again and remove its listener.
     * The holder's own fields keep the typed references.
     */
    private View cardLayoutView;
    private View userIconView;
    private View userNameView;
    private View deleteView;
    private View topicMultiUserView;
    private View multiUserNameView;
    private View wenbaContainerView;
    private View wenbaEnterView;
    private View commentContainerView;
    /**
     * piv_share_container has no field on the holder, so this is the only reference to that view.
     */
    private View shareContainerView;

    public PengyouquanWenbaTopicViewHolder_ViewBinding(PengyouquanWenbaTopicViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is of another type.
        // The quoted text names the field in that exception's message.
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // For a view that is both a field and a click target, the plain View is found once, cast
        // for the holder field, kept in a local field and given a listener. Its message names the
        // field and the method together.
        View view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = view;
        // DebouncingOnClickListener drops further clicks until a re-enable step it posts to the
        // main thread has run, then calls doClick. The holder's ClickGuard check adds a second,
        // per-id filter on top of that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The holder handler runs between onClickEventEnter and onClickEventExit, and
                // every listener in this constructor wraps its handler the same way.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        // The icon and the name each get their own listener instance, but both call onUserClick.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'");
        target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserClick'");
        target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
        target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mMultiUserLayout = Utils.findRequiredViewAsType(source, R.id.multi_user_layout, "field 'mMultiUserLayout'", ViewGroup.class);
        // Avatars and names in the multi-user header both call onMultiUserClick with their own
        // view.
        view = Utils.findRequiredView(source, R.id.topic_multi_user, "field 'mTopicMultiUser' and method 'onMultiUserClick'");
        target.mTopicMultiUser = Utils.castView(view, R.id.topic_multi_user, "field 'mTopicMultiUser'", TopicCardMultiUserView.class);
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
        target.mMultiUserName = Utils.castView(view, R.id.multi_user_name, "field 'mMultiUserName'", TextView.class);
        multiUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // mMultiUserTime has no click handler, so it is only found and cast.
        target.mMultiUserTime = Utils.findRequiredViewAsType(source, R.id.multi_user_time, "field 'mMultiUserTime'", TextView.class);

        // The time-row views are plain lookups. The holder's bindContent shows them only when no
        // user card is requested.
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);

        target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentExpandMore = Utils.findRequiredViewAsType(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);

        // The wenba container and the enter button are wired separately, to onWenbaClick and
        // onWenbaEnterClick.
        view = Utils.findRequiredView(source, R.id.wenba_container, "field 'mWenbaContainer' and method 'onWenbaClick'");
        target.mWenbaContainer = Utils.castView(view, R.id.wenba_container, "field 'mWenbaContainer'", ViewGroup.class);
        wenbaContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWenbaClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mWenbaIcon = Utils.findRequiredViewAsType(source, R.id.wenba_icon, "field 'mWenbaIcon'", ImageView.class);
        target.mWenbaText = Utils.findRequiredViewAsType(source, R.id.wenba_text, "field 'mWenbaText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wenba_enter, "field 'mWenbaEnter' and method 'onWenbaEnterClick'");
        target.mWenbaEnter = Utils.castView(view, R.id.wenba_enter, "field 'mWenbaEnter'", TextView.class);
        wenbaEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onWenbaEnterClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mWenbaEnterArrow = Utils.findRequiredViewAsType(source, R.id.wenba_enter_arrow, "field 'mWenbaEnterArrow'", ImageView.class);

        // The comment row's listener calls onCommentContainerClick, whose only guard is the
        // holder's clickEnabled flag besides the debounce here.
        view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        target.mCommentContainer = Utils.castView(view, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        commentContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);

        // Looked up as plain Views because the holder only toggles their visibility.
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");

        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);

        // Only a method is bound here, so the view is found but never cast or stored on the
        // holder.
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

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the holder after this binding stops pointing at it.
        PengyouquanWenbaTopicViewHolder target = this.target;
        // A second call finds target already null and fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field of the holder is nulled. After this, holder methods that use its views,
        // such as bindContent or the click handlers that read them, must not run.
        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardLayout = null;
        target.mUserLayout = null;
        target.mUserIcon = null;
        target.mUserVip = null;
        target.mUserName = null;
        target.mUserIdentity = null;
        target.mUserDesc = null;
        target.mUserOrder = null;
        target.mDelete = null;
        target.mMultiUserLayout = null;
        target.mTopicMultiUser = null;
        target.mMultiUserName = null;
        target.mMultiUserTime = null;
        target.mTimeLayout = null;
        target.mPubtime = null;
        target.mTimePostPraise = null;
        target.mInteractionIcon = null;
        target.mInteractionNum = null;
        target.mInfoContainer = null;
        target.mContentContainer = null;
        target.mCommentContent = null;
        target.mCommentExpandMore = null;
        target.mWenbaContainer = null;
        target.mWenbaIcon = null;
        target.mWenbaText = null;
        target.mWenbaEnter = null;
        target.mWenbaEnterArrow = null;
        target.mCommentContainer = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mCommentPostPraise = null;
        target.mOneLine = null;
        target.mCardBottomMargin = null;
        target.mAnimationView = null;

        // Removing each listener breaks the link from the view to the listener, and through it to
        // the holder. The null checks make each of these blocks run only for views that were kept.
        if (cardLayoutView != null) {
            cardLayoutView.setOnClickListener(null);
            cardLayoutView = null;
        }

        if (userIconView != null) {
            userIconView.setOnClickListener(null);
            userIconView = null;
        }

        if (userNameView != null) {
            userNameView.setOnClickListener(null);
            userNameView = null;
        }

        if (deleteView != null) {
            deleteView.setOnClickListener(null);
            deleteView = null;
        }

        if (topicMultiUserView != null) {
            topicMultiUserView.setOnClickListener(null);
            topicMultiUserView = null;
        }

        if (multiUserNameView != null) {
            multiUserNameView.setOnClickListener(null);
            multiUserNameView = null;
        }

        if (wenbaContainerView != null) {
            wenbaContainerView.setOnClickListener(null);
            wenbaContainerView = null;
        }

        if (wenbaEnterView != null) {
            wenbaEnterView.setOnClickListener(null);
            wenbaEnterView = null;
        }

        if (commentContainerView != null) {
            commentContainerView.setOnClickListener(null);
            commentContainerView = null;
        }

        if (shareContainerView != null) {
            shareContainerView.setOnClickListener(null);
            shareContainerView = null;
        }
    }
}
