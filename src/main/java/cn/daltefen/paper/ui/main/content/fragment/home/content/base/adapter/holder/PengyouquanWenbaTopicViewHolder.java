/*
 * Fills one RecyclerView card from a ListContObject and turns taps on it into page opens, a delete
 * event on the EventBus, or a topic share dialog. The five bind presets all call bindContent with
 * fixed flags. bindContent saves the object, its TopicInfo, UserInfo, user list and the click and
 * track flags in fields, and the click handlers read item data only from those fields, so they
 * depend on a bind having run first. It then picks one of three header layouts, binds the body and
 * wenba block through CardContentBinder, wires the praise views, and sets the info row and
 * margins.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ContDeleteEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.advertise.view.TopicCardMultiUserView;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseChangeListener;
import cn.daltefen.paper.ui.mine.record.CommentRecordManager;
import cn.daltefen.paper.util.CardContentBinder;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.MultiUserHelper;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.share.topic.TopicShareDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * One instance is reused for many items as the list scrolls. Each bind therefore sets the
 * visibility of every section and resets praise state itself rather than relying on what the
 * layout or a previous item left behind.
 */
public class PengyouquanWenbaTopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;

    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;

    /**
     * Replaced on every bind with a lambda that forwards to onContentClick, then handed to
     * CardContentBinder so taps on the body text go through the same click and track checks as the
     * card.
     */
    private View.OnClickListener clickListener;

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;

    @BindView(R.id.user_layout)
    public ViewGroup mUserLayout;

    @BindView(R.id.user_icon)
    public ImageView mUserIcon;

    @BindView(R.id.user_vip)
    public ImageView mUserVip;

    @BindView(R.id.user_name)
    public TextView mUserName;

    @BindView(R.id.user_identity)
    public TextView mUserIdentity;

    @BindView(R.id.user_desc)
    public TextView mUserDesc;

    @BindView(R.id.user_order)
    public PengPaiHaoCardUserOrderView mUserOrder;

    @BindView(R.id.delete)
    public TextView mDelete;

    @BindView(R.id.multi_user_layout)
    public ViewGroup mMultiUserLayout;

    @BindView(R.id.topic_multi_user)
    public TopicCardMultiUserView mTopicMultiUser;

    @BindView(R.id.multi_user_name)
    public TextView mMultiUserName;

    @BindView(R.id.multi_user_time)
    public TextView mMultiUserTime;

    @BindView(R.id.time_layout)
    public ViewGroup mTimeLayout;

    @BindView(R.id.pubtime)
    public TextView mPubtime;

    @BindView(R.id.time_post_praise)
    public PostPraiseView mTimePostPraise;

    @BindView(R.id.interaction_icon)
    public ImageView mInteractionIcon;

    @BindView(R.id.interaction_num)
    public TextView mInteractionNum;

    @BindView(R.id.info_container)
    public ViewGroup mInfoContainer;

    @BindView(R.id.content_container)
    public ViewGroup mContentContainer;

    @BindView(R.id.comment_content)
    public TextView mCommentContent;

    @BindView(R.id.comment_expand_more)
    public TextView mCommentExpandMore;

    @BindView(R.id.wenba_container)
    public ViewGroup mWenbaContainer;

    @BindView(R.id.wenba_icon)
    public ImageView mWenbaIcon;

    @BindView(R.id.wenba_text)
    public TextView mWenbaText;

    @BindView(R.id.wenba_enter)
    public TextView mWenbaEnter;

    @BindView(R.id.wenba_enter_arrow)
    public ImageView mWenbaEnterArrow;

    @BindView(R.id.comment_container)
    public ViewGroup mCommentContainer;

    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;

    @BindView(R.id.comment_num)
    public TextView mCommentNum;

    @BindView(R.id.comment_post_praise)
    public PostPraiseView mCommentPostPraise;

    @BindView(R.id.one_line)
    public View mOneLine;

    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;

    /**
     * Lottie view for the praise animation in the info row. It is visible only while that
     * animation plays, and each bind hides it again.
     */
    @BindView(R.id.animation_view)
    public LottieAnimationView mAnimationView;

    /**
     * Taken from listContObject on each bind. onUserClick opens this user, and the single-user
     * header is filled only when it has a non-empty sname.
     */
    private UserInfo userInfo;

    /**
     * Null when the item has no topic. In that case the header takes the single-user path and the
     * wenba block is hidden.
     */
    private TopicInfo topicInfo;

    /**
     * Users shown in the multi-user header. It is null whenever topicInfo is null.
     */
    private ArrayList<UserInfo> userList;

    private ListContObject listContObject;

    /**
     * Copied from bindContent's trackEnable argument. It gates every EventTracker.track call in
     * this class, including those inside the praise listeners.
     */
    private boolean trackEnabled;

    /**
     * True when there is no topic or when CommonUtils.isSingleUserTopic accepts the topic type.
     * Once a user card is asked for, it chooses between the single-user and the multi-user header.
     */
    private boolean isSingleUserTopic;

    /**
     * Copied from bindContent's clickEnable argument. When it is false, taps on the card, the
     * body, the multi-user header and the comment row do nothing, while the user, delete, wenba,
     * enter and share handlers ignore it.
     */
    private boolean clickEnabled;

    public PengyouquanWenbaTopicViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.card_layout)
    protected void onCardLayoutClick(View view) {
        // Returns early when ClickGuard reports a repeat tap on this view id. The other guarded
        // handlers repeat the same check.
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        if (!clickEnabled) {
            return;
        }
        // Stores the current adapter position on the held object itself before it is passed to the
        // content page.
        listContObject.setShowPosition(getAdapterPosition());
        PageJumper.openContent(listContObject);
    }

    @OnClick({R.id.user_icon, R.id.user_name})
    void onUserClick(View view) {
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        if (trackEnabled) {
            EventTracker.track("", listContObject);
        }
        // Opens the user saved at bind time. clickEnabled is not checked here, so this works on
        // compact cards too.
        PageJumper.openUser(userInfo);
    }

    @OnClick({R.id.topic_multi_user, R.id.multi_user_name})
    void onMultiUserClick(View view) {
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        if (!clickEnabled) {
            return;
        }
        if (trackEnabled) {
            EventTracker.track("", listContObject);
        }
        // Both the multi-user avatars and the joined names land here and open the same topic page.
        PageJumper.openTopic(topicInfo.getTopicId());
    }

    @OnClick(R.id.delete)
    void onDeleteClick(View view) {
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        // Posts only the content id and adapter position. Removing the item is left to whatever
        // subscribes to ContDeleteEvent.
        EventBus.getDefault().post(new ContDeleteEvent(listContObject.getContId(), getAdapterPosition()));
    }

    @OnClick(R.id.wenba_container)
    void onWenbaClick(View view) {
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        if (trackEnabled) {
            EventTracker.track("", listContObject);
        }
        PageJumper.openTopic(topicInfo.getTopicId());
    }

    @OnClick(R.id.wenba_enter)
    void onWenbaEnterClick(View view) {
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        if (trackEnabled) {
            EventTracker.track("", listContObject);
        }
        // Unlike onWenbaClick, which opens the topic page for the same id, this opens the wenba
        // page with true as its second argument.
        PageJumper.openWenba(topicInfo.getTopicId(), true);
    }

    @OnClick(R.id.comment_container)
    void onCommentContainerClick(View view) {
        // clickEnabled is the only guard here, so compact cards ignore taps on the comment row.
        if (!clickEnabled) {
            return;
        }
        if (trackEnabled) {
            EventTracker.track("", listContObject);
        }
        listContObject.setShowPosition(getAdapterPosition());
        // The flag set next goes on the value returned by clone() rather than on listContObject.
        // The position stored just above is on the original before cloning.
        ListContObject contObject = listContObject.clone();
        // A non-empty interaction count opens the content with autoAsk set. An empty count sets
        // toComment instead.
        if (!CommonUtils.isEmptyInteraction(contObject.getInteractionNum())) {
            contObject.setAutoAsk(true);
        } else {
            contObject.setToComment(true);
        }
        PageJumper.openContent(contObject);
    }

    @OnClick(R.id.piv_share_container)
    public void onShareClick(View view) {
        if (ClickGuard.isRepeatClick(view)) {
            return;
        }
        // The share source comes from a tag on the tapped view. A null or empty tag becomes an
        // empty string before it reaches the dialog.
        String shareSource = (String) view.getTag(R.id.tag_pyq_share_source);
        shareSource = TextUtils.isEmpty(shareSource) ? "" : shareSource;

        // 更新话题信息
        ShareInfo shareInfo = listContObject.getShareInfo();
        // When the item carries ShareInfo, its picture, URL and description are written onto
        // topicInfo before the dialog is built from it.
        if (shareInfo != null) {
            topicInfo.setSharePic(shareInfo.getSharePic());
            topicInfo.setShareUrl(shareInfo.getShareUrl());
            topicInfo.setDescription(shareInfo.getDesc());
        }
        // The dialog calls shareTopic back with the chosen channel, and shareTopic records that
        // channel against the topic id.
        TopicShareDialog shareDialog = new TopicShareDialog(view.getContext(), topicInfo, this::shareTopic);
        shareDialog.show(view.getContext(), shareSource);
    }

    private void shareTopic(String channel) {
        CommentRecordManager.getInstance().record(channel, "", "", topicInfo.getTopicId());
    }

    /**
     * Time row instead of a user header, no info row, no bottom margin (so the divider line
     * shows), topic word kept, clicks on, tracking and follow off.
     */
    public void bindTopic(ListContObject listContObject) {
        bindContent(listContObject, false, false, false, true, true, true,
                false, false);
    }

    /**
     * User header, info row and bottom margin. The topic word is cleared from the object, clicks
     * are on, and tracking and follow are off.
     */
    public void bindUserCard(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, false, false, true,
                false, false);
    }

    /**
     * Same flags as bindUserCard except that the topic word is kept.
     */
    public void bindMultiUserCard(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, true, false, true, false, false);
    }

    /**
     * Same flags as bindMultiUserCard except that tracking is on.
     */
    public void bindTopicWordCard(ListContObject listContObject) {
        bindContent(listContObject, true, true, true, true, false, true, true, false);
    }

    /**
     * User header and bottom margin but no info row. Clicks are off, so only the user, delete,
     * wenba and share taps respond, and follow is on for the single-user header.
     */
    public void bindCompactCard(ListContObject listContObject) {
        bindContent(listContObject, true, false, true, true, false, false, false, true);
    }

    /**
     * Stores the item and flags in fields before touching any view, because the listeners created
     * here read those fields later. keepTopicWord set to false writes null into the caller's own
     * object.
     */
    public void bindContent(ListContObject listContObject, boolean showUserCard,
                            boolean showInfo, boolean showBottomMargin, boolean keepTopicWord,
                            boolean timelinePostPraised, boolean clickEnable, boolean trackEnable, boolean followEnable) {
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }
        this.trackEnabled = trackEnable;
        this.clickEnabled = clickEnable;

        this.listContObject = listContObject;

        this.topicInfo = listContObject.getTopicInfo();
        // With no topic the card counts as single-user, so a multi-user header is never tried
        // without a user list.
        this.isSingleUserTopic = topicInfo == null || CommonUtils.isSingleUserTopic(topicInfo.getTopicType());
        this.userInfo = listContObject.getUserInfo();

        this.userList = topicInfo == null ? null : topicInfo.getUserList();

        if (!keepTopicWord) {
            this.listContObject.setTopicWord(null);
        }

        // user or multi user
        if (!showUserCard) {
            // Time-row header: both user layouts are hidden and the publish time, interaction
            // count and praise view are shown.
            mUserLayout.setVisibility(View.GONE);
            mMultiUserLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.VISIBLE);

            mPubtime.setText(listContObject.getPubTime());
            // 互动数
            if (StringUtils.isEmpty(listContObject.getInteractionNum()) ||
                    StringUtils.equals(listContObject.getInteractionNum(), "")) {
                // The icon and the count hide together whenever the interaction number is empty.
                mInteractionIcon.setVisibility(View.GONE);
                mInteractionNum.setVisibility(View.GONE);
            } else {
                mInteractionIcon.setVisibility(View.VISIBLE);
                mInteractionNum.setVisibility(View.VISIBLE);
                mInteractionNum.setText(listContObject.getInteractionNum());
            }

            // Clears any praised state left from the previous item before this item's contId and
            // praise count are loaded.
            mTimePostPraise.setHasPraised(false);
            mTimePostPraise.setListContObject(listContObject);
            mTimePostPraise.setPraiseData(listContObject.getContId(), listContObject.getPraiseTimes(),
                    false, 4, this.listContObject.getObjectType(), this.listContObject.getCommentId());
            // Set again on each bind. It reads listContObject through the outer instance, so it
            // tracks whichever item is bound when the praise happens.
            mTimePostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraised(CommentObject commentObject) {
                    if (trackEnabled) {
                        EventTracker.track("", PengyouquanWenbaTopicViewHolder.this.listContObject);
                    }
                }

                @Override
                public void onUnpraised() {

                }
            });


        } else if (isSingleUserTopic) {
            mUserLayout.setVisibility(View.VISIBLE);
            mMultiUserLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.GONE);

            // A fresh binder receives the single-user views on every bind.
            PengyouquanUserBinder binder = new PengyouquanUserBinder();
            binder.userLayout = mUserLayout;
            binder.userIcon = mUserIcon;
            binder.userVip = mUserVip;
            binder.userName = mUserName;
            binder.userIdentity = mUserIdentity;
            binder.userDesc = mUserDesc;
            binder.userOrder = mUserOrder;
            binder.deleteView = mDelete;
            // bind runs only when there is a user with a non-empty sname.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getSname())) {
                binder.bind(listContObject, trackEnable, followEnable);
            }
        } else {
            mUserLayout.setVisibility(View.GONE);
            mMultiUserLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);

            // Multi-user header shows the publish time. Avatars and names are filled only for a
            // non-null, non-empty user list.
            mMultiUserTime.setText(listContObject.getPubTime());

            if (userList != null && !userList.isEmpty()) {
                mTopicMultiUser.showUsers(userList, 35, 15);
                MultiUserHelper.bindNames(userList, mMultiUserName);
            }
        }

        // body
        clickListener = view -> onContentClick(view);
        // Body text and expand control go through CardContentBinder, with clickListener routing
        // taps to onContentClick.
        CardContentBinder.bindContent(itemView.getContext(), mContentContainer, mCommentContent, mCommentExpandMore, listContObject, clickListener);

        // wenba
        if (topicInfo == null || TextUtils.isEmpty(topicInfo.getTitle())) {
            // The wenba block needs both a topic and a non-empty title, and is hidden otherwise.
            mWenbaContainer.setVisibility(View.GONE);
        } else {
            mWenbaContainer.setVisibility(View.VISIBLE);
            CardContentBinder.bindWenba(itemView.getContext(), mWenbaIcon, mWenbaText, mWenbaEnter, mWenbaEnterArrow, topicInfo, false);
        }

        // Hidden on every bind so a recycled card does not keep showing the praise animation from
        // an earlier item.
        mAnimationView.setVisibility(View.GONE);

        // info
        if (showInfo) {
            mInfoContainer.setVisibility(View.VISIBLE);

            // The comment count shows the interaction number after it is formatted by CommonUtils.
            mCommentNum.setText(CommonUtils.formatInteractionNum(listContObject.getInteractionNum()));

            // Same reset-then-load order as the time-row praise view, applied here to the info-row
            // praise view.
            mCommentPostPraise.setHasPraised(false);
            mCommentPostPraise.setListContObject(listContObject);
            mCommentPostPraise.setPraiseData(listContObject.getContId(), listContObject.getPraiseTimes(),
                    false, 4, this.listContObject.getObjectType(), this.listContObject.getCommentId());
            mCommentPostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraised(CommentObject commentObject) {
                    // Shows and plays the Lottie animation, then hides it again from
                    // onAnimationEnd.
                    mAnimationView.setVisibility(View.VISIBLE);
                    mAnimationView.playAnimation();
                    mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mAnimationView.setVisibility(View.GONE);
                        }
                    });

                    if (trackEnabled) {
                        EventTracker.track("", PengyouquanWenbaTopicViewHolder.this.listContObject);
                    }
                }

                @Override
                public void onUnpraised() {

                }
            });
        } else {
            mInfoContainer.setVisibility(View.GONE);
        }

        mCardTopMargin.setVisibility(View.GONE);
        // The bottom margin and the divider line are exclusive. showBottomMargin true shows the
        // margin and hides the line, and false does the opposite, while the top margin is always
        // hidden.
        mCardBottomMargin.setVisibility(showBottomMargin ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility(showBottomMargin ? View.GONE : View.VISIBLE);

        // Asks for a new layout pass of the card after all the visibility and text changes above.
        mCardLayout.requestLayout();
    }

    /**
     * Same path as onCardLayoutClick (repeat check, clickEnabled, store position, open content)
     * but also tracks when tracking is enabled.
     */
    private void onContentClick(View view) {
        if (ClickGuard.isRepeatClick(view.getId())) {
            return;
        }
        if (!clickEnabled) {
            return;
        }
        if (trackEnabled) {
            EventTracker.track("", listContObject);
        }
        listContObject.setShowPosition(getAdapterPosition());
        PageJumper.openContent(listContObject);
    }
}
