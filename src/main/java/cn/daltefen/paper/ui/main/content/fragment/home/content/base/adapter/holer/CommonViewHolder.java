/*
 * Binds one home-feed list item: a content card shown in either a big or a small layout, plus
 * optional politics and topic rows mounted under it, and handles taps on them. bind must run
 * before any click, because it stores the item and the current channel in listCont and node, which
 * the click handlers read, and it sets the tags that the politics and topic handlers cast back.
 * Each click handler drops rapid repeat taps, records analytics, opens its target, marks it read
 * and greys its title. bind sets read or unread colours again on every call, so recycled views do
 * not keep styling from an earlier item. Titles flagged as having video are ellipsized after
 * layout to leave room for a trailing video icon.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import android.content.Context;
import android.graphics.Paint;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.event.NodeSelectEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ContStatistics;
import cn.daltefen.paper.util.ContentJumper;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * The item passed to the latest bind call; the click handlers report it to
     * Analytics.recordCont.
     */
    ListContObject listCont;

    // 卡片
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;
    @BindView(R.id.big_card_layout)
    ConstraintLayout mBigCardLayout;
    @BindView(R.id.big_card_image)
    ImageView mBigCardImage;
    @BindView(R.id.big_card_water_mark_layout)
    FrameLayout mBigCardWaterMarkLayout;
    @BindView(R.id.big_card_living_txt)
    TextView mBigCardLivingTxt;
    @BindView(R.id.big_card_red_point)
    ImageView mBigCardRedPoint;
    @BindView(R.id.big_card_image_living_mark)
    LinearLayout mBigCardImageLivingMark;
    @BindView(R.id.big_card_record_time)
    TextView mBigCardRecordTime;
    @BindView(R.id.big_card_image_record_mark)
    LinearLayout mBigCardImageRecordMark;
    @BindView(R.id.big_card_set_num)
    TextView mBigCardSetNum;
    @BindView(R.id.big_card_image_set_mark)
    LinearLayout mBigCardImageSetMark;
    @BindView(R.id.big_card_ad_mark)
    ImageView mBigCardAdMark;
    @BindView(R.id.big_card_title)
    TextView mBigCardTitle;
    @BindView(R.id.big_card_node)
    TextView mBigCardNode;
    @BindView(R.id.big_card_time)
    TextView mBigCardTime;
    @BindView(R.id.big_card_comment_icon)
    ImageView mBigCardCommentIcon;
    @BindView(R.id.big_card_comment_num)
    TextView mBigCardCommentNum;
    @BindView(R.id.big_card_label)
    TextView mBigCardLabel;
    @BindView(R.id.small_card_layout)
    ConstraintLayout mSmallCardLayout;
    @BindView(R.id.small_card_image)
    ImageView mSmallCardImage;
    @BindView(R.id.small_card_water_mark_layout)
    FrameLayout mSmallCardWaterMarkLayout;
    @BindView(R.id.small_card_living_txt)
    TextView mSmallCardLivingTxt;
    @BindView(R.id.small_card_red_point)
    ImageView mSmallCardRedPoint;
    @BindView(R.id.small_card_image_living_mark)
    LinearLayout mSmallCardImageLivingMark;
    @BindView(R.id.small_card_record_time)
    TextView mSmallCardRecordTime;
    @BindView(R.id.small_card_image_record_mark)
    LinearLayout mSmallCardImageRecordMark;
    @BindView(R.id.small_card_set_num)
    TextView mSmallCardSetNum;
    @BindView(R.id.small_card_image_set_mark)
    LinearLayout mSmallCardImageSetMark;
    @BindView(R.id.small_card_ad_mark)
    ImageView mSmallCardAdMark;
    @BindView(R.id.small_card_title)
    TextView mSmallCardTitle;
    @BindView(R.id.small_card_node)
    TextView mSmallCardNode;
    @BindView(R.id.small_card_time)
    TextView mSmallCardTime;
    @BindView(R.id.small_card_comment_icon)
    ImageView mSmallCardCommentIcon;
    @BindView(R.id.small_card_comment_num)
    TextView mSmallCardCommentNum;
    @BindView(R.id.small_card_label)
    TextView mSmallCardLabel;
    @BindView(R.id.mount_layout)
    LinearLayout mMountLayout;
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.one_line)
    View mOneLine;

    // 政情
    @BindView(R.id.politics_card_layout)
    LinearLayout mPoliticsCardLayout;
    @BindView(R.id.politics_card_title)
    TextView mPoliticsCardTitle;
    @BindView(R.id.politics_card_label)
    TextView mPoliticsCardLabel;
    @BindView(R.id.politics_one_line)
    View mPoliticsOneLine;
    /**
     * Full, untruncated politics title, kept so the pre-draw callback can ellipsize it after
     * layout.
     */
    String politicsTitle;

    // 话题
    @BindView(R.id.topic_card_layout)
    LinearLayout mTopicCardLayout;
    @BindView(R.id.topic_card_title)
    TextView mTopicCardTitle;
    @BindView(R.id.topic_card_label)
    TextView mTopicCardLabel;
    @BindView(R.id.topic_one_line)
    View mTopicOneLine;
    /**
     * Full topic title, kept for the same pre-draw ellipsizing as politicsTitle.
     */
    String topicTitle;

    /**
     * Channel passed to the latest bind; onNodeClick compares it with the item's own channel.
     */
    NodeObject node;

    public CommonViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView; no field may be used before this runs.
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    void onCardLayoutClick(View view) {
        // Repeat taps on the same view id within the ClickUtils window are dropped, so the content
        // is not opened twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Analytics.recordCont(listCont);
        // The content to open comes from the clicked view's tag, not from listCont, so the tag
        // must have been set for this view.
        ListContObject listContObject = (ListContObject) view.getTag();
        ContentJumper.openContent(listContObject);
        // Only one of the two titles is visible, but both are greyed, so the style is right
        // whichever layout a recycled holder shows next.
        ContStatistics.markRead(listContObject.getContId());
        // 已读卡片标题置灰
        BetterTextViewCompat
                .setTextAppearance(mBigCardTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat
                .setTextAppearance(mSmallCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onTopicClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // The tag is the TopicInfo set in bind; the topic is marked read by its topic id, which
        // bind checks later with isRead.
        TopicInfo topicInfo = (TopicInfo) view.getTag();
        Analytics.recordEvent("");
        Analytics.recordCont(listCont);
        ContentJumper.openTopic(topicInfo);
        ContStatistics.markRead(topicInfo.getTopicId());
        // 已读卡片标题置灰
        BetterTextViewCompat
                .setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onPoliticsClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // The tag is the GovContObject set in bind, which can be null when the politics row is
        // hidden.
        GovContObject GovContObject = (GovContObject) view.getTag();
        Analytics.recordCont(listCont);
        ContentJumper.openGovContent(GovContObject);
        ContStatistics.markRead(GovContObject.getContId());
        // 已读卡片标题置灰
        BetterTextViewCompat
                .setTextAppearance(mPoliticsCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onNodeClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Analytics is recorded before the channel check, so both branches are counted.
        Analytics.recordCont(listCont);
        Analytics.recordEvent("");
        // 频道内，跳转当前频道则切换回顶并刷新
        if (TextUtils.equals(node.getNodeId(), listCont.getNodeInfo().getNodeId())) {
            // Tapping the channel the feed already shows posts a NodeSelectEvent and returns; the
            // subscriber handles going back to the top and refreshing, so no new page opens.
            EventBus.getDefault().post(new NodeSelectEvent(node));
            return;
        }
        // 跳转其它频道单独打开频道页
        ListContObject listContObject = (ListContObject) view.getTag();
        // The target channel is read from the clicked view's tag.
        ContentJumper.openNode(listContObject);
    }

    /**
     * isLastCard and isFirst only affect the margins and divider at the end; node is stored for
     * onNodeClick.
     */
    public void bind(Context context, ListContObject listContObject, boolean isLastCard, NodeObject node, boolean isFirst) {
        this.node = node;

        // Exactly one of the big and small layouts is visible; the other is GONE, so it takes no
        // space.
        boolean isBigCard = AdUtils.isBigCard(listContObject);
        listCont = listContObject;

        mBigCardLayout.setVisibility(isBigCard ? View.VISIBLE : View.GONE);
        mSmallCardLayout.setVisibility(isBigCard ? View.GONE : View.VISIBLE);

        // 卡片绑值
        CardViewHolder cardViewHolder = new CardViewHolder();
        // A new CardViewHolder is built on each bind and filled with the views of whichever layout
        // is visible, so the card binding does not need to know which variant it is working with.
        cardViewHolder.image = isBigCard ? mBigCardImage : mSmallCardImage;
        cardViewHolder.waterMarkLayout = isBigCard ? mBigCardWaterMarkLayout : mSmallCardWaterMarkLayout;
        cardViewHolder.livingTxt = isBigCard ? mBigCardLivingTxt : mSmallCardLivingTxt;
        cardViewHolder.redPoint = isBigCard ? mBigCardRedPoint : mSmallCardRedPoint;
        cardViewHolder.imageLivingMark = isBigCard ? mBigCardImageLivingMark : mSmallCardImageLivingMark;
        cardViewHolder.recordTime = isBigCard ? mBigCardRecordTime : mSmallCardRecordTime;
        cardViewHolder.imageRecordMark = isBigCard ? mBigCardImageRecordMark : mSmallCardImageRecordMark;
        cardViewHolder.setNum = isBigCard ? mBigCardSetNum : mSmallCardSetNum;
        cardViewHolder.imageSetMark = isBigCard ? mBigCardImageSetMark : mSmallCardImageSetMark;
        cardViewHolder.adMark = isBigCard ? mBigCardAdMark : mSmallCardAdMark;
        cardViewHolder.title = isBigCard ? mBigCardTitle : mSmallCardTitle;
        cardViewHolder.node = isBigCard ? mBigCardNode : mSmallCardNode;
        cardViewHolder.time = isBigCard ? mBigCardTime : mSmallCardTime;
        cardViewHolder.commentIcon = isBigCard ? mBigCardCommentIcon : mSmallCardCommentIcon;
        cardViewHolder.commentNum = isBigCard ? mBigCardCommentNum : mSmallCardCommentNum;
        cardViewHolder.label = isBigCard ? mBigCardLabel : mSmallCardLabel;
        cardViewHolder.cardLayout = isBigCard ? mBigCardLayout : mSmallCardLayout;
        cardViewHolder.bind(listContObject, isBigCard);

        // 政情
        GovContObject GovContObject = listContObject.getHotGovInfo();
        // The politics row counts as absent when there is no GovContObject or its contId is empty;
        // both cases hide the row.
        boolean isGovNew = GovContObject == null || TextUtils.isEmpty(GovContObject.getContId());
        mPoliticsCardLayout.setVisibility(isGovNew ? View.GONE : View.VISIBLE);
        // The tag is set even when it is null, so a recycled holder never keeps the previous
        // item's politics object.
        mPoliticsCardLayout.setTag(GovContObject);
        mPoliticsOneLine.setVisibility(View.VISIBLE);
        if (!isGovNew) {
            politicsTitle = GovContObject.getName();
            mPoliticsCardTitle.setText(politicsTitle);
            if (AdUtils.isTrue(GovContObject.getHaveVideo())) {
                // The title is set in plain text first, then rewritten once a layout exists,
                // because line widths are only known after measuring.
                mPoliticsCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on its first call, so the ellipsizing runs
                        // at most once per bind.
                        mPoliticsCardTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                        Layout layout = mPoliticsCardTitle.getLayout();
                        int maxLine = mPoliticsCardTitle.getMaxLines();
                        if (layout != null) {
                            TextPaint textPaint = mPoliticsCardTitle.getPaint();
                            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                            android.text.style.IconImageSpan drawable = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
                            int videoIconSize = drawable.getSize(textPaint, "", 0, 0, fontMetricsInt);

                            // 预留视频图标及其边距的宽度
                            int widthLimit = (layout.getWidth() * maxLine) - (videoIconSize + 50);
                            // Example: width 600, maxLines 2, icon size 40 gives a limit of 1200 -
                            // 90 = 1110. If the text fills fewer lines than the maximum, maxLine
                            // drops by one, so with one line the loop below does not run.
                            if (mPoliticsCardTitle.getLineCount() < mPoliticsCardTitle.getMaxLines()) {
                                --maxLine;
                            }
                            for (int i = 0; i < maxLine - 1; i++) {
                                widthLimit -= layout.getWidth() - layout.getLineWidth(i);
                            }

                            // Cuts the full title at the end to fit the pixel budget, adding an
                            // ellipsis when it is too long.
                            String result = (String) TextUtils.ellipsize(politicsTitle, (TextPaint) textPaint, widthLimit, TextUtils.TruncateAt.END,
                                    true, null);
                            SpannableString sb = new SpannableString(result + "  ");
                            // Two spaces are appended and the icon span covers only the second
                            // one, so the first space acts as a gap between the text and the icon.
                            sb.setSpan(drawable, result.length() + 1, result.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mPoliticsCardTitle.setText(sb);
                            mPoliticsCardTitle.refreshDrawableState();
                            // Returning true lets the current draw go ahead with the new text.
                            return true;

                        }
                        // With no layout yet, returning false cancels this draw pass; the listener
                        // has already been removed, so the plain title stays.
                        return false;
                    }
                });
            } else {
                mPoliticsCardTitle.setText(politicsTitle);
            }
            // 已读标题置灰，未读恢复默认颜色
            if (ContStatistics.isRead(GovContObject.getContId())) {
                BetterTextViewCompat
                        .setTextAppearance(mPoliticsCardTitle, R.style.SkinTextView_999999);
            } else {
                // Unread titles get the FF666666 colour explicitly, which undoes the grey a
                // recycled view may carry from a read item.
                mPoliticsCardTitle.setTextColor(ContextCompat
                        .getColor(itemView.getContext(), R.color.FF666666));
            }
        }

        // 话题
        TopicInfo topicInfo = listContObject.getHotTopic();
        // The topic row follows the same rules as the politics row: it is hidden when topicInfo is
        // missing or has an empty id, and its tag is always reset.
        boolean isTopicNew = topicInfo == null || TextUtils.isEmpty(topicInfo.getTopicId());
        mTopicCardLayout.setVisibility(isTopicNew ? View.GONE : View.VISIBLE);
        mTopicCardLayout.setTag(topicInfo);
        mTopicOneLine.setVisibility(View.VISIBLE);
        if (!isTopicNew) {
            topicTitle = topicInfo.getTitle();
            mTopicCardTitle.setText(topicTitle);
            if (AdUtils.isTrue(topicInfo.getHaveVideo())) {
                // The same one-time pre-draw ellipsizing as the politics title, here for
                // topicTitle.
                mTopicCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        mTopicCardTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                        Layout layout = mTopicCardTitle.getLayout();
                        int maxLine = mTopicCardTitle.getMaxLines();
                        if (layout != null) {
                            TextPaint textPaint = mTopicCardTitle.getPaint();
                            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                            android.text.style.IconImageSpan drawable = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
                            int videoIconSize = drawable.getSize(textPaint, "", 0, 0, fontMetricsInt);

                            // 预留视频图标及其边距的宽度
                            int widthLimit = (layout.getWidth() * maxLine) - (videoIconSize + 50);
                            if (mTopicCardTitle.getLineCount() < mTopicCardTitle.getMaxLines()) {
                                --maxLine;
                            }
                            for (int i = 0; i < maxLine - 1; i++) {
                                widthLimit -= layout.getWidth() - layout.getLineWidth(i);
                            }

                            String result = (String) TextUtils.ellipsize(topicTitle, (TextPaint) textPaint, widthLimit, TextUtils.TruncateAt.END,
                                    true, null);
                            SpannableString sb = new SpannableString(result + "  ");
                            sb.setSpan(drawable, result.length() + 1, result.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mTopicCardTitle.setText(sb);
                            mTopicCardTitle.refreshDrawableState();
                            return true;

                        }
                        return false;
                    }
                });
            } else {
                mTopicCardTitle.setText(topicTitle);
            }
            // The read state is checked by topic id, the same key onTopicClick marks.
            if (ContStatistics.isRead(topicInfo.getTopicId())) {
                BetterTextViewCompat
                        .setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
            } else {
                mTopicCardTitle.setTextColor(ContextCompat
                        .getColor(itemView.getContext(), R.color.FF666666));
            }
        }
        // The mount area is hidden only when neither a politics row nor a topic row exists.
        boolean specialHide = isGovNew && isTopicNew;
        mMountLayout.setVisibility(specialHide ? View.GONE : View.VISIBLE);

        // The top margin shows only when the mount area is shown and the item is not first.
        mCardTopMargin.setVisibility(!specialHide && !isFirst ? View.VISIBLE : View.GONE);
        // The bottom margin shows only when the mount area is shown and this is not the last card.
        mCardBottomMargin.setVisibility(!specialHide && !isLastCard ? View.VISIBLE : View.GONE);
        // The single divider is the reverse case: it shows only when the mount area is hidden and
        // the card is not last. Example: with no rows and a middle card, the margins are gone and
        // the divider is visible.
        mOneLine.setVisibility(!specialHide || isLastCard ? View.GONE : View.VISIBLE);
    }
}
