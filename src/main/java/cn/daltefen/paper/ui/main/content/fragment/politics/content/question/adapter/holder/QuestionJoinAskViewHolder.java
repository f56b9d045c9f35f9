/*
 * Renders one full, joinable question card (asker, deadline, join progress and answering affair)
 * and handles taps on it. bindData stores the GovContObject in the tappable views' tags, the
 * affair node in the container's tag, and the list URL in moreAskUrl; the handlers read these
 * back. Joining posts an AddAskEvent whose callback either announces a full quota or redraws
 * progress and buttons for the bean that is still bound. Content is previewed at three lines by a
 * one-shot pre-draw listener and restored in full, with a bracketed label, by expand_more.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import cn.daltefen.paper.lib.text.TextLinkUtil;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.cache2.LoginGuard;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.AddAskEvent;
import cn.daltefen.paper.event.ReachMaxEvent;
import cn.daltefen.paper.bean.AddAskResult;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class QuestionJoinAskViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.question_banner_container)
    public ViewGroup mQuestionBannerContainer;
    @BindView(R.id.ask_user_icon_vip)
    public ImageView mAskUserIconVip;
    @BindView(R.id.ask_user_icon)
    public ImageView mAskUserIcon;
    @BindView(R.id.ask_user_name)
    public TextView mAskUserName;
    @BindView(R.id.ask_time)
    public TextView mAskTime;
    @BindView(R.id.ask_user_corner)
    public FancyButton mAskUserCorner;
    @BindView(R.id.end_time)
    public FancyButton mEndTimeView;
    @BindView(R.id.ask_content)
    public TextView mAskContent;
    @BindView(R.id.press_bar_join_num)
    public FancyButton mProcessBarJoinNum;
    @BindView(R.id.press_bar_join_limit)
    public FancyButton mProcessBarJoinLimit;
    @BindView(R.id.progress_num)
    public TextView mProgressNum;
    @BindView(R.id.progress_left_num)
    public TextView mProgressLeftNum;
    @BindView(R.id.ask_apply)
    public FancyButton mAskApply;
    @BindView(R.id.ask_already_apply)
    public FancyButton mAskAlreadyApply;

    @BindView(R.id.gov_affair_container)
    public ViewGroup mGovAffairContainer;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;

    @BindView(R.id.question_bottom_more_ask)
    public TextView mQuestionMoreAsk;
    @BindView(R.id.question_bottom_please_answer)
    public TextView mQuestionPleaseAnswer;
    @BindView(R.id.expand_more)
    public TextView mExpandMore;

    private NodeObject govAffairNode;
    protected Context context;

    /**
     * Link used by the more-asks footer. It is empty by default and replaced on each bindData
     * call.
     */
    public String moreAskUrl = "";

    public QuestionJoinAskViewHolder(View itemView) {
        super(itemView);
        // Must run first, so that every @BindView field and @OnClick method is wired before use.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @OnClick(R.id.gov_affair_container)
    void setGovAffairContainerClick(View v) {
        // Ignores a rapid repeat tap when ClickGuard reports one for this view id; the other
        // handlers use the same check.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }

        // The tag is the affair node set in bindData, and it may be null when the card has none.
        PageJumper.openGovAffair((NodeObject) v.getTag());
    }

    @OnClick(R.id.ask_user_icon)
    void askUserIconClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }

        // Opens the asker's home page from the bean that bindData stored in this view's tag.
        PageJumper.openUserHome(((GovContObject) v.getTag()).getUserinfo().getUserId());
    }

    @OnClick(R.id.ask_user_name)
    void askUserNameClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }

        PageJumper.openUserHome(((GovContObject) v.getTag()).getUserinfo().getUserId());
    }

    @OnClick(R.id.question_bottom_more_ask)
    @Optional
    void questionMoreAskClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }

        // An empty URL opens the ask home page; any other value opens the ask list at that URL.
        if (StringUtils.isEmpty(moreAskUrl)) {
            PageJumper.openAskHome(moreAskUrl);
        } else {
            PageJumper.openAskList(moreAskUrl);
        }
    }

    @OnClick(R.id.expand_more)
    void setExpandMoreClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        GovContObject object = (GovContObject) v.getTag();
        mExpandMore.setVisibility(View.INVISIBLE);
        // The full content is prefixed with the original-ask label, wrapped by the
        // politics_bracket format, and then shown with no line cap. The link stays INVISIBLE, so
        // its space remains.
        String text = context.getResources().getString(
                R.string.politics_bracket, context.getResources().getString(R.string.politics_original_ask)) + object.getContent();
        mAskContent.setText(text);
        mAskContent.setMaxLines(Integer.MAX_VALUE);
    }

    @OnClick(R.id.ask_apply)
    @Optional
    void askApplyClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // The join request is posted only when LoginGuard reports a logged-in user for this
        // context.
        if (LoginGuard.checkLoginForContext(context)) {
            GovContObject object = (GovContObject) v.getTag();
            EventBus.getDefault().post(new AddAskEvent(object.getContId(), result -> onApplyResult(object, result)));
        }
    }

    /**
     * A result code of "1" means success. A success with isReachMax "1" only posts
     * ReachMaxEvent("1") for other subscribers and leaves this card unchanged. Otherwise, the
     * views are redrawn only if mAskApply's tag is still this object by identity, because a
     * recycled holder may show another item by the time the callback runs. Only the views change
     * here; the bean's join flag is left as it is.
     */
    private void onApplyResult(GovContObject object, AddAskResult result) throws Exception {
        if (TextUtils.equals(result.getResultCode(), "1")) {
            // 服务器会返回是否满员标志
            if (TextUtils.equals(result.getIsReachMax(), "1")) { // 满员
                EventBus.getDefault().post(new ReachMaxEvent("1"));
            } else {// 未满员，正确返回
                if (mAskApply.getTag() != object) {
                    return;
                }
                mAskApply.setVisibility(View.GONE);
                mAskAlreadyApply.setVisibility(View.VISIBLE);

                // Progress uses the server's new joinNums against the bean's limit. For example,
                // joinNums "26" of limit "100" shows "26/100", fills 26% of the bar's usable width
                // and leaves "74".
                mProgressNum.setText(result.getJoinNums() + "/" + object.getJoinLimit());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProcessBarJoinNum.getLayoutParams();
                // The usable width is the screen width minus the blank margin on both sides. For
                // example, a 1080 px screen with 30 px margins gives 1020 px, and 1020 × 26/100
                // truncates to 265 px.
                layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.waterfall_view_blank_width) * 2)
                        * (NumberParser.toFloat(result.getJoinNums()) / NumberParser.toFloat(object.getJoinLimit())));
                mProcessBarJoinNum.setLayoutParams(layoutParams);
                mProgressLeftNum.setText(String.valueOf(NumberParser.toInt(object.getJoinLimit()) - NumberParser.toInt(result.getJoinNums())));
            }
        } else {
            // On failure, the server message is shown, or a stock failure string if that message
            // is empty.
            if (!StringUtils.isEmpty(result.getResultMsg())) {
                ToastUtils.showShort(result.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.politics_apply_fail);
            }
        }
    }

    /**
     * Every view that varies per item is reset here, because holders are recycled. moreAskUrl and
     * the affair node are replaced on each call.
     */
    public void bindData(GovContObject data, String moreAskUrl, NodeObject node) {
        this.moreAskUrl = moreAskUrl;
        this.govAffairNode = node;
        NodeObject govAffairsNum = data.getGovAffairsNum();
        mExpandMore.setTag(data);
        mAskApply.setTag(data);
        mAskUserIcon.setTag(data);
        mAskUserName.setTag(data);
        mAskUserIconVip.setVisibility(View.INVISIBLE);
        // The picture loads only when there is userinfo, a non-empty URL and permission from
        // NetworkUtils. Otherwise the icon is cleared so it does not keep a previous user's
        // picture.
        if (data.getUserinfo() != null && !StringUtils.isEmpty(data.getUserinfo().getPic()) && NetworkUtils.canLoadImage(context)) {
            ImageLoader.getInstance().load(data.getUserinfo().getPic(), mAskUserIcon, ImageLoader.defaultOptions());
            if (TextUtils.equals(data.getUserinfo().getIsAuth(), "1")) {
                mAskUserIconVip.setVisibility(View.VISIBLE);
            }
        } else {
            mAskUserIcon.setImageDrawable(null);
        }
        mAskUserName.setText(data.getUserinfo() != null ? data.getUserinfo().getSname() : "");
        mAskTime.setText(data.getPubTime());

        // The deadline text is the politics_end_time format filled with getAnsEndHour.
        mEndTimeView.setText(context.getString(R.string.politics_end_time, data.getAnsEndHour()));

        // When there is no label, the asker label is made INVISIBLE rather than GONE, so the row
        // keeps its layout.
        if (data.getUserinfo() != null && !StringUtils.isEmpty(data.getUserinfo().getUserLable())) {
            mAskUserCorner.setVisibility(View.VISIBLE);
            mAskUserCorner.setText(data.getUserinfo().getUserLable());
        } else {
            mAskUserCorner.setVisibility(View.INVISIBLE);
        }
        // Allowing four lines lets onPreDraw detect content longer than the three-line preview.
        mAskContent.setMaxLines(4);
        mAskContent.setText(data.getContent());

        mAskContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself at once, so it runs for one layout pass; each
                // bindData call adds a new one.
                mAskContent.getViewTreeObserver().removeOnPreDrawListener(this);
                // When there are more than three lines, trimToLines cuts the text to three lines
                // at the laid-out width. The last four characters are then replaced with "..." and
                // the expand link is shown.
                if (mAskContent.getLineCount() > 3) {
                    Layout layout = mAskContent.getLayout();
                    TextPaint paint = mAskContent.getPaint();
                    String text = mAskContent.getText().toString();
                    text = TextLinkUtil.trimToLines(text, paint, 3, layout.getWidth());
                    text = text.substring(0, text.length() - 4) + "...";
                    mAskContent.setText(text);
                    mAskContent.setMaxLines(3);
                    mAskContent.setVisibility(View.VISIBLE);
                    mExpandMore.setVisibility(View.VISIBLE);
                    mAskContent.refreshDrawableState();
                    mExpandMore.refreshDrawableState();
                } else {
                    mExpandMore.setVisibility(View.INVISIBLE);
                    mExpandMore.refreshDrawableState();
                }
                return true;
            }

        });

        // This uses the same formula as onApplyResult, but with the bean's own counts. For
        // example, 40 of 50 gives "40/50", a bar at 80% of the usable width and "10" left.
        mProgressNum.setText(data.getJoinNums() + "/" + data.getJoinLimit());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProcessBarJoinNum.getLayoutParams();
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.waterfall_view_blank_width) * 2)
                * (NumberParser.toFloat(data.getJoinNums()) / NumberParser.toFloat(data.getJoinLimit())));
        mProcessBarJoinNum.setLayoutParams(layoutParams);
        mProgressLeftNum.setText(String.valueOf(NumberParser.toInt(data.getJoinLimit()) - NumberParser.toInt(data.getJoinNums())));

        // Only an isJoin of "0" shows the join button; any other value, including null, shows the
        // joined state.
        if (TextUtils.equals(data.getIsJoin(), "0")) {
            mAskApply.setVisibility(View.VISIBLE);
            mAskAlreadyApply.setVisibility(View.GONE);
        } else {
            mAskApply.setVisibility(View.GONE);
            mAskAlreadyApply.setVisibility(View.VISIBLE);
        }
        //部委logo图 名称 职能数字
        mGovAffairContainer.setTag(govAffairsNum);
        // The container tag is set even when the node is null. Without a node, the icon, name and
        // power views keep whatever they showed before.
        if (govAffairsNum != null) {
            //loading gov image
            String facePic = govAffairsNum.getFacePic();
            ImageLoader.getInstance().load(facePic, mGovAffairIcon, ImageLoader.defaultOptions());

            mGovAffairName.setText(govAffairsNum.getName());
            mGovAffairPowerNum.setText(govAffairsNum.getPowerNum());

            // An empty power number hides the power label, the number and the separator line
            // together.
            boolean powerNumIsEmpty = TextUtils.isEmpty(govAffairsNum.getPowerNum());
            // 自定义功能
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            // A non-empty powerName from the app's WelcomeInfo config replaces the power label
            // text; otherwise the label keeps the text it already has.
            if (welcomeInfo != null) {
                String customPowerValues = welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(customPowerValues)) {
                    mGovAffairPower.setText(customPowerValues);
                }
            }
            mGovAffairPower.setVisibility(powerNumIsEmpty ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(powerNumIsEmpty ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(powerNumIsEmpty ? View.GONE : View.VISIBLE);
        }
        // When ContentUtils reports the affair as disabled, the whole container is removed, which
        // also removes its tap target.
        boolean canSwitch = ContentUtils.isGovAffairEnabled(data);
        mGovAffairContainer.setVisibility(canSwitch ? View.VISIBLE : View.GONE);
    }
}
