/*
 * Shows one round-table topic card in a RecyclerView feed: an optional time row with a praise
 * control, the topic title, rotating comment previews, an optional comment and praise row, and the
 * bottom spacing. Five bindXxxCard presets each call bindData with a fixed set of flags. bindData
 * stores the object and the flags in fields, and the click handlers wired up in initViews read
 * those fields later. Card and comment clicks open the content page, and the share click opens a
 * ShareDialog whose callback calls shareTopic.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.PyqSpanHelper;
import cn.daltefen.sharesdk.ShareDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class PengyouquanYuanzhuoTopicViewHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the bound object in bindData. onShareClick writes the share picture, URL and
     * description into it before opening the dialog.
     */
    private TopicInfo topicInfo;
    /**
     * Set on each bind. When false, card and comment clicks do nothing.
     */
    private boolean clickable;
    /**
     * Set on each bind. It decides whether comment clicks and praise callbacks send
     * AnalyticsHelper.trackCardClick.
     */
    private boolean logEnabled;
    private ListContObject contObject;
    private boolean unusedFlag;
    public CardExposureVerticalLayout cardExposureLayout;
    public View cardTopMargin;
    public ViewGroup cardLayout;
    public ViewGroup timeLayout;
    public TextView pubTimeText;
    public PostPraiseView timePostPraise;
    public ImageView interactionIcon;
    public TextView interactionNumText;
    public TextView yuanzhuoTitle;
    public TopicMultiUserAnimationView topicMultiUserAnimation;
    public ViewGroup infoContainer;
    public ViewGroup commentContainer;
    public ImageView commentIcon;
    public TextView commentNumText;
    public PostPraiseView commentPostPraise;
    public View oneLine;
    public View cardBottomMargin;
    public LottieAnimationView animationView;
    protected View shareContainer;

    /**
     * initViews runs here, so the views and click listeners exist before the first bind.
     */
    public PengyouquanYuanzhuoTopicViewHolder(View pageFocusItemView) {
        super(pageFocusItemView);
        initViews(pageFocusItemView);
    }

    /**
     * The fast-click guard is keyed on the view id, so a quick second tap on the same view is
     * dropped before the clickable check.
     */
    public void onCardClick(View v) {
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }
        if (clickable) {
            contObject.getOpenFrom();
            PageRouter.openListContent(contObject);
        }
    }

    /**
     * A clone is passed to the router so that the autoAsk and toComment flags are not set on the
     * bound list object. The adapter position is set on the original before cloning. When
     * PaperCheckUtils.isNonZeroNonBlank rejects the interaction count, the page opens with
     * autoAsk; otherwise it opens at the comments.
     */
    public void onCommentClick(View v) {
        if (clickable) {
            if (logEnabled) {
                AnalyticsHelper.trackCardClick("", contObject);
            }
            contObject.setShowPosition(getAdapterPosition());
            ListContObject clone = contObject.clone();
            if (!PaperCheckUtils.isNonZeroNonBlank(clone.getInteractionNum())) {
                clone.setAutoAsk(true);
            } else {
                clone.setToComment(true);
            }
            PageRouter.openListContent(clone);
        }
    }

    /**
     * Needs a prior bind, because contObject is null before the first bindData and dereferencing
     * it would throw a NullPointerException. The source comes from the tag_pyq_share_source view
     * tag and falls back to "" when it is missing or empty. Share fields are copied only when the
     * object has a ShareInfo; otherwise topicInfo keeps its own values.
     */
    public void onShareClick(View v) {
        if (CallGuard.isFastViewClick(v)) {
            return;
        }
        String source = (String) v.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        ShareInfo shareInfo = contObject.getShareInfo();
        if (shareInfo != null) {
            this.topicInfo.setSharePic(shareInfo.getSharePic());
            this.topicInfo.setShareUrl(shareInfo.getShareUrl());
            this.topicInfo.setDescription(shareInfo.getDesc());
        }
        new ShareDialog(v.getContext(), this.topicInfo, this::shareTopic)
                .show(v.getContext(), source);

    }

    /**
     * Called by ShareDialog with the chosen platform and passes it, two empty strings and the
     * topic id to AccountManager.loginThirdParty.
     */
    private void shareTopic(String sharePlat) {
        AccountManager.getInstance().loginThirdParty(
                sharePlat,
                "",
                "",
                topicInfo.getTopicId());
    }

    /**
     * Shows the time row, keeps the topic word and is clickable, but has no info row, no bottom
     * margin and no logging.
     */
    public void bindCard(ListContObject contObject) {
        bindData(
                contObject,
                false,
                false,
                false,
                true,
                true,
                true,
                false,
                false
        );
    }

    /**
     * Hides the time row, shows the info row and bottom margin, clears the topic word and is
     * clickable, without logging.
     */
    public void bindCommentCard(ListContObject contObject) {
        bindData(
                contObject,
                true,
                true,
                true,
                false,
                false,
                true,
                false,
                false
        );
    }

    /**
     * Like bindTopicCard, but without logging and with the last flag set.
     */
    public void bindPraiseCard(ListContObject contObject) {
        bindData(
                contObject,
                true,
                true,
                true,
                true,
                false,
                true,
                false,
                true
        );
    }

    /**
     * Hides the time row, shows the info row and bottom margin, keeps the topic word, is clickable
     * and logs clicks.
     */
    public void bindTopicCard(ListContObject contObject) {
        bindData(
                contObject,
                true,
                true,
                true,
                true,
                false,
                true,
                true,
                false
        );
    }

    /**
     * Hides the time row and the info row, shows the bottom margin, keeps the topic word, and
     * ignores clicks and logging.
     */
    public void bindInfoCard(ListContObject contObject) {
        bindData(
                contObject,
                true,
                false,
                true,
                true,
                false,
                false,
                false,
                false
        );
    }

    /**
     * The fields are assigned first so that click handlers and praise listeners, which read them
     * when they fire, act on this bind's object and flags. Every visibility is set on each call
     * because a recycled holder keeps the previous item's state.
     */
    public void bindData(ListContObject contObject,
                         boolean hideTime,
                         boolean showInfo,
                         boolean showBottom,
                         boolean keepTopic,
                         boolean unused,
                         boolean clickable,
                         boolean logEnabled,
                         boolean unused1) {
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(contObject);
        }
        this.logEnabled = logEnabled;
        this.unusedFlag = unused;
        this.clickable = clickable;
        this.contObject = contObject;
        topicInfo = contObject.getTopicInfo();
        // This clears the topic word on the shared list object itself, before
        // PyqSpanHelper.applyTopicText receives it.
        if (!keepTopic) {
            this.contObject.setTopicWord(null);
        }
        if (!hideTime) {
            timeLayout.setVisibility(View.VISIBLE);
            pubTimeText.setText(contObject.getPubTime());
            // The interaction icon and count show only when the count string is non-empty.
            if (StringUtils.isEmpty(contObject.getInteractionNum())
                    || StringUtils.equals(contObject.getInteractionNum(), "")) {
                interactionIcon.setVisibility(View.GONE);
                interactionNumText.setVisibility(View.GONE);
            } else {
                interactionIcon.setVisibility(View.VISIBLE);
                interactionNumText.setVisibility(View.VISIBLE);
                interactionNumText.setText(contObject.getInteractionNum());
            }
            // The praise state is reset to not praised before binding, so a recycled holder does
            // not keep the last item's praised state.
            timePostPraise.setSubmitBigData(true);
            timePostPraise.setHasPraised(false);
            timePostPraise.setListContObject(contObject);
            timePostPraise.bindPraiseDataWithIds(
                    contObject.getContId(),
                    contObject.getPraiseTimes(),
                    false,
                    4,
                    this.contObject.getObjectType(),
                    this.contObject.getCommentId()
            );
            // The listener reads the outer fields when it fires, so it logs with the object from
            // the latest bind.
            timePostPraise.setPraisedChangeListener(new PraiseView2() {

                @Override
                public void onPraiseChanged() {
                }

                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    if (PengyouquanYuanzhuoTopicViewHolder.this.logEnabled) {
                        AnalyticsHelper.trackCardClick("", PengyouquanYuanzhuoTopicViewHolder.this.contObject);
                    }
                }
            });
        } else {
            timeLayout.setVisibility(View.GONE);
        }

        PyqSpanHelper.applyTopicText(this.itemView.getContext(), yuanzhuoTitle, contObject);
        // A null list and an empty list are both treated as no comments, and then the animation
        // view is not touched.
        boolean hasComments = contObject.getCommentList() != null && !contObject.getCommentList().isEmpty();
        if (hasComments) {
            topicMultiUserAnimation.setData(contObject);
            topicMultiUserAnimation.infoContainer.setVisibility(View.GONE);
            topicMultiUserAnimation.appearText.setMaxLines(3);
            topicMultiUserAnimation.awayText.setMaxLines(3);
            // Hides the animation's own info row, caps both rotating texts at 3 lines and fixes
            // the text container at 90 dp, converted to pixels for the current screen density.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                    topicMultiUserAnimation.textContainer.getLayoutParams();
            marginLayoutParams.height = SizeUtils.dp2px(90);
            topicMultiUserAnimation.textContainer.setLayoutParams(marginLayoutParams);
            topicMultiUserAnimation.textContainer.refreshDrawableState();
        }
        // The overlay is hidden on every bind and shown only while its animation plays after a
        // comment praise.
        animationView.setVisibility(View.GONE);
        if (showInfo) {
            infoContainer.setVisibility(View.VISIBLE);
            commentNumText.setText(PaperCheckUtils.textOrPostCommentHint(contObject.getInteractionNum()));
            commentPostPraise.setSubmitBigData(true);
            commentPostPraise.setHasPraised(false);
            commentPostPraise.setListContObject(contObject);
            commentPostPraise.bindPraiseDataWithIds(
                    contObject.getContId(),
                    contObject.getPraiseTimes(),
                    false,
                    4,
                    this.contObject.getObjectType(),
                    this.contObject.getCommentId()
            );
            commentPostPraise.setPraisedChangeListener(new PraiseView2() {
                @Override
                public void onPraiseChanged() {
                }

                @Override
                public void onCommentPraised(CommentObject commentObject) {
                    // Shows and plays the overlay, and its end listener hides it again, so the
                    // overlay is visible only while the animation runs.
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animationView.setVisibility(View.GONE);
                        }
                    });
                    if (PengyouquanYuanzhuoTopicViewHolder.this.logEnabled) {
                        AnalyticsHelper.trackCardClick("", PengyouquanYuanzhuoTopicViewHolder.this.contObject);
                    }
                }
            });
        } else {
            infoContainer.setVisibility(View.GONE);
        }
        // The top margin is always hidden. The bottom margin and oneLine are exclusive: showBottom
        // true shows the margin and hides the line, and false does the reverse.
        cardTopMargin.setVisibility(View.GONE);
        cardBottomMargin.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        oneLine.setVisibility(showBottom ? View.GONE : View.VISIBLE);
        // Requests a new layout for the card after all the visibility changes made above.
        cardLayout.requestLayout();
    }

    /**
     * Every id listed must exist in the item layout, because cardLayout, commentContainer and
     * shareContainer are used right away without a null check. Clicks go through the private
     * dispatch methods to the public handlers.
     */
    public void initViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        cardLayout = itemView.findViewById(R.id.card_layout);
        timeLayout = itemView.findViewById(R.id.time_layout);
        pubTimeText = itemView.findViewById(R.id.pubtime);
        timePostPraise = itemView.findViewById(R.id.time_post_praise);
        interactionIcon = itemView.findViewById(R.id.interaction_icon);
        interactionNumText = itemView.findViewById(R.id.interaction_num);
        yuanzhuoTitle = itemView.findViewById(R.id.yuanzhuo_title);
        topicMultiUserAnimation = itemView.findViewById(R.id.topic_multi_user_animation);
        infoContainer = itemView.findViewById(R.id.info_container);
        commentContainer = itemView.findViewById(R.id.comment_container);
        commentIcon = itemView.findViewById(R.id.comment_icon);
        commentNumText = itemView.findViewById(R.id.comment_num);
        commentPostPraise = itemView.findViewById(R.id.comment_post_praise);
        oneLine = itemView.findViewById(R.id.one_line);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
        animationView = itemView.findViewById(R.id.animation_view);
        shareContainer = itemView.findViewById(R.id.piv_share_container);

        cardLayout.setOnClickListener(this::dispatchCardClick);
        commentContainer.setOnClickListener(this::dispatchCommentClick);
        shareContainer.setOnClickListener(this::dispatchShareClick);
    }

    private void dispatchCardClick(View view) {
        onCardClick(view);
    }

    private void dispatchCommentClick(View view) {
        onCommentClick(view);
    }

    private void dispatchShareClick(View view) {
        onShareClick(view);
    }
}
