/*
 * Binds an inflated topic-card layout to its holder. The constructor looks up each required child
 * by resource id, casts it to the holder field's type and stores it on the holder. It then
 * attaches debounced click listeners that forward taps to the holder's handler methods, each call
 * wrapped in an instrumentation enter/exit pair. Views that get a listener are also kept in fields
 * here, so unbind, which may run only once after construction, can clear the holder's fields and
 * detach every listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Implementing ButterKnife's Unbinder lets the owner release these bindings through that interface
 * without knowing this concrete type.
 */
public class PengyouquanWenbaTopicViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private PengyouquanWenbaTopicViewHolder target;
    /**
     * References to each view that received a click listener, kept only so unbind can detach it.
     * The share container has no holder field at all, so shareContainerView is the only reference
     * to it.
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
    private View shareContainerView;

    /**
     * The view argument is the root searched for every id. A missing id, or a child that is not
     * the expected type, makes the Utils lookup throw with the quoted description naming the field
     * or method, so the layout and the holder must stay in step.
     */
    public PengyouquanWenbaTopicViewHolder_ViewBinding(final PengyouquanWenbaTopicViewHolder pengyouquanWenbaTopicViewHolder, View view) {
        this.target = pengyouquanWenbaTopicViewHolder;
        // Plain field bindings like this one find and cast in a single call. Views that also carry
        // a click handler are found first and cast separately, so the uncast View can be kept for
        // unbind.
        pengyouquanWenbaTopicViewHolder.mCardExposureLayout = Utils.findRequiredViewAsType(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        pengyouquanWenbaTopicViewHolder.mCardTopMargin = Utils.findRequiredView(view, R.id.card_top_margin, "field 'mCardTopMargin'");
        // The description names both the field and the handler, because this single view feeds
        // both bindings.
        View cardLayout = Utils.findRequiredView(view, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        pengyouquanWenbaTopicViewHolder.mCardLayout = Utils.castView(cardLayout, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        this.cardLayoutView = cardLayout;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After one click, every other bound click is ignored until that flag resets on
        // the next main-thread message, so quick taps on different views of this card fire only
        // one handler.
        cardLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter/exit pair brackets the holder call so the instrumentation attributes
                // the handler's work to this click; exit must stay after the handler call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mUserLayout = Utils.findRequiredViewAsType(view, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        // The icon and the name below both route to onUserClick, so changing that handler changes
        // both taps; it receives the tapped view if it needs to tell them apart.
        View userIcon = Utils.findRequiredView(view, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'");
        pengyouquanWenbaTopicViewHolder.mUserIcon = Utils.castView(userIcon, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        this.userIconView = userIcon;
        userIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mUserVip = Utils.findRequiredViewAsType(view, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        View userName = Utils.findRequiredView(view, R.id.user_name, "field 'mUserName' and method 'onUserClick'");
        pengyouquanWenbaTopicViewHolder.mUserName = Utils.castView(userName, R.id.user_name, "field 'mUserName'", TextView.class);
        this.userNameView = userName;
        userName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mUserIdentity = Utils.findRequiredViewAsType(view, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
        pengyouquanWenbaTopicViewHolder.mUserDesc = Utils.findRequiredViewAsType(view, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        pengyouquanWenbaTopicViewHolder.mUserOrder = Utils.findRequiredViewAsType(view, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
        // The listener is attached to the uncast View; the TextView cast is used only for the
        // mDelete field.
        View deleteText = Utils.findRequiredView(view, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
        pengyouquanWenbaTopicViewHolder.mDelete = Utils.castView(deleteText, R.id.delete, "field 'mDelete'", TextView.class);
        this.deleteView = deleteText;
        deleteText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mMultiUserLayout = Utils.findRequiredViewAsType(view, R.id.multi_user_layout, "field 'mMultiUserLayout'", ViewGroup.class);
        // topic_multi_user and multi_user_name both go to onMultiUserClick, mirroring the
        // single-user icon and name pair above.
        View topicMultiUser = Utils.findRequiredView(view, R.id.topic_multi_user, "field 'mTopicMultiUser' and method 'onMultiUserClick'");
        pengyouquanWenbaTopicViewHolder.mTopicMultiUser = Utils.castView(topicMultiUser, R.id.topic_multi_user, "field 'mTopicMultiUser'", TopicCardMultiUserView.class);
        this.topicMultiUserView = topicMultiUser;
        topicMultiUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onMultiUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View multiUserName = Utils.findRequiredView(view, R.id.multi_user_name, "field 'mMultiUserName' and method 'onMultiUserClick'");
        pengyouquanWenbaTopicViewHolder.mMultiUserName = Utils.castView(multiUserName, R.id.multi_user_name, "field 'mMultiUserName'", TextView.class);
        this.multiUserNameView = multiUserName;
        multiUserName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onMultiUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mMultiUserTime = Utils.findRequiredViewAsType(view, R.id.multi_user_time, "field 'mMultiUserTime'", TextView.class);
        // The time, interaction, info, content and comment text views bound next are fields only;
        // none of them gets a click handler here.
        pengyouquanWenbaTopicViewHolder.mTimeLayout = Utils.findRequiredViewAsType(view, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        pengyouquanWenbaTopicViewHolder.mPubtime = Utils.findRequiredViewAsType(view, R.id.pubtime, "field 'mPubtime'", TextView.class);
        pengyouquanWenbaTopicViewHolder.mTimePostPraise = Utils.findRequiredViewAsType(view, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        pengyouquanWenbaTopicViewHolder.mInteractionIcon = Utils.findRequiredViewAsType(view, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        pengyouquanWenbaTopicViewHolder.mInteractionNum = Utils.findRequiredViewAsType(view, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        pengyouquanWenbaTopicViewHolder.mInfoContainer = Utils.findRequiredViewAsType(view, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        pengyouquanWenbaTopicViewHolder.mContentContainer = Utils.findRequiredViewAsType(view, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        pengyouquanWenbaTopicViewHolder.mCommentContent = Utils.findRequiredViewAsType(view, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        pengyouquanWenbaTopicViewHolder.mCommentExpandMore = Utils.findRequiredViewAsType(view, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        // The wenba container and the wenba enter text below have separate handlers, onWenbaClick
        // and onWenbaEnterClick.
        View wenbaContainer = Utils.findRequiredView(view, R.id.wenba_container, "field 'mWenbaContainer' and method 'onWenbaClick'");
        pengyouquanWenbaTopicViewHolder.mWenbaContainer = Utils.castView(wenbaContainer, R.id.wenba_container, "field 'mWenbaContainer'", ViewGroup.class);
        this.wenbaContainerView = wenbaContainer;
        wenbaContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onWenbaClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mWenbaIcon = Utils.findRequiredViewAsType(view, R.id.wenba_icon, "field 'mWenbaIcon'", ImageView.class);
        pengyouquanWenbaTopicViewHolder.mWenbaText = Utils.findRequiredViewAsType(view, R.id.wenba_text, "field 'mWenbaText'", TextView.class);
        View wenbaEnter = Utils.findRequiredView(view, R.id.wenba_enter, "field 'mWenbaEnter' and method 'onWenbaEnterClick'");
        pengyouquanWenbaTopicViewHolder.mWenbaEnter = Utils.castView(wenbaEnter, R.id.wenba_enter, "field 'mWenbaEnter'", TextView.class);
        this.wenbaEnterView = wenbaEnter;
        wenbaEnter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onWenbaEnterClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mWenbaEnterArrow = Utils.findRequiredViewAsType(view, R.id.wenba_enter_arrow, "field 'mWenbaEnterArrow'", ImageView.class);
        // Only the comment container itself is clickable; the icon, count and praise views bound
        // after it are fields only.
        View commentContainer = Utils.findRequiredView(view, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        pengyouquanWenbaTopicViewHolder.mCommentContainer = Utils.castView(commentContainer, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        this.commentContainerView = commentContainer;
        commentContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        pengyouquanWenbaTopicViewHolder.mCommentIcon = Utils.findRequiredViewAsType(view, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        pengyouquanWenbaTopicViewHolder.mCommentNum = Utils.findRequiredViewAsType(view, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        pengyouquanWenbaTopicViewHolder.mCommentPostPraise = Utils.findRequiredViewAsType(view, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        // Bound without a cast, so any view type at these ids satisfies the field.
        pengyouquanWenbaTopicViewHolder.mOneLine = Utils.findRequiredView(view, R.id.one_line, "field 'mOneLine'");
        pengyouquanWenbaTopicViewHolder.mCardBottomMargin = Utils.findRequiredView(view, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        pengyouquanWenbaTopicViewHolder.mAnimationView = Utils.findRequiredViewAsType(view, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // A method-only binding: the description names no field, so the holder never gets a
        // reference to this view.
        View shareContainer = Utils.findRequiredView(view, R.id.piv_share_container, "method 'onShareClick'");
        this.shareContainerView = shareContainer;
        shareContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                pengyouquanWenbaTopicViewHolder.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying into a local and nulling the field before clearing makes a second call hit the
        // null check and throw, instead of silently doing nothing.
        PengyouquanWenbaTopicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each holder field releases the views, so a holder that outlives its layout does
        // not retain it; holder code must not use these fields after unbind.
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

        // Each anonymous listener captures the holder, so detaching it stops the views from
        // keeping the holder reachable. Nulling the field then lets this binding drop the view
        // too.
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

        // The share container is released only here, since the holder never received it.
        if (shareContainerView != null) {
            shareContainerView.setOnClickListener(null);
            shareContainerView = null;
        }
    }
}
