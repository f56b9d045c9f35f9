/*
 * Binds one feed card for a post that may carry a two-sided PK vote or a multi-option general
 * vote, and handles the card's clicks. A bind preset or bindFrom calls bindContent, which stores
 * the display flags and the ListContObject, then fills the user or time row, body text, location,
 * praise views and vote area. The click handlers later read those stored flags and that object, so
 * a bind must come before any click. Vote state moves between this holder's counters, the
 * VoteObject's option list, VotePrefs, a vote object cached on PaperApp and VoteEvent posts on the
 * EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.custom.view.VotePkFrameLayout;
import cn.daltefen.paper.widget.text.VotePkPointTextView;
import cn.daltefen.paper.event.ContDeleteEvent;
import cn.daltefen.paper.event.VoteEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseChangeListener;
import cn.daltefen.paper.util.CardContentBinder;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.paper.util.VotePrefs;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanVoteViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout; // 整个卡片的容器 设置点击监听

    @BindView(R.id.card_top_margin)
    public View mCardTopMargin; // 整个卡片的顶部空白区域

    @BindView(R.id.content_container)
    public ViewGroup mContentContainer; // 卡片的主内容栏目

    @BindView(R.id.comment_container)
    public ViewGroup mCommentContainer;

    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;

    @BindView(R.id.comment_num)
    public TextView mCommentNum;

    @BindView(R.id.comment_content)
    public TextView mCommentContent;

    @BindView(R.id.comment_praise)
    public PostPraiseView mCommentPostPraise;

    @BindView(R.id.comment_expand_more)
    public TextView mCommentExpandMore;

    @BindView(R.id.info_container)
    public ViewGroup mInfoContainer;

    @BindView(R.id.info_user_layout)
    public LinearLayout mExpressOpinion;

    @BindView(R.id.location_container)
    public ViewGroup mLocationContainer;

    @BindView(R.id.location_address)
    public TextView mLocationAddress;

    @BindView(R.id.location_icon)
    public ImageView mLocationIcon;

    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin; // 整个卡片的底部空白区域

    @BindView(R.id.v_one_line)
    public View mOneLine;

    // 动画
    @BindView(R.id.lav_animation)
    public LottieAnimationView mAnimationView;

    @BindView(R.id.vote_container)
    public LinearLayout mVoteContainer;

    @BindView(R.id.vote_pk_recycler_view)
    public VotePkFrameLayout mVotePkLayout;

    @BindView(R.id.vote_pk_left_standpoint)
    public VotePkPointTextView mVotePkLeftStandpoint;

    @BindView(R.id.vote_pk_right_standpoint)
    public VotePkPointTextView mVotePkRightStandpoint;

    @BindView(R.id.vote_pk_standpoint)
    public LinearLayout mVotePkStandpoint;

    @BindView(R.id.vote_pk_num)
    public TextView mVotePkNum;

    @BindView(R.id.vote_pk_competition_container)
    public LinearLayout mVotePkContainer;

    @BindView(R.id.vote_pk_competition_title)
    public TextView mVotePkTitle;

    @BindView(R.id.vote_option_left_src)
    public ImageView mVoteOptionLeftSrc;

    @BindView(R.id.vote_option_left_des)
    public TextView mVoteOptionLeftDes;

    @BindView(R.id.vote_option_left)
    public LinearLayout mVoteOptionLeft;

    @BindView(R.id.vote_option_right_src)
    public ImageView mVoteOptionRightSrc;

    @BindView(R.id.vote_option_right_des)
    public TextView mVoteOptionRightDes;

    @BindView(R.id.vote_option_right)
    public LinearLayout mVoteOptionRight;

    @BindView(R.id.vote_general_container)
    public LinearLayout mVoteGeneralContainer;

    @BindView(R.id.vote_general_title)
    public TextView mVoteGeneralTitle;

    @BindView(R.id.vote_general_num)
    public TextView mVoteGeneralNum;

    @BindView(R.id.vote_general_recycler_view)
    public RecyclerView mVoteGeneralRecyclerView;

    @BindView(R.id.user_layout)
    public ViewGroup mUserLayout;

    @BindView(R.id.info_time_layout)
    public ViewGroup mTimeLayout;

    @BindView(R.id.user_icon)
    public
    ImageView mUserIcon;

    @BindView(R.id.user_name)
    public
    TextView mUserName;

    @BindView(R.id.user_desc)
    public
    TextView mUserDesc;

    @BindView(R.id.info_btn_delete)
    public
            TextView mDelete;

    @BindView(R.id.user_identity)
    public TextView mUserIdentity;

    @BindView(R.id.user_vip)
    public
    ImageView mUserVip;

    @BindView(R.id.info_time_icon)
    public ImageView mInteractionIcon;

    @BindView(R.id.info_time_interaction_num)
    public TextView mInteractionNum;

    @BindView(R.id.info_time_pubtime)
    public TextView mPubtime;

    @BindView(R.id.time_praise)
    public PostPraiseView mTimePostPraise;

    @BindView(R.id.user_order)
    public PengPaiHaoCardUserOrderView mUserOrder;

    /***
     * 全局需要监听的点击事件
     */
    private View.OnClickListener clickListener;

    /**
     * The card's data, set by bindContent; every click handler reads it, and bindFrom copies it
     * from another holder.
     */
    protected ListContObject listCont;
    /**
     * Only read by bindFrom, which copies a non-null value from the source holder onto mUserName's
     * layout params.
     */
    public LinearLayout.LayoutParams layoutParams;

    /**
     * Set only by the two-argument constructor. When true, the opinion panel, its animation, the
     * standpoint entry animations and both bottom spacers are skipped.
     */
    boolean compactMode;

    /**
     * The display flags below are stored by bindContent so that bindFrom can replay the same
     * binding on another holder.
     */
    boolean isUserStyle;
    boolean showExpress;
    boolean showBottomMargin;
    boolean showTopicWord;
    boolean isFirstItem;

    /**
     * Built fresh on each menu request in handleMenuClick and dismissed after an item is chosen.
     */
    private MenuPopup popupMenu;
    /**
     * Passed to handleMenuClick as its canShowCopyAction argument through the click listener that
     * bindContent creates.
     */
    boolean menuEnabled;

    /**
     * When true, taps on the card, comment row or body open the content page; when false, body
     * taps may show the copy menu instead.
     */
    private boolean clickable;
    private boolean trackEnabled;

    /**
     * The vote being shown. bindContent may swap it for the copy cached on PaperApp, and PK votes
     * write new counts back into its option list.
     */
    private VoteObject voteObject;
    private UserInfo userInfo;

    /**
     * Counts for option 0 (left) and option 1 (right), parsed in bindPkVote and raised by one in
     * onClickVoteOption.
     */
    private int leftVoteCount;
    private int rightVoteCount;
    /**
     * Total voters shown beside the vote. PK votes recompute it as left plus right after a vote;
     * general votes parse it from the vote object and add one per vote.
     */
    private int participantNum;

    public PengyouquanVoteViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Chains to the one-argument constructor, so ButterKnife binds the views before the compact
     * flag is set.
     */
    public PengyouquanVoteViewHolder(View view, boolean compactMode) {
        this(view);
        this.compactMode = compactMode;
    }

    @OnClick(R.id.card_layout)
    protected void onCardLayoutClick(View v) {
        // Drops a repeated tap on the same view id that ClickGuard reports as too fast.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        if (clickable) {
            // Records the adapter position on the shared object before opening it, so the content
            // page receives the card's place in the list.
            listCont.setShowPosition(getAdapterPosition());
            PageJumper.openContent(listCont);
        }
    }

    @OnClick({R.id.user_layout})
    void onUserClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        if (trackEnabled) {
            // Tracks only in modes that turn tracking on; the user page opens either way.
            EventTracker.trackCont("", listCont);
        }
        PageJumper.openUserPage(userInfo);
    }

    @OnClick({R.id.vote_pk_left_standpoint, R.id.vote_pk_right_standpoint})
    void onClickVoteOption(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }

        // Unlike the other handlers, this one tracks every vote whatever trackEnabled holds.
        EventTracker.trackCont("", listCont);

        // Hides both standpoint buttons and stops their entry animations so the result view
        // replaces them.
        mVotePkStandpoint.setVisibility(View.GONE);
        mVotePkLeftStandpoint.clearAnimation();
        mVotePkRightStandpoint.clearAnimation();

        switch (v.getId()) {
            case R.id.vote_pk_left_standpoint:
                // Left is option 0. The new count goes back into the option as a string, the
                // choice is saved in VotePrefs, and a VoteEvent tells other listeners which option
                // was picked.
                leftVoteCount++;
                voteObject.getOptionList().get(0).setVoteCount(String.valueOf(leftVoteCount));
                VotePrefs.saveVote(voteObject.getVoteId(), voteObject.getOptionList().get(0).getOptionId());
                EventBus.getDefault().post(new VoteEvent(voteObject.getVoteId(), voteObject.getOptionList().get(0).getOptionId()));
                mVoteOptionLeft.setVisibility(View.VISIBLE);
                mVoteOptionRight.setVisibility(View.VISIBLE);
                mVoteOptionLeftSrc.setVisibility(View.VISIBLE);
                // Right keeps INVISIBLE rather than GONE here, so it still takes up its space
                // while only the left marker shows.
                mVoteOptionRightSrc.setVisibility(View.INVISIBLE);
                updateVoteNum();
                playExpressAnimation();
                break;

            case R.id.vote_pk_right_standpoint:
                // Same steps as the left case, for option 1.
                rightVoteCount++;
                voteObject.getOptionList().get(1).setVoteCount(String.valueOf(rightVoteCount));
                VotePrefs.saveVote(voteObject.getVoteId(), voteObject.getOptionList().get(1).getOptionId());
                EventBus.getDefault().post(new VoteEvent(voteObject.getVoteId(), voteObject.getOptionList().get(1).getOptionId()));
                mVoteOptionLeft.setVisibility(View.VISIBLE);
                mVoteOptionRight.setVisibility(View.VISIBLE);
                mVoteOptionLeftSrc.setVisibility(View.GONE);
                mVoteOptionRightSrc.setVisibility(View.VISIBLE);
                updateVoteNum();
                playExpressAnimation();
                break;

            default:
                break;
        }
    }

    private void updateVoteNum() {
        // The total comes from the two counters, not from the stored voteNum. For example, 10 left
        // and 5 right with a new left vote gives 11 + 5 = 16.
        participantNum = leftVoteCount + rightVoteCount;
        voteObject.setVoteNum(String.valueOf(participantNum));
        mVotePkNum.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(participantNum)));
        mVotePkNum.setTextSize(11);
        // Caches the updated vote on PaperApp. A later bindContent for the same vote id picks up
        // this copy when its count is higher than the item's own, so a recycled card keeps the new
        // totals.
        PaperApp.setVoteObject(voteObject);
        // Passes the left count and the total so the PK bar can draw the split with animation;
        // bindContent uses showResult for an earlier vote.
        mVotePkLayout.playResult(leftVoteCount, participantNum);
    }

    private void playExpressAnimation() {
        // Runs only when the opinion panel is enabled and the card isn't compact; the comment row
        // turns INVISIBLE so the panel takes its place without shifting the layout.
        if (showExpress && !compactMode) {
            mCommentContainer.setVisibility(View.INVISIBLE);
            mExpressOpinion.setVisibility(View.VISIBLE);
            // 依次缩放，形成弹出效果
            Animation scaleIn = new ScaleAnimation(0.2f, 1.15f, 0.2f, 1.15f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Animation zoomOut = new ScaleAnimation(1.15f, 0.95f, 1.15f, 0.95f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Animation zoomIn = new ScaleAnimation(0.95f, 1.03f, 0.95f, 1.03f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Animation zoomToOrigin = new ScaleAnimation(1.03f, 1.0f, 1.03f, 1.0f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            scaleIn.setDuration(400);
            zoomOut.setDuration(150);
            zoomIn.setDuration(120);
            zoomToOrigin.setDuration(90);

            scaleIn.setAnimationListener(new cn.daltefen.paper.lib.image.FrameAnimation.SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mExpressOpinion.startAnimation(zoomOut);
                }
            });
            zoomOut.setAnimationListener(new cn.daltefen.paper.lib.image.FrameAnimation.SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mExpressOpinion.startAnimation(zoomIn);
                }
            });
            zoomIn.setAnimationListener(new cn.daltefen.paper.lib.image.FrameAnimation.SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mExpressOpinion.startAnimation(zoomToOrigin);
                }
            });

            mExpressOpinion.startAnimation(scaleIn);
        }
    }

    @OnClick(R.id.info_btn_delete)
    void onDeleteClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // Posts the content id and the adapter position so whoever listens can remove this card
        // from its list.
        EventBus.getDefault().post(new ContDeleteEvent(listCont.getContId(), getAdapterPosition()));
    }

    @OnClick(R.id.comment_container)
    void onCommentContainerClick(View v) {
        // No fast-click guard here; only the clickable flag stops the jump.
        if (!clickable) {
            return;
        }
        if (trackEnabled) {
            EventTracker.trackCont("", listCont);
        }
        listCont.setShowPosition(getAdapterPosition());
        // Works on a clone so the toComment and autoAsk flags don't stay on the list item. It
        // jumps to the comments when CommonUtils judges the interaction count valid, and otherwise
        // opens the page with autoAsk set.
        ListContObject clone = listCont.clone();
        if (CommonUtils.isValidNum(clone.getInteractionNum())) {
            clone.setToComment(true);
        } else {
            clone.setAutoAsk(true);
        }
        PageJumper.openContent(clone);
    }

    @OnClick(R.id.info_user_layout)
    void onExpressOpinionClick(View v) {
        // Tracks on every tap, then hands openAutoAsk to LoginGuard.runIfLoggedIn rather than
        // calling it directly.
        EventTracker.trackCont("", listCont);
        LoginGuard.runIfLoggedIn(this::openAutoAsk);

    }

    private void openAutoAsk() {
        // Also checks clickable, so in a non-clickable mode the guarded call ends without opening
        // anything.
        if (!clickable) {
            return;
        }
        listCont.setShowPosition(getAdapterPosition());
        ListContObject clone = listCont.clone();
        clone.setAutoAsk(true);
        PageJumper.openContent(clone);

    }

    @OnClick(R.id.tv_share)
    public void onShareClick(View v) {
        // Uses the view-based fast-click check instead of the id-based one used by the other
        // handlers.
        if (ClickGuard.isViewFastClick(v)) {
            return;
        }
        // The share source is read from a view tag and falls back to an empty string when the tag
        // is absent or empty.
        String tag = (String) v.getTag(R.id.tag_pyq_share_source);
        ShareDialogs.createListContShare(listCont).shareVoteCard(this, TextUtils.isEmpty(tag) ? "" : tag);
    }

    public void bindBasic(ListContObject cont) {
        // Preset: time row instead of user row, no opinion panel, no bottom margin, topic word
        // kept, first item, clickable, no tracking, no menu.
        bindContent(cont, false, false,
                false, true, true, true, false,
                false);
    }

    public void bindVote(ListContObject cont) {
        // Preset: user row, opinion panel, bottom margin, topic word kept, clickable, with
        // tracking and the menu off.
        bindContent(cont, true, true,
                true, true, false, true, false,
                false);
    }

    public void bindComment(ListContObject cont) {
        // Same as bindVote except that tracking is on.
        bindContent(cont, true, true,
                true, true, false, true, true,
                false);
    }

    public void bindTopic(ListContObject cont) {
        // Preset: user row, no opinion panel, bottom margin, topic word kept, not clickable and
        // menu on, so body taps can show the copy menu.
        bindContent(cont, true, false,
                true, true, false, false, false,
                true);
    }

    public void bindContent(final ListContObject cont, boolean isUserStyle,
                            boolean showExpress, boolean showBottomMargin,
                            boolean showTopicWord, boolean isFirstItem,
                            boolean clickable, boolean trackEnabled,
                            boolean menuEnabled) {
        this.trackEnabled = trackEnabled;
        this.clickable = clickable;
        this.listCont = cont;
        this.isUserStyle = isUserStyle;
        this.showExpress = showExpress;
        this.showBottomMargin = showBottomMargin;
        this.showTopicWord = showTopicWord;
        this.isFirstItem = isFirstItem;
        this.menuEnabled = menuEnabled;

        // Clears the topic word on the shared data object itself, not just in the view, so
        // copyContent later finds no topic word for this item either.
        if (!showTopicWord) {
            cont.setTopicWord(null);
        }

        userInfo = cont.getUserInfo();

        // A new binder is filled with this card's user-row views on every bind and then fills them
        // from the content.
        PengyouquanUserBinder userBinder = new PengyouquanUserBinder();
        userBinder.userLayout = mUserLayout;
        userBinder.userIcon = mUserIcon;
        userBinder.userVip = mUserVip;
        userBinder.userName = mUserName;
        userBinder.userIdentity = mUserIdentity;
        userBinder.userDesc = mUserDesc;
        userBinder.userOrder = mUserOrder;
        userBinder.deleteView = mDelete;

        userBinder.bind(cont, trackEnabled, menuEnabled, compactMode);

        // Hides any Lottie praise animation left over from the item this recycled holder showed
        // before.
        mAnimationView.setVisibility(View.GONE);

        // Non-user style swaps the user row for the time row, which shows publish time,
        // interaction count and praise. The count and its icon are hidden when the count is empty.
        if (!isUserStyle) {
            mUserLayout.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.VISIBLE);
            mPubtime.setText(cont.getPubTime());
            if (StringUtils.isEmpty(cont.getInteractionNum()) || StringUtils.equals(cont.getInteractionNum(), "")) {
                mInteractionIcon.setVisibility(View.GONE);
                mInteractionNum.setVisibility(View.GONE);
            } else {
                mInteractionIcon.setVisibility(View.VISIBLE);
                mInteractionNum.setVisibility(View.VISIBLE);
                mInteractionNum.setText(cont.getInteractionNum());
            }
            // 赞 时间 布局
            mTimePostPraise.setHasPraised(false);
            mTimePostPraise.setListContObject(cont);
            mTimePostPraise.bindPraise(
                    cont.getContId(), cont.getPraiseTimes(), false,
                    4, listCont.getObjectType(), listCont.getCommentId());

            mTimePostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraiseCanceled() {
                }

                @Override
                public void onPraised(CommentObject comment) {
                    // Reads the holder's current trackEnabled field when the callback fires, not
                    // the value it held at bind time.
                    if (PengyouquanVoteViewHolder.this.trackEnabled) {
                        EventTracker.trackCont("", listCont);
                    }
                }
            });

        } else {
            mUserLayout.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.GONE);
        }

        // Created on each bind so that it captures the current menuEnabled argument;
        // CardContentBinder attaches it to the body text views.
        clickListener = v -> handleMenuClick(menuEnabled, v);

        CardContentBinder.bind(itemView.getContext(), mContentContainer, mCommentContent, mCommentExpandMore, cont, clickListener, compactMode);

        // The location row appears only when the content has a location string.
        if (!TextUtils.isEmpty(cont.getLocation())) {
            mLocationContainer.setVisibility(View.VISIBLE);
            mLocationAddress.setText(cont.getLocation());
        } else {
            mLocationContainer.setVisibility(View.GONE);
        }

        // The opinion area, with its comment count and praise view, exists only when express is on
        // and the card isn't compact.
        if (showExpress && !compactMode) {
            mInfoContainer.setVisibility(View.VISIBLE);

            mCommentNum.setText(CommonUtils.formatNum(cont.getInteractionNum()));

            // 赞
            mCommentPostPraise.setHasPraised(false);
            mCommentPostPraise.setListContObject(cont);
            mCommentPostPraise.bindPraise(
                    cont.getContId(), cont.getPraiseTimes(), false,
                    4, listCont.getObjectType(), listCont.getCommentId());

            mCommentPostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraiseCanceled() {
                }

                @Override
                public void onPraised(CommentObject comment) {
                    // Each praise plays the Lottie effect and adds an end listener that hides the
                    // animation view again.
                    mAnimationView.setVisibility(View.VISIBLE);
                    mAnimationView.playAnimation();

                    mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mAnimationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanVoteViewHolder.this.trackEnabled) {
                        EventTracker.trackCont("", listCont);
                    }
                }
            });
        } else {
            mInfoContainer.setVisibility(View.GONE);
        }

        // Stops any standpoint animation still running from the item this holder showed before.
        if (!compactMode) {
            mVotePkLeftStandpoint.clearAnimation();
            mVotePkRightStandpoint.clearAnimation();
        }

        voteObject = cont.getVoteObject();
        // Prefers the vote cached on PaperApp when it has the same id and a strictly higher parsed
        // voteNum, and writes it back into the content. For example, an item holding "12" with a
        // cache holding "13" shows 13; with equal counts the item's own vote stays.
        if (PaperApp.getVoteObject() != null
                && StringUtils.equals(voteObject.getVoteId(), PaperApp.getVoteObject().getVoteId())
                && NumberParser.parseInt(voteObject.getVoteNum()) < NumberParser.parseInt(PaperApp.getVoteObject().getVoteNum())) {
            cont.setVoteObject(PaperApp.getVoteObject());
            voteObject = PaperApp.getVoteObject();
        }
        // A vote that VoteUtils treats as neither PK nor general hides the vote area and leaves
        // the plain comment row.
        if (!VoteUtils.isPkVote(voteObject) && !VoteUtils.isGeneralVote(voteObject)) {
            mCommentContainer.setVisibility(View.VISIBLE);
            mExpressOpinion.setVisibility(View.GONE);
            mVoteContainer.setVisibility(View.GONE);
        } else {
            mVoteContainer.setVisibility(View.VISIBLE);
            mCommentContainer.setVisibility(View.VISIBLE);
            mExpressOpinion.setVisibility(View.GONE);
            String voteId = voteObject.getVoteId();

            if (VoteUtils.isPkVote(voteObject)) {
                // A PK vote counts as answered when VotePrefs records it and voteNum isn't an
                // empty string; the result bar then shows without the entry step.
                if (VotePrefs.hasVoted(voteId)
                        && !StringUtils.equals(voteObject.getVoteNum(), "")) {
                    if (showExpress && !compactMode) {
                        mCommentContainer.setVisibility(View.INVISIBLE);
                        mExpressOpinion.setVisibility(View.VISIBLE);
                    }

                    // Reloads the counters from the vote object, so the total shown below is the
                    // parsed voteNum.
                    bindPkVote();

                    mVotePkStandpoint.setVisibility(View.GONE);

                    // VoteUtils decides which side was chosen; that side's marker shows, as in
                    // onClickVoteOption.
                    if (VoteUtils.isLeftOptionVoted(voteObject)) {
                        mVoteOptionLeftSrc.setVisibility(View.VISIBLE);
                        mVoteOptionRightSrc.setVisibility(View.INVISIBLE);
                    } else {
                        mVoteOptionLeftSrc.setVisibility(View.GONE);
                        mVoteOptionRightSrc.setVisibility(View.VISIBLE);
                    }
                    mVoteOptionLeft.setVisibility(View.VISIBLE);
                    mVoteOptionRight.setVisibility(View.VISIBLE);
                    mVotePkNum.setText(PaperApp
                            .appContext.getString(R.string.take_part_in_num, String.valueOf(participantNum)));
                    mVotePkNum.setTextSize(11);

                    // showResult draws the split directly, while a fresh vote uses playResult.
                    mVotePkLayout.showResult(leftVoteCount, participantNum);
                } else {
                    mCommentContainer.setVisibility(View.VISIBLE);
                    mExpressOpinion.setVisibility(View.GONE);

                    mVotePkStandpoint.setVisibility(View.VISIBLE);
                    mVoteOptionLeft.setVisibility(View.INVISIBLE);
                    mVoteOptionRight.setVisibility(View.INVISIBLE);
                    // bindPkVote runs next and reloads all three counters from the vote object, so
                    // the text below shows the parsed total, not zero.
                    leftVoteCount = 0;
                    rightVoteCount = 0;
                    participantNum = 0;

                    bindPkVote();
                    mVotePkLayout.reset();
                    mVotePkNum.setText(PaperApp
                            .appContext.getString(R.string.take_part_in_num, String.valueOf(participantNum)));
                    mVotePkNum.setTextSize(10);

                    if (!compactMode) {
                        // The right standpoint starts 400 ms after the left for a staggered entry;
                        // compact cards skip both animations.
                        mVotePkLeftStandpoint.playEnterAnimation(0);
                        mVotePkRightStandpoint.playEnterAnimation(400);
                    }
                }
            } else {
                // For a general vote, having voted only decides whether the opinion panel replaces
                // the comment row; the options list binds in both cases.
                if (VotePrefs.hasVoted(voteId) && !StringUtils.equals(voteObject.getVoteNum(), "")) {
                    if (showExpress && !compactMode) {
                        mCommentContainer.setVisibility(View.INVISIBLE);
                        mExpressOpinion.setVisibility(View.VISIBLE);
                    }
                } else {
                    mCommentContainer.setVisibility(View.VISIBLE);
                    mExpressOpinion.setVisibility(View.GONE);
                }

                bindGeneralVote();
                mVoteGeneralNum.setText(PaperApp.appContext
                        .getString(R.string.take_part_in_num, String.valueOf(participantNum)));

                // A new adapter is built on every bind with the current total and voted flag,
                // replacing any adapter left from a recycled item.
                VoteGeneralAdapter generalAdapter = new VoteGeneralAdapter(voteObject, participantNum, VotePrefs.hasVoted(voteId), compactMode);
                generalAdapter.setVoteListener(new VoteGeneralAdapter.EmptyVoteListener() {
                    @Override
                    public void onVote(int index, VoteObject voteObject) {
                        // Caches the vote object the adapter passes back, then posts the chosen
                        // option's id. The pre-increment makes the shown total one higher, for
                        // example 20 becomes 21.
                        PaperApp.setVoteObject(voteObject);
                        EventBus.getDefault().post(new VoteEvent(voteObject.getVoteId(), voteObject.getOptionList().get(index).getOptionId()));
                        EventTracker.trackCont("", listCont);
                        mVoteGeneralNum.setText(PaperApp.appContext
                                .getString(R.string.take_part_in_num, String.valueOf(++participantNum)));
                        playExpressAnimation();
                    }
                });

                mVoteGeneralRecyclerView.setAdapter(generalAdapter);
                mVoteGeneralRecyclerView.setLayoutManager(new LinearLayoutManager(mVoteGeneralRecyclerView.getContext()));
            }
        }

        // The top spacer is always hidden. The bottom spacer shows only with showBottomMargin on a
        // non-compact card, and the divider line only without it, so a non-compact card shows one
        // of the two and a compact card shows neither.
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(showBottomMargin && !compactMode ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility((!showBottomMargin) && !compactMode ? View.VISIBLE : View.GONE);

        // Requests a new layout pass after the many visibility changes above.
        mCardLayout.requestLayout();
    }

    private void handleMenuClick(boolean canShowCopyAction, View targetView) {
        if (ClickGuard.isFastClick(targetView.getId())) {
            return;
        }
        // Clickable modes treat a body tap as opening the content and return, so the copy menu can
        // appear only on non-clickable cards with the menu enabled.
        if (clickable) {
            if (trackEnabled) {
                EventTracker.trackCont("", listCont);
            }
            listCont.setShowPosition(getAdapterPosition());
            PageJumper.openContent(listCont);
            return;

        }
        if (!canShowCopyAction) {
            return;
        }
        // Builds the popup from the menu_pengyouquan_article resource with a new MenuBuilder and
        // anchors it to the tapped view.
        popupMenu =
                new MenuPopup(
                        itemView.getContext(),
                        R.menu.menu_pengyouquan_article,
                        new MenuBuilder(itemView.getContext()));
        popupMenu.setOnItemClickListener(
                (menuItem, position) -> onMenuItemClick(targetView, menuItem, position));
        popupMenu.showAnchored(targetView);
    }

    private void onMenuItemClick(View view, View menu, int itemId) {
        // The copied text comes from listCont, not from the tapped view's text, and the popup
        // closes after the copy.
        copyContent((TextView) view);
        popupMenu.dismiss();
    }

    /**
     * Expects the option list to hold at least two entries: index 0 is the left side and index 1
     * the right. The names fill both the standpoint buttons and the result labels.
     */
    private void bindPkVote() {
        mVotePkContainer.setVisibility(View.VISIBLE);
        mVoteGeneralContainer.setVisibility(View.GONE);

        mVotePkTitle.setText(voteObject.getTitle());
        leftVoteCount = NumberParser.parseInt(voteObject.getOptionList().get(0).getVoteCount());
        rightVoteCount = NumberParser.parseInt(voteObject.getOptionList().get(1).getVoteCount());
        participantNum = NumberParser.parseInt(voteObject.getVoteNum());

        String leftOption = voteObject.getOptionList().get(0).getName();
        String rightOption = voteObject.getOptionList().get(1).getName();

        mVotePkLeftStandpoint.setText(leftOption);
        mVotePkRightStandpoint.setText(rightOption);
        mVoteOptionLeftDes.setText(leftOption);
        mVoteOptionRightDes.setText(rightOption);
    }

    /**
     * Fills only the title and the total; the options themselves are drawn by the
     * VoteGeneralAdapter that bindContent creates.
     */
    private void bindGeneralVote() {
        mVoteGeneralContainer.setVisibility(View.VISIBLE);
        mVotePkContainer.setVisibility(View.GONE);

        mVoteGeneralTitle.setText(voteObject.getTitle());
        participantNum = NumberParser.parseInt(voteObject.getVoteNum());
    }


    /**
     * Replays another holder's last binding, using its stored content and flags, onto this holder;
     * this holder's own compactMode still applies.
     */
    public void bindFrom(PengyouquanVoteViewHolder target) {
        if (target.layoutParams != null) {
            mUserName.setLayoutParams(target.layoutParams);
        }
        this.bindContent(target.listCont,
                target.isUserStyle,
                target.showExpress,
                target.showBottomMargin,
                target.showTopicWord,
                target.isFirstItem,
                target.clickable,
                target.trackEnabled,
                target.menuEnabled);
    }

    private void copyContent(TextView textContent) {
        PyqTopicWord topicWord = listCont.getTopicWord();
        String forwardPart = "";
        // The topic word goes first, followed by a space, when it exists and isn't empty. For
        // example, topic "#Rain", content "Wet day" and link name "Forecast" give "#Rain Wet day
        // Forecast".
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            forwardPart = topicWord.getWord() + " ";
        }

        String copyText = forwardPart + listCont.getContent();

        ListContObject listContObject = listCont.getLinkCont();
        // The linked content's name is appended after a space only when it is present and not
        // empty.
        if (listContObject != null && !TextUtils.isEmpty(listContObject.getName())) {
            copyText =
                    copyText
                            + " "
                            + listCont.getLinkCont().getName();
        }
        ClipboardUtils.copyText(copyText);
        ToastUtils.showShort(R.string.copy_already);
    }
}
