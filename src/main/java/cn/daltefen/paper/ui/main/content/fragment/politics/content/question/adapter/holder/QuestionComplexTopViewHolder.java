/*
 * Fills one question card in a list from a single GovContObject. The card has three parts: the
 * asker's row, an answer row and a government-account row. The constructor binds every annotated
 * view and click method through ButterKnife, so nothing else here works before it runs. bindData
 * stores the bound objects as view tags, and the click handlers read those tags back to decide
 * where PageJumper navigates, so clicks only make sense after bindData has run. Every bind resets
 * some visibilities before its conditional branches, because a RecyclerView holder is reused for
 * other items.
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
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionComplexTopViewHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view in the constructor; bindData only uses it for the
     * network-availability check before loading the asker avatar.
     */
    protected Context context;

    @BindView(R.id.question_container)
    public ViewGroup mQuestionContainer;
    @BindView(R.id.ask_container)
    public ViewGroup mAskContainer;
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
    @BindView(R.id.ask_user_corner)
    public FancyButton mAskUserCorner;
    @BindView(R.id.ask_content)
    public TextView mAskContent;
    @BindView(R.id.answer_container)
    public ViewGroup mAnswerContainer;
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
    @BindView(R.id.answer_user_corner)
    public FancyButton mAnswerUserCorner;
    @BindView(R.id.answer_content)
    public TextView mAnswerContent;
    @BindView(R.id.gov_watch_more_ask_container)
    public ViewGroup mGovWatchMoreAskContainer;
    @BindView(R.id.gov_affair_container)
    public ViewGroup mGovAffairContainer;
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;

    public QuestionComplexTopViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
    }

    @OnClick(R.id.ask_user_icon)
    void askUserIconClick(View view) {
        // ClickGuard is keyed by the clicked view's id; a tap it reports as too fast returns
        // before any navigation happens.
        if (ClickGuard.isFastDoubleClick(view.getId())) return;

        // bindData tags this view with the whole GovContObject, so the user id is read from its
        // nested user info here.
        GovContObject askObj = (GovContObject) view.getTag();
        PageJumper.jumpToUserHome(askObj.getUserinfo().getUserId());
    }

    @OnClick({R.id.answer_user_icon, R.id.answer_user_name})
    void answerUserNameClick(View view) {

    }

    @OnClick(R.id.ask_user_name)
    void askUserNameClick(View view) {
        if (ClickGuard.isFastDoubleClick(view.getId())) return;

        // Same tag and target as the icon click; the icon and the name lead to the same user home
        // page.
        GovContObject askObj = (GovContObject) view.getTag();
        PageJumper.jumpToUserHome(askObj.getUserinfo().getUserId());
    }

    @OnClick(R.id.question_container)
    void setQuestionContainerClick(View view) {
        if (ClickGuard.isFastDoubleClick(view.getId())) return;

        // 埋点统计
        EventTracker.track("");
        // The question container carries the GovContObject tag set in bindData, and its id selects
        // the detail page.
        GovContObject govContObject = (GovContObject) view.getTag();
        PageJumper.jumpToQuestionDetail(govContObject.getId());
    }

    @OnClick(R.id.gov_affair_container)
    void setGovAffairContainerClick(View view) {
        if (ClickGuard.isFastDoubleClick(view.getId())) return;

        // 埋点统计
        EventTracker.track("");
        // This tag is the government account node from bindData, which stores it before any null
        // check.
        NodeObject govObj = (NodeObject) view.getTag();
        PageJumper.jumpToGovAffair(govObj);
    }

    /**
     * Binds a new item into this holder, overwriting or resetting what an earlier item may have
     * left in the views. Each section only touches the views its branches reach.
     */
    public void bindData(GovContObject govContObject) {
        mQuestionContainer.setTag(govContObject);
        mAskUserIcon.setTag(govContObject);
        mAskUserName.setTag(govContObject);
        // ask info
        // 加载问题提问者头像
        mAskUserIconVip.setVisibility(View.INVISIBLE);
        // The verified badge was reset to INVISIBLE just above. It becomes visible only when an
        // avatar URL is present, the network is available and isAuth equals "1". For example, with
        // isAuth "1" but no network, the badge stays hidden.
        UserInfo askUser = govContObject.getUserinfo();
        if (askUser != null) {
            String url = govContObject.getUserinfo().getPic();
            // When the URL is empty or the network is down, this call does not touch the icon at
            // all.
            if (!StringUtils.isEmpty(url) && NetworkUtils.isNetworkAvailable(context)) {
                ImageLoader.instance().load(govContObject.getUserinfo().getPic(), mAskUserIcon, ImageLoader.defaultOptions());
                // 用户是否认证
                if (TextUtils.equals("1", govContObject.getUserinfo().getIsAuth())) {
                    mAskUserIconVip.setVisibility(View.VISIBLE);
                }
            }
            mAskUserName.setText(govContObject.getUserinfo().getSname());
            // A non-empty user label shows the corner badge with that text. Otherwise the badge is
            // made INVISIBLE, so it still keeps its layout space.
            if (!StringUtils.isEmpty(govContObject.getUserinfo().getUserLable())) {
                mAskUserCorner.setVisibility(View.VISIBLE);
                mAskUserCorner.setText(govContObject.getUserinfo().getUserLable());
            } else {
                mAskUserCorner.setVisibility(View.INVISIBLE);
            }
        }
        mAskTime.setText(govContObject.getPubTime());
        mCommentNum.setText(govContObject.getCommentNum());
        // ContentUtils.hasCommentNum decides whether the count is shown. The icon and the number
        // are shown or removed together, and GONE frees their space.
        if (ContentUtils.hasCommentNum(govContObject.getCommentNum())) {
            mCommentIcon.setVisibility(View.VISIBLE);
            mCommentNum.setVisibility(View.VISIBLE);
        } else {
            mCommentIcon.setVisibility(View.GONE);
            mCommentNum.setVisibility(View.GONE);
        }
        mAskContent.setText(govContObject.getContent());
        // This repeats the label decision outside the null check. When askUser is null, the badge
        // ends up INVISIBLE.
        if (askUser != null && !StringUtils.isEmpty(govContObject.getUserinfo().getUserLable())) {
            mAskUserCorner.setVisibility(View.VISIBLE);
            mAskUserCorner.setText(govContObject.getUserinfo().getUserLable());
        } else {
            mAskUserCorner.setVisibility(View.INVISIBLE);
        }
        mAskContent.setText(govContObject.getContent());

        // answer info
        mAnswerUserIcon.setVisibility(View.VISIBLE);
        mAnswerUserCorner.setVisibility(View.INVISIBLE);
        // Before this line, the answer icon is forced VISIBLE and its corner INVISIBLE, so each
        // branch below only has to hide or fill what applies to it.
        GovAnwObj govAnsObj = govContObject.getAnswerObj();
        if (govAnsObj != null) {
            // An ansType of "0" uses the answering government account's avatar, name, label and
            // content. Any other type, or a "0" answer with no account, hides the icon and corner
            // and shows getAnsLabel as the name. In that no-account case, the answer content is
            // not set.
            if (TextUtils.equals(govAnsObj.getAnsType(), "0")) {
                // 填充 - 政务
                // 政务政号信息
                NodeObject govAffairs = govAnsObj.getGovAffairsNum();
                if (govAffairs != null) {
                    String govUserIconUrl = govAffairs.getFacePic();
                    // 加载头像
                    if (!StringUtils.isEmpty(govAffairs.getFacePic())) {
                        // The avatar is loaded only for a non-empty face picture URL; otherwise
                        // the icon is left as it was.
                        ImageLoader.instance().load(govUserIconUrl, mAnswerUserIcon, ImageLoader.defaultOptions());
                    }
                    if (!StringUtils.isEmpty(govAnsObj.getAnsLableDesc())) {
                        mAnswerUserCorner.setVisibility(View.VISIBLE);
                        mAnswerUserCorner.setText(govAnsObj.getAnsLableDesc());
                    } else {
                        mAnswerUserCorner.setVisibility(View.INVISIBLE);
                    }
                    mAnswerUserName.setText(govAffairs.getName());
                    mAnswerContent.setText(govAnsObj.getContent());
                } else {
                    mAnswerUserIcon.setVisibility(View.INVISIBLE);
                    mAnswerUserCorner.setVisibility(View.INVISIBLE);
                    mAnswerUserName.setText(govAnsObj.getAnsLabel());
                }
            } else {
                mAnswerUserIcon.setVisibility(View.INVISIBLE);
                mAnswerUserCorner.setVisibility(View.INVISIBLE);
                mAnswerUserName.setText(govAnsObj.getAnsLabel());
                mAnswerContent.setText(govAnsObj.getContent());
            }
            // 时间字段
            mAnswerTime.setVisibility(View.VISIBLE);
            // The answer time falls back in order: anwTime, then pubTime, and if both are empty
            // the view becomes INVISIBLE. For example, an empty anwTime with pubTime "10:00" shows
            // "10:00".
            if (!StringUtils.isEmpty(govAnsObj.getAnwTime())) {
                mAnswerTime.setText(govAnsObj.getAnwTime());
            } else if (!StringUtils.isEmpty(govAnsObj.getPubTime())) {
                mAnswerTime.setText(govAnsObj.getPubTime());
            } else {
                mAnswerTime.setVisibility(View.INVISIBLE);
            }
            if (govContObject.getAnswerObj() != null) {
                // Praised state and the content object are given to the praise view before
                // bindPraiseData. That call receives contId, the answer's praise count, the closed
                // flag derived from closePraise, and the constant 2.
                boolean isClosePraise = ContentUtils.isPraiseClosed(govContObject.getAnswerObj().getClosePraise());
                mPostPraise.setHasPraised(govContObject.getPraised());
                mPostPraise.setGovContObject(govContObject);
                mPostPraise.bindPraiseData(govContObject.getContId(),
                        govContObject.getAnswerObj().getPraiseTimes(),
                        isClosePraise, 2);
            }
        } else {
            // With no answer object, the whole answer block is removed from layout.
            mAnswerContainer.setVisibility(View.GONE);
        }

        // gov info
        NodeObject govAffairs = govContObject.getGovAffairsNum();
        // The tag is set before the null check, so an item without an account leaves a null tag
        // for the click handler.
        mGovAffairContainer.setTag(govAffairs);
        if (govAffairs != null) {
            String govAffiUserIconUrl = govAffairs.getFacePic();
            ImageLoader.instance().load(govAffiUserIconUrl, mGovAffairIcon, ImageLoader.defaultOptions());
            mGovAffairName.setText(govAffairs.getName());
            mGovAffairPowerNum.setText(govAffairs.getPowerNum());
            // An empty power number hides three views together: the power label, the number and
            // the separator line.
            boolean isPowerNumEmpty = TextUtils.isEmpty(govAffairs.getPowerNum());
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            if (welcomeInfo != null) {
                // The label text comes from the app-wide welcome config. It is applied only when
                // that config has a non-empty power name; otherwise the view keeps its existing
                // text.
                String governmentPowerText = welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(governmentPowerText)) {
                    mGovAffairPower.setText(governmentPowerText);
                }
            }
            mGovAffairPower.setVisibility(isPowerNumEmpty ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(isPowerNumEmpty ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(isPowerNumEmpty ? View.GONE : View.VISIBLE);
        }
        // 隐藏政号模块
        boolean isGovAffairHidden = ContentUtils.isGovAffairHidden(govContObject);
        // 禁用政号模块点击事件
        boolean isGovAffairEnable = ContentUtils.isGovAffairEnabled(govContObject);
        // Visibility and clickability come from ContentUtils, whatever the account node is. A
        // disabled container does not deliver clicks to setGovAffairContainerClick.
        mGovAffairContainer.setVisibility(isGovAffairHidden ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setEnabled(isGovAffairEnable);
    }
}
