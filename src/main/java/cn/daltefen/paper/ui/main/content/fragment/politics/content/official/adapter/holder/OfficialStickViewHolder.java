/*
 * Binds one pinned government-affairs card in a RecyclerView. The constructor wires the view
 * fields through ButterKnife, and bind() fills them from a GovContObject, choosing which issue
 * view, video badge and answer layout to show from which fields are empty. bind() stores the
 * content object on the card and the affairs node on the affairs container as view tags, and the
 * two click handlers read those tags back, so a click only makes sense after bind() has run. The
 * answer is measured in a one-shot pre-draw callback, which may rewrite it with an ellipsis and a
 * trailing video icon.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.official.adapter.holder;

import cn.daltefen.paper.util.cache.ReadMarkHistory;
import android.content.Context;
import android.content.res.Resources;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.IconImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.content.fragment.politics.content.helper.GovImageHelper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import mehdi.sakout.fancybuttons.FancyButton;

public class OfficialStickViewHolder extends RecyclerView.ViewHolder {


    /**
     * Taken from the item view in the constructor and used for resources, the network check and
     * the icon spans.
     */
    protected Context context;

    public OfficialStickViewHolder(View itemView) {
        super(itemView);
        // Must run before any bound field is read, since it assigns every @BindView field and
        // attaches the two click listeners.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @BindView(R.id.osv_image)
    public ImageView mOsvImage;
    @BindView(R.id.osv_video_view)
    public LinearLayout mOsvVideoView;
    @BindView(R.id.osv_video_red_point)
    public ImageView mOsvVideoRedPoint;
    @BindView(R.id.osv_video_desc)
    public TextView mOsvVideoDesc;
    @BindView(R.id.osv_issue)
    public TextView mOsvIssue;
    @BindView(R.id.osv_issue_rich)
    public RelativeLayout mOsvIssueRich;
    @BindView(R.id.osv_issue_pithy)
    public TextView mOsvIssuePithy;
    @BindView(R.id.osv_answer)
    public TextView mOsvAnswer;
    @BindView(R.id.osv_publisher)
    public FancyButton mOsvPublisher;
    @BindView(R.id.gci_time_icon)
    public ImageView mGciTimeIcon;
    @BindView(R.id.gci_time_txt)
    public TextView mGciTimeTxt;
    @BindView(R.id.gci_comment_icon)
    public ImageView mGciCommentIcon;
    @BindView(R.id.gci_comment_num)
    public TextView mGciCommentNum;
    @BindView(R.id.post_praise)
    public PostPraiseView mPostPraise;
    @BindView(R.id.osv_corner)
    public FancyButton mOsvCorner;

    //政务号
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;//竖分割线
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;//政务号权威
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;
    @BindView(R.id.gov_affair_linear_layout)
    public LinearLayout mGovAffairLinearLayout;
    @BindView(R.id.gov_affair_container)
    public LinearLayout mGovAffairContainer;//点击政务号线性布局
    @BindView(R.id.card_layout)
    public LinearLayout mCardLayout;//卡片
    /**
     * Holds the answer as last set; the pre-draw callback replaces it with the truncated text, and
     * the icon span offsets are computed from that string.
     */
    String answerText;

    @OnClick(R.id.card_layout)
    void cardLayoutClick(View v) {
        // Repeated clicks on the same view id in quick succession are dropped here.
        if (ClickGuard.isFastClick(v.getId())) return;
        EventTracker.track("");
        // The tag is set by bind(), so this cast relies on bind() having run for the current item.
        GovContObject govContObject = (GovContObject) v.getTag();
        PageJumper.toGovContent(govContObject);
        ReadMarkHistory.markRead(govContObject.getContId());
        // Greys the answer at once, so the card looks read without waiting for a rebind.
        BetterTextViewCompat.setTextAppearance(mOsvAnswer, R.style.SkinTextView_999999);
    }

    @OnClick(R.id.gov_affair_container)
    void setGovAffairContainerClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) return;
        EventTracker.track("");
        // The tag comes from getGovAffairsNum() in bind(), so it can be null when the item has no
        // affairs node.
        NodeObject nodeObject = (NodeObject) v.getTag();
        PageJumper.toGovNode(nodeObject);
    }

    /**
     * Holders are recycled, so each view state is set on every call; where a branch leaves a view
     * untouched, it keeps whatever the previous item set.
     */
    public void bind(GovContObject govContObject) {
        mCardLayout.setTag(govContObject);
        Resources res = context.getResources();
        final boolean hasImg = !TextUtils.isEmpty(govContObject.getPic());
        boolean noText = TextUtils.isEmpty(govContObject.getContent());
        boolean noLiveType = TextUtils.isEmpty(govContObject.getLiveType());
        boolean noDuration = TextUtils.isEmpty(govContObject.getDuration());
        boolean checkCornerLabel = ContentUtils.checkCornerLabel(govContObject.getCornerLabelDesc());
        // mOsvIssue follows the text alone, the rich block follows the image alone, and the pithy
        // line shows only with text but no image. For example, an empty pic with content "x" shows
        // the pithy line and hides the rich block.
        mOsvIssue.setVisibility(noText ? View.GONE : View.VISIBLE);
        mOsvIssueRich.setVisibility(hasImg ? View.VISIBLE : View.GONE);
        mOsvIssuePithy.setVisibility((!hasImg && !noText) ? View.VISIBLE : View.GONE);
        if (hasImg) {
            // The placeholder goes first; when offline no load is started, so the placeholder
            // stays.
            GovImageHelper.setPlaceholder(mOsvImage);
            if (NetworkUtils.isConnected(context)) {
                ImageOptions options = new ImageOptions().setCenterCrop(true).setAnimated(true).cache(false).setErrorImage(R.drawable.image_default_pic).setPlaceholder(R.drawable.image_default_pic).build();
                ImageLoader.getInstance().load(govContObject.getPic(), mOsvImage, options);
            }
            // Badge priority: a valid corner label hides it, then a live type applies (live shows
            // the red dot, a recording shows text only), then a duration string, and otherwise the
            // badge is hidden. A live type matching neither check leaves the badge views
            // unchanged.
            if (checkCornerLabel) {
                mOsvVideoView.setVisibility(View.GONE);
                mOsvVideoRedPoint.setVisibility(View.GONE);
                mOsvVideoDesc.setVisibility(View.GONE);
            } else if (!noLiveType) {
                if (ContentUtils.isLiving(govContObject.getLiveType())) {
                    mOsvVideoView.setVisibility(View.VISIBLE);
                    mOsvVideoRedPoint.setVisibility(View.VISIBLE);
                    mOsvVideoDesc.setVisibility(View.VISIBLE);
                    mOsvVideoDesc.setText(context.getResources().getString(R.string.living));
                } else if (ContentUtils.isLivingRecord(govContObject.getLiveType())) {
                    mOsvVideoView.setVisibility(View.VISIBLE);
                    mOsvVideoRedPoint.setVisibility(View.GONE);
                    mOsvVideoDesc.setVisibility(View.VISIBLE);
                    mOsvVideoDesc.setText(context.getResources().getString(R.string.living_record_simple));
                }
            } else if (!noDuration) { //视频时长视频角标
                mOsvVideoView.setVisibility(View.VISIBLE);
                mOsvVideoRedPoint.setVisibility(View.GONE);
                mOsvVideoDesc.setVisibility(View.VISIBLE);
                mOsvVideoDesc.setText(govContObject.getDuration());
            } else {
                mOsvVideoView.setVisibility(View.GONE);
                mOsvVideoRedPoint.setVisibility(View.GONE);
                mOsvVideoDesc.setVisibility(View.GONE);
            }
            // The issue text is set only on the view the image case uses: mOsvIssue with an image,
            // mOsvIssuePithy without one.
            mOsvIssue.setText(res.getString(R.string.politics_rumor, govContObject.getContent()));
        } else {
            mOsvIssuePithy.setText(res.getString(R.string.politics_rumor, govContObject.getContent()));
        }
        // Read state picks the answer style; cardLayoutClick applies the same grey style on click.
        boolean isRead = ReadMarkHistory.contains(govContObject.getContId());
        BetterTextViewCompat.setTextAppearance(mOsvAnswer, isRead ? R.style.SkinTextView_999999 :
                R.style.SkinTextView_000000);
        answerText = govContObject.getAnsContent();
        // Three lines lets the pre-draw check see whether the text needs more than two; every
        // branch below ends at two.
        mOsvAnswer.setMaxLines(3);
        mOsvAnswer.setText(answerText);
        //无图且为直播或视频时，在回答后追加视频图标
        if (hasImg || (checkCornerLabel || noLiveType) && noDuration) {
            mOsvAnswer.setMaxLines(2);
            mOsvAnswer.refreshDrawableState();
        } else {
            // The line count and layout exist only after measure and layout, so the answer is
            // inspected just before its first draw.
            mOsvAnswer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed on the first call, so the rewrite, which changes the text and
                    // triggers another layout, happens once.
                    mOsvAnswer.getViewTreeObserver().removeOnPreDrawListener(this);
                    //超过两行时截取前两行并加省略号
                    if (mOsvAnswer.getLineCount() > 2) {
                        Layout layout = mOsvAnswer.getLayout();
                        String desc = mOsvAnswer.getText().toString();
                        StringBuilder stringBuilder = new StringBuilder();
                        //循环获取前两行的内容
                        for (int i = 0; i < 2; i++) {
                            int lineStart = layout.getLineStart(i);
                            int lineEnd = layout.getLineEnd(i);
                            CharSequence subSequence = desc.subSequence(lineStart, lineEnd);
                            stringBuilder.append(subSequence.toString());
                        }
                        // Drops the last two characters of the joined first two lines and appends
                        // "..."; for 40 joined characters this gives 38 plus three dots, 41 in
                        // all.
                        String substring = stringBuilder.substring(0, stringBuilder.length() - 2);
                        StringBuilder newText = new StringBuilder(substring);
                        newText.append("...");
                        answerText = newText.toString();
                        IconImageSpan icon;
                        // Live items get the live icon; duration and recorded items get the plain
                        // video icon.
                        if (ContentUtils.isLiving(govContObject.getLiveType())) {
                            icon = new IconImageSpan(context, R.drawable.video_living_icon);
                        } else {
                            icon = new IconImageSpan(context, R.drawable.video_icon);
                        }
                        // Two spaces are appended and the span covers only the second, so one
                        // space separates the text from the icon. For a 41-character answerText
                        // the string is 43 long and the span is [42, 43).
                        SpannableString spannableString = new SpannableString(answerText + "  ");
                        int subStart = answerText.length() + 1;
                        int subEnd = answerText.length() + 2;
                        spannableString.setSpan(icon, subStart, subEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mOsvAnswer.setText(spannableString);
                        mOsvAnswer.setMaxLines(2);
                        mOsvAnswer.refreshDrawableState();
                    } else {
                        // Answers of two lines or fewer keep their full text and get the same
                        // two-space icon suffix.
                        IconImageSpan icon;
                        if (ContentUtils.isLiving(govContObject.getLiveType())) {
                            icon = new IconImageSpan(context, R.drawable.video_living_icon);
                        } else {
                            icon = new IconImageSpan(context, R.drawable.video_icon);
                        }
                        SpannableString spannableString = new SpannableString(answerText + "  ");
                        int drawableStart = answerText.length() + 1;
                        int drawableEnd = answerText.length() + 2;
                        spannableString.setSpan(icon, drawableStart, drawableEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mOsvAnswer.setText(spannableString);
                        mOsvAnswer.setMaxLines(2);
                        mOsvAnswer.refreshDrawableState();
                    }
                    // Returning true lets the current draw pass go ahead.
                    return true;
                }
            });
        }
        mGciTimeTxt.setText(govContObject.getPubTime());
        mGciCommentNum.setText(govContObject.getCommentNum());
        // The count text is set before this check, and the icon and number are hidden together
        // when ContentUtils reports no comments.
        if (ContentUtils.hasComments(govContObject.getCommentNum())) {
            mGciCommentIcon.setVisibility(View.VISIBLE);
            mGciCommentNum.setVisibility(View.VISIBLE);
        } else {
            mGciCommentIcon.setVisibility(View.GONE);
            mGciCommentNum.setVisibility(View.GONE);
        }
        boolean closePraise = ContentUtils.isPraiseClosed(govContObject.getClosePraise());
        mPostPraise.setHasPraised(govContObject.getPraised());
        mPostPraise.setGovContObject(govContObject);
        // The trailing 0 is passed to PostPraiseView as is.
        mPostPraise.bindPraiseData(govContObject.getContId(), govContObject.getPraiseTimes(), closePraise, 0);
        NodeObject govAffairsNum = govContObject.getGovAffairsNum();
        // The tag is set even when null, so the click handler receives null for items without an
        // affairs node.
        mGovAffairContainer.setTag(govAffairsNum);
        // Without a node, the icon, name and power views keep the values of the previously bound
        // item; the container's visibility is decided separately below.
        if (govAffairsNum != null) {
            ImageLoader.getInstance().load(govAffairsNum.getFacePic(), mGovAffairIcon, ImageLoader.defaultOptions());
            mGovAffairName.setText(govAffairsNum.getName());
            mGovAffairPowerNum.setText(govAffairsNum.getPowerNum());
            boolean isEmpty = TextUtils.isEmpty(govAffairsNum.getPowerNum());
            // The power label takes its text from the app config only when a config is loaded and
            // the name is non-empty; otherwise the layout's own text stays.
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            if (welcomeInfo != null) {
                String powerName = welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(powerName)) {
                    mGovAffairPower.setText(powerName);
                }
            }
            // The label, number and separator share one flag, so they appear or vanish together
            // depending on the power number.
            mGovAffairPower.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        //角标
        mOsvCorner.setText(govContObject.getCornerLabelDesc());
        boolean isCornerEmpty = TextUtils.isEmpty(govContObject.getCornerLabelDesc());
        // Hidden when the description is empty.
        mOsvCorner.setVisibility(isCornerEmpty ? View.GONE : View.VISIBLE);
        boolean specAffairEmpty = TextUtils.isEmpty(govContObject.getSpecAffairName());
        //政务号是否可用
        boolean isGovAffairHidden = ContentUtils.isGovAffairHidden(govContObject);
        boolean isGovAffairEnabled = ContentUtils.isGovAffairEnabled(govContObject);
        mOsvPublisher.setText(govContObject.getSpecAffairName());
        mOsvPublisher.setVisibility(specAffairEmpty ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setVisibility(isGovAffairHidden ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setEnabled(isGovAffairEnabled);
    }
}
