/*
 * Binds one list item into a topic card with three parts: a time bar (publish time, interaction
 * count and a praise button), a title with a dialogue area, and an info bar (comment count and a
 * second praise button that plays a Lottie animation). A bind preset or bindContent must run
 * before any click handler. The handlers read the listContObject, topicInfo, clickEnabled and
 * reportEnabled values that bindContent stores. Card and comment-bar clicks both jump through
 * PageJumper. The share click first copies the item's share info onto topicInfo, then opens
 * TopicShareDialog, whose callback records the chosen platform against the topic id.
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
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseChangeListener;
import cn.daltefen.paper.ui.mine.record.CommentRecordManager;
import cn.daltefen.paper.util.CardContentBinder;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.sharesdk.share.topic.TopicShareDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class PengyouquanYuanzhuoTopicViewHolder extends RecyclerView.ViewHolder{

    private ListContObject listContObject; // 列表数据
    /**
     * Topic taken from the bound item; the share click overwrites its picture, URL and description
     * and reads its topic id.
     */
    private TopicInfo topicInfo;
    // 控制点击事件和点赞、评论数据上报事件的开关
    private boolean clickEnabled;
    /**
     * Both switches are plain fields, so they are false until the first bind and then keep the
     * last bind's values.
     */
    private boolean reportEnabled;
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.time_layout)
    public ViewGroup mTimeLayout; // 时间条布局
    @BindView(R.id.pubtime)
    public TextView mPubtime; // 发布时间
    @BindView(R.id.time_post_praise)
    public PostPraiseView mTimePostPraise; // 发布时间处点赞按钮
    @BindView(R.id.interaction_icon)
    public ImageView mInteractionIcon;
    @BindView(R.id.interaction_num)
    public TextView mInteractionNum;
    @BindView(R.id.yuanzhuo_title)
    public TextView mYuanzhuoTitle; // 圆桌标题
    @BindView(R.id.topic_multi_user_animation)
    public TopicMultiUserAnimationView mTopicMultiUserAnimation; // 圆桌标题下方对话展示区
    @BindView(R.id.info_container)
    public ViewGroup mInfoContainer;
    @BindView(R.id.comment_container)
    public ViewGroup mCommentContainer; // 评论条布局
    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon; // 评论图标
    @BindView(R.id.comment_num)
    public TextView mCommentNum; // 评论数
    @BindView(R.id.comment_post_praise)
    public PostPraiseView mCommentPostPraise; // 评论处点赞
    @BindView(R.id.one_line)
    public View mOneLine; // 一短线
    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;
    @BindView(R.id.animation_view)
    public LottieAnimationView mAnimationView; // 点赞动画

    public PengyouquanYuanzhuoTopicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.card_layout)
    protected void onCardLayoutClick(View view) {
        // Fast repeat taps are keyed by view id and dropped, so one tap opens one page.
        if (ClickGuard.isFastClick(view.getId())) return;

        // With clickEnabled false, as in bindMinimal, the tap is swallowed after the guard.
        if (clickEnabled) {
            PageJumper.jump(listContObject);
        }
    }

    @OnClick(R.id.comment_container)
    void onCommentContainerClick(View view) {
        // Unlike the card click, this handler has no ClickGuard check and relies only on the
        // listener's debouncing.
        if (clickEnabled) {
            // 上报内容点击事件
            if (reportEnabled) EventTracker.trackContent("", listContObject);

            // The position is written on the bound object before cloning so the clone carries it;
            // getAdapterPosition returns -1 while the holder is detached.
            listContObject.setShowPosition(getAdapterPosition());
            // The comment flags go on a clone, so the bound object never keeps autoAsk or
            // toComment for later clicks.
            ListContObject clone = listContObject.clone();


            //没有评论量时点击自动弹出评论输入框
            if (!CommonUtils.hasCount(clone.getInteractionNum())) {
                clone.setAutoAsk(true);
            } else {
                // With a count present, the page opens at the comments instead of at the input
                // box.
                clone.setToComment(true);
            }

            PageJumper.jump(clone);
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.piv_share_container)
    public void onShareClick(View view) {
        // This guard takes the view itself, while the card click guards on the view id.
        if (ClickGuard.isRepeatClick(view)) return;

        // The share source comes from a view tag; a missing or empty tag becomes "" before it
        // reaches the dialog.
        String sharedSource = (String)view.getTag(R.id.tag_pyq_share_source);
        if (TextUtils.isEmpty(sharedSource)) {
            sharedSource = "";
        }

        // 用文章的分享信息覆盖话题的分享信息
        ShareInfo shareInfo = listContObject.getShareInfo();
        // Without item share info, topicInfo keeps its own share fields; once copied, the values
        // stay on that topicInfo object.
        if (shareInfo != null) {
            topicInfo.setSharePic(shareInfo.getSharePic());
            topicInfo.setShareUrl(shareInfo.getShareUrl());
            topicInfo.setDescription(shareInfo.getDesc());
        }
        // The dialog's callback string is passed straight to sharePlatform.
        new TopicShareDialog(view.getContext(), topicInfo, s -> PengyouquanYuanzhuoTopicViewHolder.this.sharePlatform(s))
                .show(view.getContext(), sharedSource);
    }

    private void sharePlatform(String resid) {
        // Records the share with two empty middle arguments and the current topic id.
        CommentRecordManager.getInstance().addRecord(resid, "", "", topicInfo.getTopicId());
    }

    /**
     * Time bar shown, info bar hidden, divider line instead of bottom margin, topic word kept,
     * clicks on, reporting off.
     */
    public void bindDefault(ListContObject object) {
        bindContent(object, false, false, false, true, true, true, false);
    }

    /**
     * Time bar hidden, info bar shown, bottom margin instead of line, topic word cleared, clicks
     * on, reporting off.
     */
    public void bindCompact(ListContObject object) {
        bindContent(object, true, true, true, false, false, true, false);
    }

    /**
     * Same as bindCompact except the topic word is kept.
     */
    public void bindNoInteraction(ListContObject object) {
        bindContent(object, true, true, true, true, false, true, false);
    }

    /**
     * Same as bindNoInteraction but with reporting on, so praises and comment-bar clicks are
     * tracked.
     */
    public void bindNoTime(ListContObject object) {
        bindContent(object, true, true, true, true, false, true, true);
    }

    /**
     * Time bar and info bar hidden, bottom margin shown, topic word kept, and clicks off, so card
     * and comment taps do nothing.
     */
    public void bindMinimal(ListContObject object) {
        bindContent(object, true, false, true, true, false, false, false);
    }

    /**
     * 内容填充
     *
     * @param listContObject   列表数据
     * @param hideTime         隐藏时间条
     * @param showInfo         显示点赞评论信息条
     * @param showBottomMargin 显示底部边距，否则显示分隔线
     * @param keepTopicWord    保留话题词
     * @param longPressEnabled 此处未使用
     * @param clickEnabled     点击开关
     * @param reportEnabled    数据上报开关
     */
    public void bindContent(ListContObject listContObject, boolean hideTime, boolean showInfo, boolean showBottomMargin, boolean keepTopicWord, boolean longPressEnabled, boolean clickEnabled, boolean reportEnabled) {

        // The exposure layout receives the item so the card is tied to it; it is skipped when the
        // field is null.
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }
        // 点击和数据上报开关
        this.reportEnabled = reportEnabled;
        this.clickEnabled = clickEnabled;

        this.listContObject = listContObject;
        // Read again on every bind, so the share path follows whichever item was bound last.
        this.topicInfo = listContObject.getTopicInfo();

        if (!keepTopicWord) {
            // This clears the topic word on the shared list object itself, so it stays null if the
            // same object is later bound with keepTopicWord true.
            this.listContObject.setTopicWord(null);
        }

        // 时间条
        if (!hideTime) {
            mTimeLayout.setVisibility(View.VISIBLE);
            mPubtime.setText(listContObject.getPubTime());
            // A null or empty interaction count hides both the icon and the number rather than
            // showing a blank.
            if (StringUtils.isEmpty(listContObject.getInteractionNum()) || StringUtils.equals(listContObject.getInteractionNum(), "")) {
                mInteractionIcon.setVisibility(View.GONE);
                mInteractionNum.setVisibility(View.GONE);
            } else {
                mInteractionIcon.setVisibility(View.VISIBLE);
                mInteractionNum.setVisibility(View.VISIBLE);
                mInteractionNum.setText(listContObject.getInteractionNum());
            }
            // 点赞
            mTimePostPraise.setHasPraised(false);
            mTimePostPraise.setListContObject(listContObject);
            mTimePostPraise.bindPraise(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4,this.listContObject.getObjectType(),this.listContObject.getCommentId());
            // The listener reads the holder's fields when it fires, so it tracks against the item
            // bound at that moment.
            mTimePostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraised(CommentObject commentObject) {
                    if (PengyouquanYuanzhuoTopicViewHolder.this.reportEnabled) EventTracker.trackContent("", PengyouquanYuanzhuoTopicViewHolder.this.listContObject);
                }

                @Override
                public void onUnpraised() {

                }
            });
        } else {
            mTimeLayout.setVisibility(View.GONE);
        }

        // CardContentBinder fills the title from the item using the item view's context.
        CardContentBinder.bindTitle(itemView.getContext(), mYuanzhuoTitle, listContObject);

        // A null or empty comment list leaves the dialogue view as it already is.
        boolean hasDescription = listContObject.getCommentList() != null && !listContObject.getCommentList().isEmpty();
        // 有评论时展示对话区
        if (hasDescription) {
            mTopicMultiUserAnimation.setData(listContObject);
            mTopicMultiUserAnimation.extraView.setVisibility(View.GONE);
            // Both dialogue lines are capped at three lines, and the content box is fixed at 90 dp
            // converted to pixels.
            mTopicMultiUserAnimation.secondText.setMaxLines(3);
            mTopicMultiUserAnimation.firstText.setMaxLines(3);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTopicMultiUserAnimation.contentLayout.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(90);
            mTopicMultiUserAnimation.contentLayout.setLayoutParams(layoutParams);
            mTopicMultiUserAnimation.contentLayout.refreshDrawableState();
        }


        // 点赞动画
        mAnimationView.setVisibility(View.GONE);

        // 点赞、评论信息条
        if (showInfo) {
            mInfoContainer.setVisibility(View.VISIBLE);
            // formatCount turns the raw interaction count string into the displayed comment
            // number.
            mCommentNum.setText(CommonUtils.formatCount(listContObject.getInteractionNum()));
            mCommentPostPraise.setHasPraised(false);
            mCommentPostPraise.setListContObject(listContObject);
            mCommentPostPraise.bindPraise(listContObject.getContId(), listContObject.getPraiseTimes(), false, 4,this.listContObject.getObjectType(),this.listContObject.getCommentId());
            mCommentPostPraise.setPraisedChangeListener(new PraiseChangeListener() {
                @Override
                public void onPraised(CommentObject commentObject) {
                    // The animation view is shown only while playing; the end listener hides it
                    // again.
                    mAnimationView.setVisibility(View.VISIBLE);
                    mAnimationView.playAnimation();
                    mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mAnimationView.setVisibility(View.GONE);
                        }
                    });

                    // Tracking reads reportEnabled at praise time, after the animation starts.
                    if (PengyouquanYuanzhuoTopicViewHolder.this.reportEnabled) EventTracker.trackContent("", PengyouquanYuanzhuoTopicViewHolder.this.listContObject);
                }

                @Override
                public void onUnpraised() {

                }
            });
        } else {
            mInfoContainer.setVisibility(View.GONE);
        }

        // The top margin is hidden on every bind; the bottom margin and the divider line are
        // exclusive, chosen by showBottomMargin.
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(showBottomMargin ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility(showBottomMargin ? View.GONE : View.VISIBLE);

        // Relayout is requested after the visibility changes above so the card height follows
        // them.
        mCardLayout.requestLayout();
    }
}
