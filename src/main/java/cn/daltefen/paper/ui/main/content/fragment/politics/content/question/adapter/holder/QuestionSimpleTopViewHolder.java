/*
 * Fills a compact question card. bindData writes a coloured answer line, the original question,
 * the time, the comment count, the praise state, the corner label and a government-affairs block,
 * and stores the bound objects as view tags. The two click handlers read those tags back, so
 * bindData must have run before either container is tapped. Day or night colours are chosen from
 * PaperApp.getThemeDark() at bind time.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionSimpleTopViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from the item view; bindData uses it to look up strings, format resources and colours.
     */
    protected Context context;

    @BindView(R.id.question_container)
    public ViewGroup mQuestionContainer;
    @BindView(R.id.question_answer)
    public TextView mQuestionAnswer;
    @BindView(R.id.question_ask)
    public TextView mQuestionAsk;
    @BindView(R.id.spec_affair)
    public FancyButton mSpecAffair;
    @BindView(R.id.gci_time_txt)
    public TextView mGciTimeTxt;
    @BindView(R.id.gci_comment_icon)
    public ImageView mGciCommentIcon;
    @BindView(R.id.gci_comment_num)
    public TextView mGciCommentNum;
    @BindView(R.id.post_praise)
    public PostPraiseView mPostPraise;
    @BindView(R.id.corner_label)
    public FancyButton mCornerLabel;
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

    public QuestionSimpleTopViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * The card's GovContObject comes from the tag that bindData put on the container, and its id
     * selects the detail page.
     */
    @OnClick
    void setQuestionContainerClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventTracker.track("");
        GovContObject contList = (GovContObject) v.getTag();
        PageJumper.jumpToQuestionDetail(contList.getId());
    }

    /**
     * Receives the NodeObject tag from bindData, which may be null when the card has no affairs
     * node. Clicks only arrive while isGovAffairClickable keeps the container enabled.
     */
    @OnClick
    void setGovAffairContainerClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        EventTracker.track("");
        PageJumper.jumpToGovAffair((NodeObject) v.getTag());
    }

    public void bindData(GovContObject govContObject) {
        mQuestionContainer.setTag(govContObject);
        //answer
        if (!StringUtils.isEmpty(govContObject.getAnswerObj().getContent())) {
            // The answer line is shown only when the answer has text. When it is hidden, setText
            // is skipped, so the view keeps whatever text it had before.
            mQuestionAnswer.setVisibility(View.VISIBLE);
            String tag = govContObject.getAnswerObj().getAnsLabel();
            // The raw label is compared before it is wrapped, so only a label equal to the
            // system-message string gets the FF999999 colour below.
            boolean politicsSystemTag = TextUtils.equals(tag, context.getResources().getString(R.string.politics_system_message));
            // A missing label falls back to the plain answer tag, and any other label is formatted
            // through politics_bracket. From here on, tag holds the final prefix text.
            if (TextUtils.isEmpty(tag)) {
                tag = context.getResources().getString(R.string.tag_answer);
            } else {
                tag = context.getResources().getString(R.string.politics_bracket, tag);
            }

            // Example: a 5-character prefix and 10 characters of content give a 17-character
            // string. Indices 0 to 5 take the label colour and 5 to 17 take the body colour, which
            // also covers the two spaces.
            String answerLabel = tag + "  " + govContObject.getAnswerObj().getContent();
            SpannableStringBuilder builderAnswer = new SpannableStringBuilder(answerLabel);
            if (politicsSystemTag) {
                // System-message labels use the FF999999 colour and all other labels the tab
                // selection colour. Each has a night variant.
                builderAnswer.setSpan(new ForegroundColorSpan(context.getResources().getColor(PaperApp.getThemeDark() ? R.color.FF999999_night : R.color.FF999999)), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builderAnswer.setSpan(new ForegroundColorSpan(context.getResources().getColor(PaperApp.getThemeDark() ? R.color.tab_select_night : R.color.tab_select)), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (answerLabel.length() > tag.length()) {
                builderAnswer.setSpan(new ForegroundColorSpan(context.getResources().getColor(PaperApp.getThemeDark() ? R.color.color_151515_night : R.color.color_151515)), tag.length(), answerLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mQuestionAnswer.setText(builderAnswer);
        } else {
            mQuestionAnswer.setVisibility(View.GONE);
        }

        //ask
        if (!StringUtils.isEmpty(govContObject.getContent())) {
            // The question line gets a fixed bracketed prefix from politics_original_ask and is
            // set as plain, uncoloured text.
            mQuestionAsk.setVisibility(View.VISIBLE);
            String tagAsk = context.getResources().getString(R.string.politics_original_ask);
            tagAsk = context.getResources().getString(R.string.politics_bracket, tagAsk);
            String askLabel = tagAsk + "  " + govContObject.getContent();
            mQuestionAsk.setText(askLabel);
        } else {
            mQuestionAsk.setVisibility(View.GONE);
        }

        //time
        mGciTimeTxt.setText(govContObject.getPubTime());
        // 评论数
        mGciCommentNum.setText(govContObject.getCommentNum());
        // The icon and the count are shown or hidden together, according to
        // ContentUtils.hasComments on the same string that was set as the count.
        if (ContentUtils.hasComments(govContObject.getCommentNum())) {
            mGciCommentIcon.setVisibility(View.VISIBLE);
            mGciCommentNum.setVisibility(View.VISIBLE);
        } else {
            mGciCommentIcon.setVisibility(View.GONE);
            mGciCommentNum.setVisibility(View.GONE);
        }
        // 是否关闭赞
        boolean closePraise = ContentUtils.isPraiseClosed(govContObject.getAnswerObj().getClosePraise());
        //是否已点赞
        mPostPraise.setHasPraised(govContObject.getPraised());
        //点赞传递的对象
        mPostPraise.setGovContObject(govContObject);
        // The praise count and the closed flag both come from the answer object, while the content
        // id comes from the card itself.
        mPostPraise.bindPraiseData(govContObject.getContId(), govContObject.getAnswerObj().getPraiseTimes(),  closePraise, 2);
        //问标签
        mCornerLabel.setText(govContObject.getCornerLabelDesc());
        boolean hideCornerLabel = TextUtils.isEmpty(govContObject.getCornerLabelDesc());
        mCornerLabel.setVisibility(hideCornerLabel ? View.GONE : View.VISIBLE);


        NodeObject nodeObject = govContObject.getGovAffairsNum();
        mGovAffairContainer.setTag(nodeObject);
        // With no node, the icon, name and power views are left untouched and keep what an earlier
        // bind gave them. The container's visibility is still decided further down.
        if (nodeObject != null) {
            String url = nodeObject.getFacePic();
            ImageLoader.getInstance().display(url, mGovAffairIcon, ImageLoader.getDefaultOptions());
            mGovAffairName.setText(nodeObject.getName());
            mGovAffairPowerNum.setText(nodeObject.getPowerNum());
            boolean powerNumEmpty = TextUtils.isEmpty(nodeObject.getPowerNum());

            //配置中有PowerName时, 显示该值
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            // The power label's text changes only when the config supplies a non-empty power name;
            // otherwise it keeps its current text.
            if (welcomeInfo != null) {
                String powerName = welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(powerName)) {
                    mGovAffairPower.setText(powerName);
                }
            }

            // The label, the number and the separator are shown or hidden together, based only on
            // whether the power number is empty.
            mGovAffairPower.setVisibility(powerNumEmpty ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(powerNumEmpty ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(powerNumEmpty ? View.GONE : View.VISIBLE);
        }

        boolean isSpecAffairNameEmpty = TextUtils.isEmpty(govContObject.getSpecAffairName());
        boolean hideGovAffair = ContentUtils.isGovAffairHidden(govContObject);
        boolean clickableGovAffair = ContentUtils.isGovAffairClickable(govContObject);

        mSpecAffair.setText(govContObject.getSpecAffairName());
        mSpecAffair.setVisibility(isSpecAffairNameEmpty ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setVisibility(hideGovAffair ? View.GONE : View.VISIBLE);
        // Disabling the container stops setGovAffairContainerClick from firing, while the block
        // itself stays visible.
        mGovAffairContainer.setEnabled(clickableGovAffair);
    }
}
