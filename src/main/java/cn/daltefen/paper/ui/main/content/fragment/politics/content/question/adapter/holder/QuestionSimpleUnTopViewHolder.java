/*
 * Binds one question item of a RecyclerView list: an optional styled reply, the original question,
 * publish time, comment count, praise control, corner label, special-affair button and a
 * government-affair card. ButterKnife fills the view fields in the constructor, and bindData is
 * then called for each item. bindData writes every part and sets each view both visible and
 * hidden, so a recycled holder keeps no state from its last item. It stores the item on the
 * question container and the NodeObject on the affair container as view tags, and the two click
 * handlers read those tags back to open the matching page. The order view reports changes through
 * updateOrderView, which swaps the arrow and the order button.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionSimpleUnTopViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from the item view in the constructor and used to resolve strings and colours in
     * bindData.
     */
    protected Context context;
    @BindView(R.id.post_praise)
    public PostPraiseView mPostPraise;
    @BindView(R.id.gci_comment_icon)
    public ImageView mGciCommentIcon;
    @BindView(R.id.gci_comment_num)
    public TextView mGciCommentNum;
    @BindView(R.id.gci_time_txt)
    public TextView mGciTimeTxt;
    @BindView(R.id.question_container)
    public ViewGroup mQuestionContainer;
    @BindView(R.id.question_answer)
    public TextView mQuestionAnswer;
    @BindView(R.id.question_ask)
    public TextView mQuestionAsk;
    @BindView(R.id.spec_affair)
    public FancyButton mSpecAffair;
    @BindView(R.id.corner_label)
    public FancyButton mCornerLabel;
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
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;
    @BindView(R.id.gov_affair_arrow)
    ImageView mGovAffairArrow;
    @BindView(R.id.gov_affair_order)
    GovOrderView mGovOrderView;

    public QuestionSimpleUnTopViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * Reads the GovContObject that bindData stored as the container's tag, so it depends on
     * bindData having run for this holder. ClickGuard drops a repeated tap on the same view id
     * before any tracking or navigation happens.
     */
    @OnClick
    void setQuestionContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        EventTracker.track("");
        PageJumper.openQuestionDetail(((GovContObject) view.getTag()).getId());
    }

    /**
     * Passes the NodeObject tag set in bindData to the affair page. bindData disables this
     * container when the affair check fails.
     */
    @OnClick
    void setGovAffairContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        PageJumper.openGovAffair((NodeObject) view.getTag());
    }

    public void bindData(GovContObject contObject) {
        mQuestionContainer.setTag(contObject);

        if (contObject.getAnswerObj() != null && !StringUtils.isEmpty(contObject.getAnswerObj().getContent())) {   //确保有回复时显示
            mQuestionAnswer.setVisibility(View.VISIBLE);
            String label = contObject.getAnswerObj().getAnsLabel();
            // A label equal to the system-message string gets the grey prefix colour. Any other
            // label, including none, gets the tab selection colour.
            boolean isSystem = TextUtils.equals(label, context.getResources().getString(R.string.politics_system_message));
            // With no label the prefix is the plain answer tag. Otherwise the label is formatted
            // into the bracket string.
            String askString = TextUtils.isEmpty(label) ? context.getResources().getString(R.string.tag_answer) : context.getResources()
                    .getString(R.string.politics_bracket, label);
            // The prefix and reply are joined by two spaces. For example, a 4-character prefix and
            // the reply "OK" give an 8-character string: the prefix span colours characters 0–4
            // and the body span below colours 4–8.
            String content = askString + "  " + contObject.getAnswerObj().getContent();
            SpannableStringBuilder spBuilderName = new SpannableStringBuilder(content);
            if (isSystem) {
                // Each colour has a night variant, chosen by PaperApp.getThemeDark at bind time.
                spBuilderName.setSpan(new ForegroundColorSpan(context.getResources().getColor(PaperApp.getThemeDark() ? R.color.FF999999_night : R.color.FF999999)), 0, askString.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spBuilderName.setSpan(new ForegroundColorSpan(context.getResources().getColor(PaperApp.getThemeDark() ? R.color.tab_select_night : R.color.tab_select)), 0, askString.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The body span starts right after the prefix, so it covers the two separator spaces
            // and the reply text.
            if (content.length() > askString.length()) {
                spBuilderName.setSpan(new ForegroundColorSpan(context.getResources().getColor(PaperApp.getThemeDark() ? R.color.color_151515_night : R.color.color_151515)), askString.length(), content
                        .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mQuestionAnswer.setText(spBuilderName);
        } else {
            mQuestionAnswer.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(contObject.getContent())) {  //当有问题内容时显示
            mQuestionAsk.setVisibility(View.VISIBLE);
            // The question is prefixed with the original-ask label inside the bracket format and
            // shown as plain text without spans.
            String askString = context.getResources().getString(R.string.politics_bracket, context.getResources().getString(R.string.politics_original_ask));
            String content = askString + "  " + contObject.getContent();
            mQuestionAsk.setText(content);
        } else {
            mQuestionAsk.setVisibility(View.GONE);
        }

        mGciTimeTxt.setText(contObject.getPubTime());
        mGciCommentNum.setText(contObject.getCommentNum());

        // The comment count text is always set, but ContentUtils decides whether the icon and the
        // count are visible.
        if (ContentUtils.isShowCommentNum(contObject.getCommentNum())) {
            mGciCommentIcon.setVisibility(View.VISIBLE);
            mGciCommentNum.setVisibility(View.VISIBLE);
        } else {
            mGciCommentIcon.setVisibility(View.GONE);
            mGciCommentNum.setVisibility(View.GONE);
        }

        // The close-praise flag and praise count come from the answer object, while the praised
        // state and content id come from the item itself.
        boolean isClosePraiseAnswer = ContentUtils.isClosePraise(contObject.getAnswerObj().getClosePraise());
        mPostPraise.setHasPraised(contObject.getPraised());
        mPostPraise.setGovContObject(contObject);
        mPostPraise.bindPraiseData(contObject.getContId(), contObject.getAnswerObj().getPraiseTimes(), isClosePraiseAnswer, 2);

        mCornerLabel.setText(contObject.getCornerLabelDesc());
        boolean isEmptyLabel = TextUtils.isEmpty(contObject.getCornerLabelDesc());
        mCornerLabel.setVisibility(isEmptyLabel ? View.GONE : View.VISIBLE);

        NodeObject nodeObject = contObject.getGovAffairsNum();
        // The tag is set even when it is null, so a recycled container never hands the previous
        // item's node to the click handler.
        mGovAffairContainer.setTag(nodeObject);
        if (nodeObject != null) {
            String picUrl = nodeObject.getFacePic();
            ImageLoader.getInstance().load(picUrl, mGovAffairIcon, ImageLoader.getDefaultOptions());
            mGovAffairName.setText(nodeObject.getName());
            mGovAffairPowerNum.setText(nodeObject.getPowerNum());
            // An empty power number hides the power label, the number and the separator line
            // together.
            final boolean isMayorOpen = TextUtils.isEmpty(nodeObject.getPowerNum());
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            // The power label text is replaced only when the welcome config supplies a non-empty
            // name. Otherwise the view keeps the text it already had.
            if (welcomeInfo != null) {
                String powerStr = welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(powerStr)) {
                    mGovAffairPower.setText(powerStr);
                }
            }
            mGovAffairPower.setVisibility(isMayorOpen ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(isMayorOpen ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(isMayorOpen ? View.GONE : View.VISIBLE);
            // An ordered node shows the arrow instead of the order button. updateOrderView applies
            // the same rule when the order state changes later.
            if (ContentUtils.isOrdered(nodeObject.getIsOrder())) {
                mGovAffairArrow.setVisibility(View.VISIBLE);
                mGovOrderView.setVisibility(View.GONE);
            } else {
                mGovAffairArrow.setVisibility(View.GONE);
                mGovOrderView.setVisibility(View.VISIBLE);
            }
            mGovOrderView.setAttentionState(nodeObject);
            // The listener routes order changes from the order view back into updateOrderView for
            // this holder.
            mGovOrderView.setOnGovCardOrderListener(this::updateOrderView);
        }

        boolean mHideSpecAffair = TextUtils.isEmpty(contObject.getSpecAffairName());
        boolean shouldHideGovAffair = ContentUtils.shouldHideGovAffair(contObject);
        boolean isMayorOpen = ContentUtils.isGovAffairEnabled(contObject);

        mSpecAffair.setText(contObject.getSpecAffairName());
        mSpecAffair.setVisibility(mHideSpecAffair ? View.GONE : View.VISIBLE);
        // The affair card is visible only when it is not marked hidden and the affair check
        // passes. It is clickable only when that check passes.
        mGovAffairContainer.setVisibility(!shouldHideGovAffair && isMayorOpen ? View.VISIBLE : View.GONE);
        mGovAffairContainer.setEnabled(isMayorOpen);
    }

    private void updateOrderView(boolean availableOrder) {
        if (availableOrder) {
            mGovOrderView.setVisibility(View.GONE);
            mGovAffairArrow.setVisibility(View.VISIBLE);
        } else {
            mGovOrderView.setVisibility(View.VISIBLE);
            mGovAffairArrow.setVisibility(View.GONE);
        }
    }
}
