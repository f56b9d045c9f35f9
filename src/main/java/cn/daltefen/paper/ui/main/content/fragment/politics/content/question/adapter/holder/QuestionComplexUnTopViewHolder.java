/*
 * Fills one question row of a RecyclerView list. The row has the asker's avatar, name, label,
 * time, comment count and question text, an optional answer block, and an optional card for the
 * answering affairs account with a follow control. bindData stores the content object, or its
 * NodeObject, as a tag on the clickable views. Each click handler reads that tag back and casts
 * it, so bindData must run before any tap. Every handler first asks ClickGuard whether the tap
 * repeats too fast, then hands an id or node to PageJumper. The follow view reports changes
 * through a listener that swaps it with the arrow.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.GovAnwObj;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionComplexUnTopViewHolder extends RecyclerView.ViewHolder {

    // 整体背景容器，内容，政务号部分都包含在里面
    @BindView(R.id.question_container)
    public ViewGroup mQuestionContainer;

    // 问题部分内容
    @BindView(R.id.ask_container)
    public ViewGroup mAskContainer;

    // 提问用户
    @BindView(R.id.ask_user_container)
    public ViewGroup mAskUserContainer;
    @BindView(R.id.ask_user_icon)
    public ImageView mAskUserIcon;
    @BindView(R.id.ask_user_icon_vip)
    public ImageView mAskUserIconVip;
    @BindView(R.id.ask_user_name)
    public TextView mAskUserName;
    @BindView(R.id.ask_time)
    public TextView mAskTime;
    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;
    @BindView(R.id.comment_num)
    public TextView mCommentNum;

    // 标签
    @BindView(R.id.ask_user_corner)
    public FancyButton mAskUserCorner;

    // 问题内容
    @BindView(R.id.ask_content)
    public TextView mAskContent;

    // 回复部分
    @BindView(R.id.answer_container)
    public ViewGroup mAnswerContainer;

    // 用户信息
    @BindView(R.id.answer_user_container)
    public ViewGroup mAnswerUserContainer;
    @BindView(R.id.answer_user_icon)
    public ImageView mAnswerUserIcon;
    @BindView(R.id.answer_user_name)
    public TextView mAnswerUserName;
    @BindView(R.id.answer_time)
    public TextView mAnswerTime;
    @BindView(R.id.post_praise)
    public PostPraiseView mPostPraise;

    // 用户标签
    @BindView(R.id.answer_user_corner)
    public FancyButton mAnswerUserCorner;

    // 回复内容
    @BindView(R.id.answer_content)
    public TextView mAnswerContent;

    // 查看更多留言
    @BindView(R.id.gov_watch_more_ask_container)
    public ViewGroup mGovWatchMoreAskContainer;

    // 政务号
    @BindView(R.id.gov_affair_container)
    public ViewGroup mGovAffairContainer;
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;
    @BindView(R.id.gov_affair_order)
    GovOrderView mGovOrderView;
    @BindView(R.id.gov_affair_arrow)
    ImageView mGovAffairArrow;
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;

    /**
     * Taken from the item view in the constructor; bindData passes it to the network check before
     * loading the asker's avatar.
     */
    protected Context context;

    public QuestionComplexUnTopViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field and attaches the @OnClick methods. No field may be touched
        // before this, because until then they are all null.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @OnClick({R.id.ask_user_icon})
    void askUserIconClick(View v) {
        // ClickGuard is keyed by the view id, so a too-quick repeat tap on this view returns
        // before any page opens.
        if (ClickGuard.isFastClick(v.getId())) return;
        // The tag is the GovContObject that bindData set on this view; the same lookup serves the
        // name click below.
        PageJumper.openUserPage(((GovContObject) v.getTag()).getUserinfo().getUserId());
    }

    @OnClick({R.id.ask_user_name})
    void askUserNameClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        PageJumper.openUserPage(((GovContObject) v.getTag()).getUserinfo().getUserId());
    }

    @OnClick({R.id.gov_affair_container})
    void setGovAffairContainerClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        // The tag is the content's NodeObject, stored by bindData even when it is null.
        PageJumper.openGovAffairsPage((NodeObject) v.getTag());
    }

    @OnClick({R.id.answer_user_icon, R.id.answer_user_name})
    void answerUserNameClick(View v) {

    }

    @OnClick({R.id.question_container})
    void setQuestionContainerClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        EventTracker.onEvent("");
        PageJumper.openQuestionDetail(((GovContObject) v.getTag()).getId());
    }

    /**
     * Tags are set first so the click handlers always see the object of the row currently shown.
     * The sections are then filled in order: question, answer, account card.
     */
    public void bindData(GovContObject mContentObject) {

        this.mQuestionContainer.setTag(mContentObject);
        this.mAskUserIcon.setTag(mContentObject);
        this.mAskUserName.setTag(mContentObject);

        /*************** 设置问题部分的内容 start ***************/

        // 提问用户头像
        mAskUserIconVip.setVisibility(View.INVISIBLE);
        // The VIP badge is hidden above and shown again only when an avatar URL exists, the
        // network is up and isAuth equals "1". For example, with no network the avatar is not
        // loaded and the badge stays hidden even for "1".
        UserInfo userInfo = mContentObject.getUserinfo();
        if (userInfo != null) {
            if (!StringUtils.isEmpty(mContentObject.getUserinfo().getPic()) && NetworkUtils.isNetworkAvailable(context)) {
                ImageLoader.getInstance().load(mContentObject.getUserinfo().getPic(), mAskUserIcon, ImageLoader.defaultOptions());
                if (TextUtils.equals(mContentObject.getUserinfo().getIsAuth(), "1")) {
                    mAskUserIconVip.setVisibility(View.VISIBLE);
                }
            }
            mAskUserName.setText(mContentObject.getUserinfo().getSname());
            // An empty label makes the corner INVISIBLE rather than GONE, so the space it takes in
            // the layout is kept.
            if (!StringUtils.isEmpty(mContentObject.getUserinfo().getUserLable())) {
                mAskUserCorner.setVisibility(View.VISIBLE);
                mAskUserCorner.setText(mContentObject.getUserinfo().getUserLable());
            } else {
                mAskUserCorner.setVisibility(View.INVISIBLE);
            }
        }

        // 提问时间
        mAskTime.setText(mContentObject.getPubTime());
        // 评论数
        mCommentNum.setText(mContentObject.getCommentNum());
        // 是否显示评论数
        if (ContentUtils.isShowCommentNum(mContentObject.getCommentNum())) {
            // ContentUtils.isShowCommentNum decides from the count string; the icon and the number
            // are always shown or hidden together.
            mCommentIcon.setVisibility(View.VISIBLE);
            mCommentNum.setVisibility(View.VISIBLE);
        } else {
            mCommentIcon.setVisibility(View.GONE);
            mCommentNum.setVisibility(View.GONE);
        }

        // 问题内容
        mAskContent.setText(mContentObject.getContent());

        /*************** 设置问题部分的内容 end ***************/

        /*************** 设置回复部分的内容 start ***************/

        // 设置回复内容
        mAnswerUserIcon.setVisibility(View.VISIBLE);
        // Icon and corner are reset to defaults here, and each branch below sets them again, so a
        // reused row does not keep the previous row's state.
        mAnswerUserCorner.setVisibility(View.INVISIBLE);

        GovAnwObj answerObj = mContentObject.getAnswerObj();
        if (answerObj != null) {
            mAnswerContainer.setVisibility(View.VISIBLE);

            // An answer type of "0" with an attached account shows that account's avatar, name and
            // label description. Any other type shows only the answer label as the name and hides
            // the icon and corner.
            if (TextUtils.equals(answerObj.getAnsType(), "0")) {

                NodeObject picSource = answerObj.getGovAffairsNum();
                if (picSource != null) {

                    String icon = picSource.getFacePic();
                    if (!StringUtils.isEmpty(picSource.getFacePic())) {
                        ImageLoader.getInstance().load(icon, mAnswerUserIcon, ImageLoader.defaultOptions());
                    }

                    if (!StringUtils.isEmpty(answerObj.getAnsLableDesc())) {
                        mAnswerUserCorner.setVisibility(View.VISIBLE);
                        mAnswerUserCorner.setText(answerObj.getAnsLableDesc());
                    } else {
                        mAnswerUserCorner.setVisibility(View.INVISIBLE);
                    }

                    mAnswerUserName.setText(picSource.getName());
                    mAnswerContent.setText(answerObj.getContent());
                } else {
                    // Type "0" but no account attached: the icon and corner are hidden and the
                    // answer label stands in for the name.
                    mAnswerUserIcon.setVisibility(View.INVISIBLE);
                    mAnswerUserCorner.setVisibility(View.INVISIBLE);
                    mAnswerUserName.setText(answerObj.getAnsLabel());
                }
            } else {
                mAnswerUserIcon.setVisibility(View.INVISIBLE);
                mAnswerUserCorner.setVisibility(View.INVISIBLE);

                mAnswerUserName.setText(answerObj.getAnsLabel());
                mAnswerContent.setText(answerObj.getContent());
            }

            mAnswerTime.setVisibility(View.VISIBLE);
            // The answer time falls back in order: anwTime, then pubTime, then the view is hidden.
            // For example, anwTime "" and pubTime "10:00" shows "10:00".
            if (!StringUtils.isEmpty(answerObj.getAnwTime())) {
                mAnswerTime.setText(answerObj.getAnwTime());
            } else if (!StringUtils.isEmpty(answerObj.getPubTime())) {
                mAnswerTime.setText(answerObj.getPubTime());
            } else {
                mAnswerTime.setVisibility(View.INVISIBLE);
            }

            if (mContentObject.getAnswerObj() != null) {
                // 是否关闭点赞
                boolean closePraise = ContentUtils.isClosePraise(mContentObject.getAnswerObj().getClosePraise());
                mPostPraise.setHasPraised(mContentObject.getPraised());
                mPostPraise.setGovContObject(mContentObject);
                // The praise view gets its initial praised state and the content object before
                // bindPraiseData, which also receives the content id, praise count and the closed
                // flag.
                mPostPraise.bindPraiseData(mContentObject.getContId(), mContentObject.getAnswerObj().getPraiseTimes(), closePraise, 2);
            }

        } else {
            // 设置回复部分容器
            mAnswerContainer.setVisibility(View.GONE);
        }
        /*************** 设置回复部分的内容 end ***************/

        NodeObject govAffairsNum = mContentObject.getGovAffairsNum();
        // The tag is set even when null, so the card's click reads this row's account and not one
        // left over from an earlier bind.
        mGovAffairContainer.setTag(govAffairsNum);
        if (govAffairsNum != null) {
            // 图片
            String iconUrl = govAffairsNum.getFacePic();
            ImageLoader.getInstance().load(iconUrl, mGovAffairIcon, ImageLoader.defaultOptions());

            // 政务号名称
            mGovAffairName.setText(govAffairsNum.getName());
            mGovAffairPowerNum.setText(govAffairsNum.getPowerNum());

            // An empty power number hides the power label, the number and the separator together.
            boolean hidePower = TextUtils.isEmpty(govAffairsNum.getPowerNum());

            WelcomeInfo welcome = PaperApp.getWelcomeInfo();
            if (welcome != null) {
                // The label text comes from app-wide WelcomeInfo config and replaces the layout's
                // text only when it is non-empty.
                String powerName = welcome.getConfig().getPowerName();
                if (!TextUtils.isEmpty(powerName)) {
                    this.mGovAffairPower.setText(powerName);
                }
            }

            mGovAffairPower.setVisibility(hidePower ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(hidePower ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(hidePower ? View.GONE : View.VISIBLE);

            // An account already followed shows the arrow; otherwise the follow button shows
            // instead.
            if (ContentUtils.isOrdered(govAffairsNum.getIsOrder())) {
                mGovAffairArrow.setVisibility(View.VISIBLE);
                mGovOrderView.setVisibility(View.GONE);
            } else {
                mGovAffairArrow.setVisibility(View.GONE);
                mGovOrderView.setVisibility(View.VISIBLE);
            }
            mGovOrderView.setAttentionState(govAffairsNum);
            // Later follow changes go to updateGovOrderState, which repeats the swap above without
            // a rebind.
            mGovOrderView.setOnGovCardOrderListener(isAttention -> updateGovOrderState(isAttention));
        }

        boolean isHideGovCard = ContentUtils.isHideGovCard(mContentObject);
        boolean isEnableGovCard = ContentUtils.isEnableGovCard(mContentObject);
        // These run after the null check, so ContentUtils has the final say on the card's
        // visibility, and a disabled container ignores taps.
        mGovAffairContainer.setVisibility(isHideGovCard ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setEnabled(isEnableGovCard);
    }

    /**
     * Does the same swap as the isOrdered branch in bindData: true shows the arrow, false shows
     * the follow view.
     */
    private void updateGovOrderState(boolean attention) {
        if (attention) {
            mGovOrderView.setVisibility(View.GONE);
            mGovAffairArrow.setVisibility(View.VISIBLE);
            return;
        }
        mGovOrderView.setVisibility(View.VISIBLE);
        mGovAffairArrow.setVisibility(View.GONE);
    }
}
