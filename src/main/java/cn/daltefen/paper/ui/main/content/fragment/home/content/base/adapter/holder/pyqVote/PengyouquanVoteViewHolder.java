/*
 * A RecyclerView row holder that shows a feed card (author or publish time, text, location,
 * comment and praise row) with either a two-sided PK vote or a list-style general vote, and
 * handles every tap on the card. Callers pick one of the bind variants, and each passes a fixed
 * set of flags to bindCard, which keeps them in fields that the click handlers read later. Vote
 * state is held in three places: the holder's counters, a KeyValueCache entry keyed by vote id
 * that marks a vote as cast, and the app-wide vote object on PaperApp that lets a rebound card
 * pick up a newer count or a shared answer. Casting a vote updates the counters, saves the chosen
 * option id, posts a PairRequest on the EventBus and plays a scale animation on the "expressed
 * opinion" view. initViews runs from the constructor, so all views and listeners exist before the
 * first bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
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

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.VotePkFrameLayout;
import cn.daltefen.paper.widget.text.VotePkPointTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq.PengyouquanUserInfoBinder;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.KeyValueCache;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.PyqSpanHelper;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanVoteViewHolder extends RecyclerView.ViewHolder {
    /**
     * Share button container; initViews looks it up and wires it to onShareClick, which is the
     * only place it is used.
     */
    protected View shareContainer;

    public CardExposureVerticalLayout cardExposureLayout;


    public View cardTopMargin;
    public ViewGroup        cardLayout;
    public ViewGroup        userLayout;
    public ImageView        userIcon;
    public ImageView        userVip;
    public TextView         userName;
    public TextView         userIdentity;
    public TextView         userDesc;
    public PengPaiHaoCardUserOrderView userOrder;
    public TextView         deleteBtn;
    public ViewGroup        timeLayout;
    public TextView         pubTime;
    public PostPraiseView   timePraise;
    public ImageView        interactionIcon;
    public TextView         interactionNum;
    public ViewGroup        contentContainer;
    public TextView         commentContent;

    //if the content is too long,it will be collapsed and you can click to expand the rest
    public TextView         expandMore;

    public ViewGroup        locationContainer;
    public ImageView        locationIcon;
    public TextView         locationAddress;
    public ViewGroup        infoContainer;

    public ViewGroup        commentContainer;
    public ImageView        commentIcon;
    public TextView         commentNum;
    public PostPraiseView   commentPraise;
    public View             oneLine;
    public View             cardBottomMargin;

    /**
     * Hidden again on every bind, because a recycled holder may still show it from an earlier
     * praise.
     */
    public LottieAnimationView praiseAnimation;        //点赞动画

    //评论区的相关投票视图
    public LinearLayout voteContainer; //总布局
    public LinearLayout votePkContainer; //投票pk布局
    public LinearLayout voteGeneralContainer; //普通投票布局
    public TextView votePkTitle; //pk布局，标题
    public TextView votePkNum; //pk布局，投票人数
    public TextView voteGeneralTitle; //普通投票布局，投票标题
    public TextView voteGeneralNum; //普通投票布局，投票人数
    public LinearLayout votePkStandpoint;//pk布局，左右观点
    public VotePkFrameLayout votePkLayout; //pk布局，投票结果
    public VotePkPointTextView leftStandpoint; //pk布局，左边观点
    public VotePkPointTextView rightStandpoint; //pk布局，右边观点
    public LinearLayout optionLeft; //pk布局，左边投票结果
    public ImageView optionLeftSrc; //pk布局，左边投票图标
    public TextView optionLeftDes; //pk布局，左边投票结果
    public LinearLayout optionRight; //pk布局，右边投票结果
    public ImageView optionRightSrc; //pk布局，右边投票图标
    public TextView optionRightDes; //pk布局，右边投票结果
    public LinearLayout expressOpinion;      //已表达观点
    public RecyclerView voteGeneralRecycler; //普通投票布局，投票结果

    //投票相关数据
    private VoteObject voteObject;
    /**
     * Counters for the vote on screen. For a PK vote, bindPkVote parses all three from the vote
     * object, a side tap increments one side, and refreshVoteCount then resets the total to left
     * plus right. For a general vote, only the total is used: bindGeneralVote parses it and each
     * selection adds one.
     */
    private int totalVoteNum;
    private int leftVoteNum;
    private int rightVoteNum;

    /**
     * Read only by bindFrom, which applies another holder's value to userName's layout params.
     */
    public LinearLayout.LayoutParams cardLayoutParams;
    private UserInfo userInfo;

    protected ListContObject contObject;
    /**
     * Set only by the two-argument constructor. When true, the comment and praise row, the divider
     * lines, the pulse and the post-vote animation are all skipped.
     */
    boolean fromDetail;
    /**
     * These flags copy bindCard's arguments, so click handlers made earlier see the current
     * binding and bindFrom can replay it.
     */
    boolean timeline;
    boolean showCommentPraise;
    boolean showOneLine;
    boolean showTopicWord;
    boolean showUserOrder;
    boolean canOpenMenu;
    private boolean canJump;
    private boolean logOnClick;
    private boolean isShareMode;

    /**
     * Kept in a field so onCopyMenuItem can dismiss the popup that onMenuClick opened.
     */
    private MenuPopup popupMenu;
    private View.OnClickListener cardClickListener; //卡片点击监听
    private String askOptionId; //缓存投票中携带的已选选项id，用于直接展示对应的投票结果

    public PengyouquanVoteViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public PengyouquanVoteViewHolder(View itemView, boolean isFromDetail) {
        this(itemView);
        this.fromDetail = isFromDetail;
    }

    /**
     * CallGuard drops a repeated tap on the same view id. The card opens only when the binding
     * allowed jumping, and the adapter position is stored on the content first.
     */
    public void onContentClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (canJump) {
            contObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(contObject);
        }
    }

    /**
     * userInfo is set by bindCard, so this needs a bind before the first tap. Analytics runs only
     * in logging mode, while the check-user event runs in logging or share mode.
     */
    public void onUserClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        if (logOnClick) {
            AnalyticsHelper.trackCardClick("", contObject);
        }
        if (logOnClick || isShareMode) {
            LogEvents.reportCheckUser(contObject);
        }
        PageRouter.openUserHome(userInfo);
    }

    /**
     * Handles taps on the two PK standpoint buttons. It hides the buttons, stops their pulse,
     * increments the chosen side and writes it back into the option. Example: left 3, right 5, tap
     * left, so left becomes 4, option 0 is set to "4" and refreshVoteCount makes the total 9. The
     * chosen option id is saved in KeyValueCache under the vote id, and bindCard later reads that
     * entry as "already voted".
     */
    public void onVoteOptionClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        AnalyticsHelper.trackCardClick("", contObject);
        votePkStandpoint.setVisibility(View.GONE);
        leftStandpoint.clearAnimation();
        rightStandpoint.clearAnimation();
        if (v.getId() == R.id.vote_pk_left_standpoint) {
            //左边投票
            leftVoteNum++;
            // Writing the count back into the option means the copy stored app-wide by
            // refreshVoteCount carries the new number.
            voteObject.getOptionList().get(0).setVoteCount(String.valueOf(leftVoteNum));
            KeyValueCache.save(voteObject.getVoteId(), voteObject.getOptionList().get(0).getOptionId());
            EventBus.getDefault().post(new PairRequest(voteObject.getVoteId(), voteObject.getOptionList().get(0).getOptionId()));
            optionLeft.setVisibility(VISIBLE);
            optionRight.setVisibility(VISIBLE);
            optionLeftSrc.setVisibility(VISIBLE);
            optionRightSrc.setVisibility(INVISIBLE);
            refreshVoteCount();
            playOpinionAnimation();
            // In logging or share mode the vote is reported with the no-check variant; otherwise
            // reportContentVote is used.
            if (logOnClick || isShareMode) {
                LogEvents.reportContentVoteNoCheck(contObject, voteObject);
            } else {
                LogEvents.reportContentVote(contObject, voteObject);
            }
        }
        else if (v.getId() == R.id.vote_pk_right_standpoint) {
            //右边投票
            rightVoteNum++;
            voteObject.getOptionList().get(1).setVoteCount(String.valueOf(rightVoteNum));
            KeyValueCache.save(voteObject.getVoteId(), voteObject.getOptionList().get(1).getOptionId());
            EventBus.getDefault().post(new PairRequest(voteObject.getVoteId(), voteObject.getOptionList().get(1).getOptionId()));
            optionLeft.setVisibility(VISIBLE);
            optionRight.setVisibility(VISIBLE);
            optionLeftSrc.setVisibility(GONE);
            optionRightSrc.setVisibility(VISIBLE);
            refreshVoteCount();
            playOpinionAnimation();
            //一键分享的投票也不需要判断是否登录
            if (logOnClick || isShareMode) {
                LogEvents.reportContentVoteNoCheck(contObject, voteObject);
            } else {
                LogEvents.reportContentVote(contObject, voteObject);
            }
        }
    }

    //刷新投票数
    private void refreshVoteCount() {
        // The total is rebuilt from both sides instead of kept from the server value. The vote
        // object is then stored app-wide, and the result bar animates to the left side's share of
        // the total.
        totalVoteNum = leftVoteNum + rightVoteNum;
        voteObject.setVoteNum(String.valueOf(totalVoteNum));
        votePkNum.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(totalVoteNum)));
        // Text size 11 marks the voted state; the unvoted state in bindCard uses 10.
        votePkNum.setTextSize(11);
        PaperApp.setVoteObject(voteObject);
        votePkLayout.animatePkPercent(leftVoteNum, totalVoteNum);
    }

    //投票后的动画
    private void playOpinionAnimation() {
        // Runs only under the same condition that shows the comment row in bindCard. The comment
        // row goes INVISIBLE so it keeps its space while expressOpinion appears in its place.
        if (showCommentPraise && !fromDetail) {
            commentContainer.setVisibility(INVISIBLE);
            expressOpinion.setVisibility(VISIBLE);
            // Four scale steps, each centred on the view: 0.20 to 1.15 in 400 ms, 1.15 to 0.95 in
            // 150 ms, 0.95 to 1.03 in 120 ms, and 1.03 to 1.0 in 90 ms, about 760 ms in total,
            // giving an overshoot-and-settle pop.
            ScaleAnimation firstAnimation = new ScaleAnimation(0.20f, 1.15f, 0.20f, 1.15f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ScaleAnimation secondAnimation = new ScaleAnimation(1.15f, 0.95f, 1.15f, 0.95f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ScaleAnimation threeAnimation = new ScaleAnimation(0.95f, 1.03f, 0.95f, 1.03f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ScaleAnimation fourAnimation = new ScaleAnimation(1.03f, 1.0f, 1.03f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            firstAnimation.setDuration(400);
            secondAnimation.setDuration(150);
            threeAnimation.setDuration(120);
            fourAnimation.setDuration(90);
            // Each step's onAnimationEnd starts the next step, so the four steps play one after
            // another on expressOpinion.
            firstAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    expressOpinion.startAnimation(secondAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            secondAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    expressOpinion.startAnimation(threeAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            threeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    expressOpinion.startAnimation(fourAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            expressOpinion.startAnimation(firstAnimation);
        }
    }

    /**
     * Wired to deleteBtn in initViews. It posts the content id and adapter position on the
     * EventBus and leaves the handling to whoever subscribes.
     */
    public void onCommentClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        EventBus.getDefault().post(new NameCountHolder(contObject.getContId(), getAdapterPosition()));
    }

    /**
     * Has no repeated-tap guard. It works on a clone so the one-time auto-ask or to-comment flag
     * does not stick to the shared content object. When PaperCheckUtils.isNonZeroNonBlank rejects
     * the interaction count, the clone is set to auto-ask; otherwise it is set to go to the
     * comments.
     */
    public void onInteractionClick(View v) {
        if (canJump) {
            if (logOnClick) {
                AnalyticsHelper.trackCardClick("", contObject);
            }
            contObject.setShowPosition(getAdapterPosition());
            ListContObject listContObject = contObject.clone();
            if (!PaperCheckUtils.isNonZeroNonBlank(listContObject.getInteractionNum())) {
                listContObject.setAutoAsk(true);
            } else {
                listContObject.setToComment(true);
            }
            PageRouter.openListContent(listContObject);
        }
    }

    /**
     * Analytics is recorded before the login check, so it fires even when LoginGuard does not run
     * openAskDetail.
     */
    public void onAskClick(View v) {
        AnalyticsHelper.trackCardClick("", contObject);
        LoginGuard.runIfLoggedIn(this::openAskDetail);
    }

    /**
     * Runs only through LoginGuard. Like onInteractionClick, it marks a clone so the auto-ask flag
     * stays off the bound object.
     */
    private void openAskDetail() {
        if (canJump) {
            contObject.setShowPosition(getAdapterPosition());
            ListContObject listContObject = contObject.clone();
            listContObject.setAutoAsk(true);
            PageRouter.openListContent(listContObject);
        }
    }

    public void onShareClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The share source comes from a view tag. A missing or empty tag becomes an empty string
        // before it is handed to the share dialog.
        String shareSource = (String) v.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(shareSource)) {
            shareSource = "";
        }
        ShareDialogs.createListContShare(contObject).shareVoteCard(this, shareSource);
    }

    /**
     * Argument order is showTime, showCommentPraise, showOneLine, showTopicWord, showUserOrder,
     * canJump, logOnClick, isShareMode, canOpenMenu. This variant shows the time row instead of
     * the user row, hides the comment and praise row, and lets the card jump to its content.
     */
    public void bind(ListContObject listContObject) {
        bindCard(listContObject, false, false, false,
                true, true, true, false,
                false, false);
    }

    /**
     * Shows the user row, the comment and praise row and the bottom margin, lets the card jump,
     * and turns on share mode, which picks the no-check vote report.
     */
    public void bindVoteCard(ListContObject listContObject) {
        bindCard(listContObject, true, true, true,
                true, false, true, false,
                true, false);
    }

    /**
     * Same as bindVoteCard, but with logOnClick in place of share mode, so taps also send
     * card-click analytics.
     */
    public void bindWithTopic(ListContObject listContObject) {
        bindCard(listContObject, true, true, true,
                true, false, true, true,
                false, false);
    }

    /**
     * Jumping is off and the menu flag is on, so a tap on the text opens the copy menu instead of
     * the content page. The comment and praise row is hidden.
     */
    public void bindCompact(ListContObject listContObject) {
        bindCard(listContObject, true, false, true, true,
                false, false, false, false,
                true);
    }


    //视图的所有的绑定逻辑都集中在这里
    public void bindCard(ListContObject listContObject,
                         boolean showTime,
                         boolean showCommentPraise,
                         boolean showOneLine,
                         boolean showTopicWord,
                         boolean showUserOrder,
                         boolean canJump,
                         boolean logOnClick,
                         boolean isShareMode,
                         boolean canOpenMenu) {
        // The exposure layout is looked up by id and may be absent from a given layout, hence the
        // null check.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(listContObject);
        }
        this.logOnClick = logOnClick;
        this.isShareMode = isShareMode;
        this.canJump = canJump;
        this.contObject = listContObject;
        this.timeline = showTime;
        this.showCommentPraise = showCommentPraise;
        this.showOneLine = showOneLine;
        this.showTopicWord = showTopicWord;
        this.showUserOrder = showUserOrder;
        this.canOpenMenu = canOpenMenu;
        // This writes into the shared content object. The topic word is dropped from the bean
        // itself, so copyContent later copies no topic for this content either.
        if (!showTopicWord) {
            listContObject.setTopicWord(null);
        }
        //user layout
        userInfo = listContObject.getUserInfo();
        // A new binder is made on each bind and pointed at this holder's user views before it
        // fills them.
        PengyouquanUserInfoBinder userInfoBinder = new PengyouquanUserInfoBinder();
        userInfoBinder.container = userLayout;
        userInfoBinder.avatar = userIcon;
        userInfoBinder.authIcon = userVip;
        userInfoBinder.nameText = userName;
        userInfoBinder.userLabel = userIdentity;
        userInfoBinder.infoText = userDesc;
        userInfoBinder.orderView = userOrder;
        userInfoBinder.orderStateText = deleteBtn;
        userInfoBinder.bindUserInfo(listContObject, logOnClick, canOpenMenu, fromDetail);

        praiseAnimation.setVisibility(GONE);
        // The user row and the time row are shown one at a time. Only the time row gets publish
        // time, interaction count and its own praise view.
        if (showTime) {
            userLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
        }
        else {
            userLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            pubTime.setText(listContObject.getPubTime());
            // An empty interaction count hides both the icon and the number.
            if (StringUtils.isEmpty(listContObject.getInteractionNum()) || StringUtils.equals(listContObject.getInteractionNum(), "")) {
                interactionIcon.setVisibility(GONE);
                interactionNum.setVisibility(GONE);
            } else {
                interactionIcon.setVisibility(View.VISIBLE);
                interactionNum.setVisibility(View.VISIBLE);
                //有评论数则展示统计的数字
                interactionNum.setText(listContObject.getInteractionNum());
            }
            //text praise
            timePraise.setSubmitBigData(true);
            timePraise.setHasPraised(false);
            timePraise.setListContObject(listContObject);
            timePraise.bindPraiseDataWithIds(listContObject.getContId(),
                    listContObject.getPraiseTimes(), false, 4, contObject.getObjectType(), contObject.getCommentId());
            // The listener reads the logOnClick field when the praise happens, not when it is set
            // up, so it follows the latest binding.
            timePraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    if (PengyouquanVoteViewHolder.this.logOnClick) {
                        AnalyticsHelper.trackCardClick("", contObject);
                    }
                }

                @Override
                public void onPraiseChanged() {

                }
            });
        }
        //内容
        cardClickListener = v -> onMenuClick(canOpenMenu, v);
        PyqSpanHelper.bindContentWithMode(
                itemView.getContext(),
                contentContainer,
                commentContent, expandMore,
                listContObject,
                cardClickListener,
                fromDetail
        );
        //location
        if (TextUtils.isEmpty(listContObject.getLocation())) {
            locationContainer.setVisibility(GONE);
        } else {
            locationContainer.setVisibility(View.VISIBLE);
            locationAddress.setText(listContObject.getLocation());
        }

        // The same condition gates playOpinionAnimation and the INVISIBLE swaps below, so
        // expressOpinion only ever replaces a comment row that is actually shown.
        if (showCommentPraise && !fromDetail) {
            infoContainer.setVisibility(View.VISIBLE);
            // PaperCheckUtils.textOrPostCommentHint turns the interaction count into the label
            // text.
            commentNum.setText(PaperCheckUtils.textOrPostCommentHint(listContObject.getInteractionNum()));
            //text praise
            //评论点赞需要上报
            commentPraise.setSubmitBigData(true);
            commentPraise.setHasPraised(false);
            commentPraise.setListContObject(listContObject);
            commentPraise.bindPraiseDataWithIds(listContObject.getContId(),
                    listContObject.getPraiseTimes(), false, 4, contObject.getObjectType(), contObject.getCommentId());
            commentPraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    // The Lottie praise animation is shown for one play and hidden again in the
                    // listener's onAnimationEnd.
                    praiseAnimation.setVisibility(VISIBLE);
                    praiseAnimation.playAnimation();
                    praiseAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            praiseAnimation.setVisibility(GONE);
                        }
                    });
                    if (PengyouquanVoteViewHolder.this.logOnClick) {
                        AnalyticsHelper.trackCardClick("", contObject);
                    }
                }

                @Override
                public void onPraiseChanged() {

                }
            });
        } else {
            infoContainer.setVisibility(View.GONE);
        }
        // A recycled holder may still pulse from its previous card, so both standpoints are
        // stopped before the vote is bound again.
        if (!fromDetail) {
            leftStandpoint.clearAnimation();
            rightStandpoint.clearAnimation();
        }

        // Cleared on each bind so a shared answer from an earlier card cannot carry over unless
        // the app-wide object still holds one.
        askOptionId = "";
        //绑定投票
        voteObject = contObject.getVoteObject();
        // askOptionId is taken from the app-wide object whatever its vote id. The cached copy
        // replaces this card's vote only when the ids match and its total is higher. Example:
        // bound "12", cached "13", so the cached object is used and also set on the content.
        if (PaperApp.getVoteObject() != null) {
            VoteObject cachVoteObject = PaperApp.getVoteObject();
            askOptionId = cachVoteObject.getAskOptionId();
            if (StringUtils.equals(voteObject.getVoteId(), cachVoteObject.getVoteId())) {
                int oldNum = Integer.parseInt(normalizeCount(voteObject.getVoteNum()));
                int newNum = Integer.parseInt(normalizeCount(cachVoteObject.getVoteNum()));
                if (oldNum < newNum) {
                    contObject.setVoteObject(cachVoteObject);
                    voteObject = cachVoteObject;
                }
            }
        }
        // Cards whose vote is neither single nor multiple choice hide the vote block and keep the
        // normal comment row.
        if (VoteUtils.isSingleChoice(voteObject) || VoteUtils.isMultipleChoice(voteObject)) {
            voteContainer.setVisibility(VISIBLE);
            commentContainer.setVisibility(VISIBLE);
            expressOpinion.setVisibility(GONE);
            String voteId = voteObject.getVoteId();
            if (VoteUtils.isSingleChoice(voteObject)) {
                // Treated as already voted when there is no shared answer pending, a choice is
                // saved for this vote id, and the total is not empty. The result bar is then set
                // without animation.
                if (StringUtils.isEmpty(askOptionId) && KeyValueCache.contains(voteId) && !StringUtils.equals(voteObject.getVoteNum(), "")) {
                    if (this.showCommentPraise && !fromDetail) {
                        commentContainer.setVisibility(INVISIBLE);
                        expressOpinion.setVisibility(VISIBLE);
                    }
                    //已投票，展示投完票结果
                    bindPkVote();
                    votePkStandpoint.setVisibility(GONE);
                    // VoteUtils decides which side was chosen; only that side's check icon is
                    // shown.
                    if (VoteUtils.isFirstOptionSelected(voteObject)) {
                        //选了左边的
                        optionLeftSrc.setVisibility(VISIBLE);
                        optionRightSrc.setVisibility(INVISIBLE);
                    } else {
                        optionLeftSrc.setVisibility(GONE);
                        optionRightSrc.setVisibility(VISIBLE);
                    }
                    optionLeft.setVisibility(VISIBLE);
                    optionRight.setVisibility(VISIBLE);
                    votePkNum.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(totalVoteNum)));
                    votePkNum.setTextSize(11);
                    votePkLayout.setPkPercent(leftVoteNum, totalVoteNum);
                } else {
                    commentContainer.setVisibility(VISIBLE);
                    expressOpinion.setVisibility(GONE);
                    votePkStandpoint.setVisibility(VISIBLE);
                    optionLeft.setVisibility(INVISIBLE);
                    optionRight.setVisibility(INVISIBLE);
                    leftVoteNum = 0;
                    rightVoteNum = 0;
                    totalVoteNum = 0;
                    bindPkVote();
                    votePkLayout.resetPkView();
                    votePkNum.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(totalVoteNum)));
                    votePkNum.setTextSize(10);
                    if (!fromDetail) {
                        leftStandpoint.startPulse(0);
                        rightStandpoint.startPulse(400);
                    }
                }
            } else {
                // For list votes, a saved choice plus a non-empty total counts as voted. When the
                // comment row is shown, it is then swapped for expressOpinion.
                if (!KeyValueCache.contains(voteId) || StringUtils.equals(voteObject.getVoteNum(), "")) {
                    commentContainer.setVisibility(VISIBLE);
                    expressOpinion.setVisibility(GONE);
                } else {
                    if (showCommentPraise && !fromDetail) {
                        commentContainer.setVisibility(INVISIBLE);
                        expressOpinion.setVisibility(VISIBLE);
                    }
                }
                bindGeneralVote();
                voteGeneralNum.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(totalVoteNum)));
                VoteGeneralAdapter adapter;
                // With no shared answer pending, the adapter gets the voted flag from the cache.
                // With one, it gets false plus the option id to show.
                if (StringUtils.isEmpty(askOptionId)) {
                    adapter = new VoteGeneralAdapter(voteObject, totalVoteNum, KeyValueCache.contains(voteId), fromDetail);
                } else {
                    adapter = new VoteGeneralAdapter(voteObject, totalVoteNum, false, fromDetail, askOptionId);
                }
                // On a selection the adapter's vote object is stored app-wide and a PairRequest is
                // posted for the picked option. The total is pre-incremented before display, so 7
                // shows as 8.
                adapter.setVoteListener(new VoteGeneralAdapter.NoOpVoteSelectListener() {
                    @Override
                    public void onVoteSelect(int position, VoteObject mVoteObject) {
                        PaperApp.setVoteObject(mVoteObject);
                        EventBus.getDefault().post(new PairRequest(mVoteObject.getVoteId(), mVoteObject.getOptionList().get(position).getOptionId()));
                        AnalyticsHelper.trackCardClick("", contObject);
                        voteGeneralNum.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(++totalVoteNum)));
                        playOpinionAnimation();
                        //一键分享的投票也不需要判断是否登录
                        if (PengyouquanVoteViewHolder.this.logOnClick || PengyouquanVoteViewHolder.this.isShareMode) {
                            LogEvents.reportContentVoteNoCheck(contObject, voteObject);
                        } else {
                            LogEvents.reportContentVote(contObject, voteObject);
                        }
                    }
                });
                voteGeneralRecycler.setAdapter(adapter);
                voteGeneralRecycler.setLayoutManager(new LinearLayoutManager(voteGeneralRecycler.getContext()));
            }
        } else {
            voteContainer.setVisibility(GONE);
            commentContainer.setVisibility(VISIBLE);
            expressOpinion.setVisibility(GONE);
        }

        //card style
        cardTopMargin.setVisibility(GONE);
        cardBottomMargin.setVisibility((showOneLine && !fromDetail) ? View.VISIBLE : GONE);
        oneLine.setVisibility((!showOneLine && !fromDetail) ? View.VISIBLE : GONE);
        cardLayout.requestLayout();
        //展示投票分享结果
        if (VoteUtils.isSingleChoice(voteObject)) {
            if (StringUtils.equals(askOptionId, voteObject.getOptionList().get(0).getOptionId())) {
                showVoteResult(0);
            } else if (StringUtils.equals(askOptionId, voteObject.getOptionList().get(1).getOptionId())) {
                showVoteResult(1);
            }
        }
    }

    /**
     * Jumping takes precedence over the menu. With neither flag set, the tap does nothing apart
     * from the repeated-tap guard. The popup is anchored on the tapped view.
     */
    private void onMenuClick(boolean canOpenMenu, View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (canJump) {
            if (logOnClick) {
                AnalyticsHelper.trackCardClick("", contObject);
            }
            contObject.setShowPosition(getAdapterPosition());
            PageRouter.openListContent(contObject);
        } else if (canOpenMenu) {
            popupMenu = new MenuPopup(itemView.getContext(), R.menu.menu_pengyouquan_article, new MenuBuilder(itemView.getContext()));
            popupMenu.setOnItemClickListener((view, position) -> onCopyMenuItem(v, view, position));
            popupMenu.showAnchored(v);
        }
    }

    /**
     * Whichever menu item is picked, it copies the content and closes the popup. The tapped view
     * is cast to TextView, so the menu assumes a text target.
     */
    private void onCopyMenuItem(View target, View view, int position) {
        copyContent((TextView) target);
        popupMenu.dismiss();
    }

    //投票后，展示发表观点
    private void showVoteResult(int index) {
        AnalyticsHelper.trackCardClick("", contObject);
        votePkStandpoint.setVisibility(GONE);
        leftStandpoint.clearAnimation();
        rightStandpoint.clearAnimation();
        optionLeft.setVisibility(VISIBLE);
        optionRight.setVisibility(VISIBLE);
        if (index == 0) {
            optionLeftSrc.setVisibility(VISIBLE);
            optionRightSrc.setVisibility(INVISIBLE);
        } else {
            optionLeftSrc.setVisibility(GONE);
            optionRightSrc.setVisibility(VISIBLE);
        }
        // The Handler is created on the calling thread, which is the UI thread during binding, so
        // resetVote runs there.
        new Handler().postDelayed(this::resetVote, 350);
    }

    //重置投票
    private void resetVote() {
        // No side is incremented here; the counts come from bindPkVote, and the total is rebuilt
        // as their sum. askOptionId is only ever filled from the app-wide object, so that object
        // is what gets cleared, and a later bind does not replay the answer.
        refreshVoteCount();
        PaperApp.getVoteObject().setAskOptionId("");
    }

    //绑定投票结果
    private void bindPkVote() {
        votePkContainer.setVisibility(VISIBLE);
        voteGeneralContainer.setVisibility(GONE);
        votePkTitle.setText(voteObject.getTitle());
        leftVoteNum = Integer.parseInt(normalizeCount(voteObject.getOptionList().get(0).getVoteCount()));
        rightVoteNum = Integer.parseInt(normalizeCount(voteObject.getOptionList().get(1).getVoteCount()));
        totalVoteNum = Integer.parseInt(normalizeCount(voteObject.getVoteNum()));
        String leftStand = voteObject.getOptionList().get(0).getName();
        String rightStand = voteObject.getOptionList().get(1).getName();
        leftStandpoint.setText(leftStand);
        rightStandpoint.setText(rightStand);
        optionLeftDes.setText(leftStand);
        optionRightDes.setText(rightStand);
    }

    //绑定普通投票结果
    private void bindGeneralVote() {
        voteGeneralContainer.setVisibility(VISIBLE);
        votePkContainer.setVisibility(GONE);
        voteGeneralTitle.setText(voteObject.getTitle());
        totalVoteNum = Integer.parseInt(normalizeCount(voteObject.getVoteNum()));
    }

    /**
     * Returns an empty string when the count contains any of the four listed substrings, and the
     * count unchanged otherwise. Every caller passes the result straight to Integer.parseInt.
     */
    private String normalizeCount(String prm) {
        if (prm.contains("") || prm.contains("") || prm.contains("") || prm.contains("")) {
            return "";
        } else {
            return prm;
        }
    }


    //用另一个holder的数据重新绑定当前卡片
    public void bindFrom(PengyouquanVoteViewHolder from) {
        if (from.cardLayoutParams != null) {
            userName.setLayoutParams(from.cardLayoutParams);
        }
        bindCard(from.contObject, from.timeline, from.showCommentPraise,
                from.showOneLine, from.showTopicWord, from.showUserOrder,
                from.canJump, from.logOnClick, from.isShareMode, from.canOpenMenu);
    }

    /**
     * Builds the copied text as the topic word plus a space, then the content, then the linked
     * content's name when there is one. A topic word cleared by bindCard is therefore left out.
     */
    private void copyContent(TextView t) {
        PyqTopicWord topicWord = contObject.getTopicWord();
        String topic = "";
        if (topicWord != null && !TextUtils.isEmpty(topicWord.getWord())) {
            topic = topicWord.getWord() + " ";
        }

        String text = topic + contObject.getContent();
        ListContObject linkCont = contObject.getLinkCont();
        if (linkCont != null && !TextUtils.isEmpty(linkCont.getName())) {
            text += "" + linkCont.getName();
        }

        ClipboardUtils.copyText(text);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Runs from the constructor. Every view is found before any listener is attached, because the
     * listeners below use those fields.
     */
    public void initViews(View rootView) {
        this.cardExposureLayout = rootView.findViewById(R.id.card_exposure_layout);
        cardTopMargin = rootView.findViewById(R.id.card_top_margin);
        cardLayout = rootView.findViewById(R.id.card_layout);
        userLayout = rootView.findViewById(R.id.user_layout);
        userIcon = rootView.findViewById(R.id.user_icon);
        userVip = rootView.findViewById(R.id.user_vip);
        userName = rootView.findViewById(R.id.user_name);
        userIdentity = rootView.findViewById(R.id.user_identity);
        userDesc = rootView.findViewById(R.id.user_desc);
        userOrder = rootView.findViewById(R.id.user_order);
        deleteBtn = rootView.findViewById(R.id.delete);
        timeLayout = rootView.findViewById(R.id.time_layout);
        pubTime = rootView.findViewById(R.id.pubtime);
        timePraise = rootView.findViewById(R.id.time_post_praise);
        interactionIcon = rootView.findViewById(R.id.interaction_icon);
        interactionNum = rootView.findViewById(R.id.interaction_num);
        contentContainer = rootView.findViewById(R.id.content_container);
        commentContent = rootView.findViewById(R.id.comment_content);
        expandMore = rootView.findViewById(R.id.comment_expand_more);
        locationContainer = rootView.findViewById(R.id.location_container);
        locationIcon = rootView.findViewById(R.id.location_icon);
        locationAddress = rootView.findViewById(R.id.location_address);
        infoContainer = rootView.findViewById(R.id.info_container);
        commentContainer = rootView.findViewById(R.id.comment_container);
        commentIcon = rootView.findViewById(R.id.comment_icon);
        commentNum = rootView.findViewById(R.id.comment_num);
        commentPraise = rootView.findViewById(R.id.comment_post_praise);
        oneLine = rootView.findViewById(R.id.one_line);
        cardBottomMargin = rootView.findViewById(R.id.card_bottom_margin);
        praiseAnimation = rootView.findViewById(R.id.animation_view);

        //Init vote pk
        voteContainer = rootView.findViewById(R.id.vote_container);
        votePkContainer = rootView.findViewById(R.id.vote_pk_container);
        voteGeneralContainer = rootView.findViewById(R.id.vote_general_container);
        votePkTitle = rootView.findViewById(R.id.vote_pk_title);
        votePkNum = rootView.findViewById(R.id.vote_pk_num);
        voteGeneralTitle = rootView.findViewById(R.id.vote_general_title);
        voteGeneralNum = rootView.findViewById(R.id.vote_general_num);
        votePkStandpoint = rootView.findViewById(R.id.vote_pk_standpoint);
        votePkLayout = rootView.findViewById(R.id.vote_pk_layout);
        leftStandpoint = rootView.findViewById(R.id.vote_pk_left_standpoint);
        rightStandpoint = rootView.findViewById(R.id.vote_pk_right_standpoint);
        optionLeft = rootView.findViewById(R.id.vote_option_left);
        optionLeftSrc = rootView.findViewById(R.id.vote_option_left_src);
        optionLeftDes = rootView.findViewById(R.id.vote_option_left_des);
        optionRight = rootView.findViewById(R.id.vote_option_right);
        optionRightSrc = rootView.findViewById(R.id.vote_option_right_src);
        optionRightDes = rootView.findViewById(R.id.vote_option_right_des);
        expressOpinion = rootView.findViewById(R.id.express_opinion);
        voteGeneralRecycler = rootView.findViewById(R.id.vote_general_recycler_view);

        this.shareContainer = rootView.findViewById(R.id.piv_share_container);

        //点击事件
        cardLayout.setOnClickListener(this::onContentClick);
        userIcon.setOnClickListener(this::onUserClick);
        userName.setOnClickListener(this::onUserClick);
        leftStandpoint.setOnClickListener(this::onVoteOptionClick);
        rightStandpoint.setOnClickListener(this::onVoteOptionClick);
        deleteBtn.setOnClickListener(this::onCommentClick);
        commentContainer.setOnClickListener(this::onInteractionClick);
        expressOpinion.setOnClickListener(this::onAskClick);
        shareContainer.setOnClickListener(this::onShareClick);
    }
}
