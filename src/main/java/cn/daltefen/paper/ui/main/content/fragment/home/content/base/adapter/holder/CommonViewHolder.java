/*
 * Binds one feed item into a RecyclerView row that holds two alternative card layouts, big and
 * small, plus up to three extra "hot" rows (sparker, politics, topic). bind decides big or small
 * from CommonUtils checks and collapses the unused layout. It copies the chosen set of views into
 * a new CardItemBinder, which fills them, then shows or hides each hot row, the margins and the
 * separator according to whether that row has data. The item, its list and the node are kept in
 * fields, and each hot row keeps its data as a view tag. The ButterKnife click handlers read these
 * later to track clicks, build the audio playlist, mark items read and open pages, so bind must
 * run before any click.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.NodeEvent;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Most big-card views have a small-card twin with the same role, so bind can pick one full set
 * with a single isBigCard flag. All annotated fields are injected by ButterKnife.bind in the
 * constructor.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shown only when at least one hot row is visible and the caller did not pass noTopMargin;
     * hideHot always hides it.
     */
    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;

    /**
     * Toggled directly by hideTopSpace, independent of the hot rows and the margins.
     */
    @BindView(R.id.card_top_space)
    public View mCardTopSpace;

    @BindView(R.id.topic_card_label)
    public TextView mTopicCardLabel;

    @BindView(R.id.topic_card_title)
    public TextView mTopicCardTitle;

    @BindView(R.id.topic_one_line)
    public View mTopicOneLine;

    /**
     * Its tag is set to the TopicInfo on every bind, even when that is null, and onTopicClick
     * reads it back from the clicked view.
     */
    @BindView(R.id.topic_card_layout)
    public LinearLayout mTopicCardLayout;

    @BindView(R.id.sparker_card_label)
    public TextView mSparkerCardLabel;

    @BindView(R.id.sparker_card_title)
    public TextView mSparkerCardTitle;

    @BindView(R.id.sparker_one_line)
    public View mSparkerOneLine;

    /**
     * Its tag holds the hot sparker ListContObject, which onSparkerClick reads when the row is
     * tapped.
     */
    @BindView(R.id.sparker_card_layout)
    public LinearLayout mSparkerCardLayout;

    @BindView(R.id.politics_card_label)
    public TextView mPoliticsCardLabel;

    @BindView(R.id.politics_card_title)
    public TextView mPoliticsCardTitle;

    @BindView(R.id.politics_one_line)
    public View mPoliticsOneLine;

    /**
     * Its tag holds the hot gov-info ListContObject, which onPoliticsClick reads when the row is
     * tapped.
     */
    @BindView(R.id.politics_card_layout)
    public LinearLayout mPoliticsCardLayout;

    /**
     * Container for the three hot rows; hidden when none of them has data, or when hideHot is set.
     */
    @BindView(R.id.mount_layout)
    public LinearLayout mMountLayout;

    @BindView(R.id.card_layout)
    public LinearLayout mCardLayout;

    /**
     * Besides being hidden, this layout gets height 0 when the small card is chosen, and
     * WRAP_CONTENT otherwise.
     */
    @BindView(R.id.big_card_layout)
    public ConstraintLayout mBigCardLayout;

    @BindView(R.id.big_card_info)
    public ViewGroup mBigCardInfo;

    /**
     * From here to mBigCardPostPraise, each field pairs with a small-card field of the same name;
     * only one member of each pair reaches the CardItemBinder per bind.
     */
    @BindView(R.id.big_card_red_point)
    public ImageView mBigCardRedPoint;

    @BindView(R.id.big_card_image_living_mark)
    public LinearLayout mBigCardImageLivingMark;

    @BindView(R.id.big_card_living_txt)
    public TextView mBigCardLivingTxt;

    @BindView(R.id.big_card_record_time)
    public TextView mBigCardRecordTime;

    @BindView(R.id.big_card_image_record_mark)
    public LinearLayout mBigCardImageRecordMark;

    @BindView(R.id.big_card_set_num)
    public TextView mBigCardSetNum;

    @BindView(R.id.big_card_videos_mark)
    public LinearLayout mBigCardVideosMark;

    @BindView(R.id.big_card_videos_num)
    public TextView mBigCardVideosNum;

    @BindView(R.id.big_card_image_set_mark)
    public LinearLayout mBigCardImageSetMark;

    @BindView(R.id.big_card_ad_mark)
    public ImageView mBigCardAdMark;

    @BindView(R.id.big_card_comment_icon)
    public ImageView mBigCardCommentIcon;

    @BindView(R.id.big_card_water_mark_layout)
    public FrameLayout mBigCardWaterMarkLayout;

    @BindView(R.id.big_card_label)
    public CornerLabelTextView mBigCardLabel;

    @BindView(R.id.big_card_image)
    public ImageView mBigCardImage;

    @BindView(R.id.big_card_post_praise)
    public PostPraiseView mBigCardPostPraise;

    /**
     * Counterpart of mBigCardLayout; its visibility and height are always set opposite to the big
     * layout's.
     */
    @BindView(R.id.small_card_layout)
    public ConstraintLayout mSmallCardLayout;

    @BindView(R.id.small_card_info)
    public ViewGroup mSmallCardInfo;

    @BindView(R.id.small_card_red_point)
    public ImageView mSmallCardRedPoint;

    @BindView(R.id.small_card_image_living_mark)
    public LinearLayout mSmallCardImageLivingMark;

    @BindView(R.id.small_card_living_txt)
    public TextView mSmallCardLivingTxt;

    @BindView(R.id.small_card_record_time)
    public TextView mSmallCardRecordTime;

    @BindView(R.id.small_card_image_record_mark)
    public LinearLayout mSmallCardImageRecordMark;

    @BindView(R.id.small_card_set_num)
    public TextView mSmallCardSetNum;

    @BindView(R.id.small_card_videos_mark)
    public LinearLayout mSmallCardVideosMark;

    @BindView(R.id.small_card_videos_num)
    public TextView mSmallCardVideosNum;

    @BindView(R.id.small_card_image_set_mark)
    public LinearLayout mSmallCardImageSetMark;

    @BindView(R.id.small_card_ad_mark)
    public ImageView mSmallCardAdMark;

    @BindView(R.id.small_card_comment_icon)
    public ImageView mSmallCardCommentIcon;

    @BindView(R.id.small_card_water_mark_layout)
    public FrameLayout mSmallCardWaterMarkLayout;

    @BindView(R.id.small_card_label)
    public CornerLabelTextView mSmallCardLabel;

    @BindView(R.id.small_card_image)
    public ImageView mSmallCardImage;

    @BindView(R.id.small_card_post_praise)
    public PostPraiseView mSmallCardPostPraise;
    /**
     * Mirrors mCardTopMargin, but is controlled by noBottomMargin.
     */
    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;

    /**
     * Separator shown instead of the margins when there are no hot rows and noBottomMargin is
     * false; it is always shown when hideHot is set.
     */
    @BindView(R.id.one_line)
    public View mOneLine;
    /**
     * Null-checked before use; it receives the current item on every bind.
     */
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;

    /**
     * Handed to the CardItemBinder. onCardLayoutClick copies whether it is visible into the opened
     * item's flow flag.
     */
    @BindView(R.id.layout_data_flow)
    public View flowView;

    public CommonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * @param nodeObject           当前节点
     * @param noBottomMargin       底部隐藏空白
     * @param noTopMargin          顶部隐藏空白
     * @param listContObjectArrays 内容数据列表
     */
    public CardItemBinder bind(Context context, NodeObject nodeObject,
                               final ArrayList<ListContObject> listContObjectArrays,
                               ListContObject listContObject, boolean noTopMargin,
                               boolean noBottomMargin) {
        // Shortest overload: passes hideTopSpace as false, which then passes hideHot as false.
        return bind(context, nodeObject, listContObjectArrays, listContObject, noTopMargin,
                noBottomMargin, false);
    }

    public CardItemBinder bind(Context context, NodeObject nodeObject,
                               final ArrayList<ListContObject> listContObjectArrays,
                               ListContObject listContObject, boolean noTopMargin,
                               boolean noBottomMargin, boolean hideTopSpace) {
        // Shows the hot rows (hideHot false) but lets the caller hide the top space.
        return bind(context, nodeObject, listContObjectArrays, listContObject, noTopMargin,
                noBottomMargin, hideTopSpace, false);
    }

    /**
     * Node of the page showing this list; onNodeClick compares it with the item's own node.
     */
    protected NodeObject nodeObject;
    /**
     * Full bind. It picks the card size, collapses the other layout, fills a fresh CardItemBinder,
     * then sets up the sparker, politics and topic rows and the spacing views. The three hot rows
     * follow the same steps: hide if absent, store the tag, set the title, add a video icon if
     * needed, and grey the title if already read. Returns the binder so the caller can keep
     * working with the chosen views.
     */
    public CardItemBinder bind(Context context, NodeObject nodeObject,
                               final ArrayList<ListContObject> listContObjectArrays,
                               ListContObject listContObject, boolean noTopMargin,
                               boolean noBottomMargin, boolean hideTopSpace, boolean hideHot) {
        // Stored for onNodeClick, which runs after this method returns.
        this.nodeObject = nodeObject;
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }

        mCardTopSpace.setVisibility(hideTopSpace ? View.GONE : View.VISIBLE);
        // An item with no image always uses the big card. If isNoImage is false, isBigCard depends
        // only on CommonUtils.isBigCard.
        boolean isNoImage = CommonUtils.isNoImage(listContObject);
        boolean isBigCard = isNoImage || CommonUtils.isBigCard(listContObject);
        // Kept in fields because the click handlers run later and need the current item and its
        // list.
        contObject = listContObject;
        contList = listContObjectArrays;
        mBigCardLayout.setVisibility(isBigCard ? View.VISIBLE : View.GONE);
        // Both heights are written on every bind, so a height left over from an earlier bind of
        // this recycled holder never carries into the next item.
        ViewGroup.LayoutParams lpBig = mBigCardLayout.getLayoutParams();
        lpBig.height = isBigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        mBigCardLayout.setLayoutParams(lpBig);
        mSmallCardLayout.setVisibility(isBigCard ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams lp = mSmallCardLayout.getLayoutParams();
        lp.height = isBigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        mSmallCardLayout.setLayoutParams(lp);

        // A new binder is built on each bind and points at whichever card set was chosen; the
        // holder keeps no reference to it.
        CardItemBinder cardItemBinder = new CardItemBinder();
        cardItemBinder.image = isBigCard ? mBigCardImage : mSmallCardImage;
        cardItemBinder.waterMarkLayout =
                isBigCard ? mBigCardWaterMarkLayout : mSmallCardWaterMarkLayout;
        cardItemBinder.livingTxt = isBigCard ? mBigCardLivingTxt : mSmallCardLivingTxt;
        cardItemBinder.redPoint = isBigCard ? mBigCardRedPoint : mSmallCardRedPoint;
        cardItemBinder.imageLivingMark =
                isBigCard ? mBigCardImageLivingMark : mSmallCardImageLivingMark;
        cardItemBinder.recordTime = isBigCard ? mBigCardRecordTime : mSmallCardRecordTime;
        cardItemBinder.imageRecordMark =
                isBigCard ? mBigCardImageRecordMark : mSmallCardImageRecordMark;
        cardItemBinder.setNum = isBigCard ? mBigCardSetNum : mSmallCardSetNum;
        cardItemBinder.videosMark = isBigCard ? mBigCardVideosMark : mSmallCardVideosMark;
        cardItemBinder.videosNum = isBigCard ? mBigCardVideosNum : mSmallCardVideosNum;
        cardItemBinder.imageSetMark = isBigCard ? mBigCardImageSetMark : mSmallCardImageSetMark;
        cardItemBinder.adMark = isBigCard ? mBigCardAdMark : mSmallCardAdMark;
        // These title, node, time and comment-count fields are declared near the end of the class
        // but are injected the same way as the rest.
        cardItemBinder.title = isBigCard ? mBigCardTitle : mSmallCardTitle;
        cardItemBinder.node = isBigCard ? mBigCardNode : mSmallCardNode;
        cardItemBinder.time = isBigCard ? mBigCardTime : mSmallCardTime;
        cardItemBinder.commentIcon = isBigCard ? mBigCardCommentIcon : mSmallCardCommentIcon;
        cardItemBinder.commentNum = isBigCard ? mBigCardCommentNum : mSmallCardCommentNum;
        cardItemBinder.label = isBigCard ? mBigCardLabel : mSmallCardLabel;
        cardItemBinder.layout = isBigCard ? mBigCardLayout : mSmallCardLayout;
        cardItemBinder.postPraise = isBigCard ? mBigCardPostPraise : mSmallCardPostPraise;
        cardItemBinder.info = isBigCard ? mBigCardInfo : mSmallCardInfo;

        cardItemBinder.flowView=flowView;
        // The binder receives both flags, so it knows about the no-image case as well as the
        // big-card choice.
        cardItemBinder.bind(listContObject, isBigCard, isNoImage);
        // The image is shown only when the item has an image and CommonUtils.canShowImage allows
        // it for this view; otherwise it is GONE.
        cardItemBinder.image.setVisibility(
                !(isNoImage) && CommonUtils.canShowImage(cardItemBinder.image) ? View.VISIBLE
                        : View.GONE);

        ListContObject hotSparker = listContObject.getHotSparker();
        // Despite its name, hasSparker is true when the row must be hidden: hideHot is set, there
        // is no hot sparker, or its content id is empty.
        boolean hasSparker = hideHot || hotSparker == null || TextUtils.isEmpty(
                hotSparker.getContId());
        mSparkerCardLayout.setVisibility(hasSparker ? View.GONE : View.VISIBLE);
        // The tag is written even when hotSparker is null, so a recycled holder never keeps the
        // previous item's data.
        mSparkerCardLayout.setTag(hotSparker);

        // Set visible on every bind; it only shows when its parent row does.
        mSparkerOneLine.setVisibility(View.VISIBLE);

        if (!hasSparker) {
            // Stored in a field so the pre-draw listener below can read it when it runs, after
            // bind has returned.
            sparkerTitle = hotSparker.getName();
            mSparkerCardTitle.setText(sparkerTitle);
            if (CommonUtils.hasVideo(hotSparker.getHaveVideo())) {
                // The title's line layout is only known after measuring, so the icon is added in a
                // one-shot pre-draw listener rather than right away.
                mSparkerCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first, so this runs once per registration even if drawing is
                        // cancelled below.
                        mSparkerCardTitle.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        final Layout layout = mSparkerCardTitle.getLayout();
                        int maxLines = mSparkerCardTitle.getMaxLines();
                        // With no layout yet, returning false cancels this draw pass. Because the
                        // listener was already removed, the plain title set above stays as it is.
                        if (layout != null) {
                            int lineCount = mSparkerCardTitle.getMaxLines();
                            // Budget is maxLines times the line width. Example: 2 lines of 600 px
                            // gives 1200; an icon 40 px wide plus 50 leaves 1110.
                            int spaceWidth = maxLines * layout.getWidth();
                            TextPaint paint = mSparkerCardTitle.getPaint();
                            Paint.FontMetricsInt textPaint = paint.getFontMetricsInt();
                            android.text.style.IconImageSpan iconImageSpan =
                                    new android.text.style.IconImageSpan(context,
                                            R.drawable.video_icon);
                            int iconWidth = 50 + iconImageSpan.getSize(paint, "", 0, 0, textPaint);
                            spaceWidth -= iconWidth;
                            // When the text fits in fewer lines than the maximum, one fewer line's
                            // trailing gap is subtracted below.
                            if (mSparkerCardTitle.getLineCount()
                                    < mSparkerCardTitle.getMaxLines()) {
                                lineCount--;
                            }
                            for (int j = 0; j < lineCount - 1; j++) {
                                spaceWidth -= layout.getWidth() - layout.getLineWidth(j);
                            }
                            // Cut at the end to fit the remaining width. preserveLength true keeps
                            // the result the same length as the title.
                            String ellipsizeStr = (String) TextUtils
                                    .ellipsize(sparkerTitle, paint, spaceWidth,
                                            TextUtils.TruncateAt.END, true, null);
                            // Two spaces are appended and the icon span covers only the second
                            // one. Example: "Abc" becomes "Abc  " with the icon on index 4,
                            // leaving index 3 as a gap before the icon.
                            SpannableString span = new SpannableString(ellipsizeStr + "  ");
                            span.setSpan(iconImageSpan, ellipsizeStr.length() + 1,
                                    ellipsizeStr.length() + 2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mSparkerCardTitle.setText(span);
                            // Redraws with the spanned text in place; returning true lets this
                            // draw pass go ahead.
                            mSparkerCardTitle.refreshDrawableState();
                            return true;
                        }

                        return false;
                    }

                });
            } else {
                mSparkerCardTitle.setText(sparkerTitle);
            }
            // Read state is looked up by content id: already-read titles get the grey 999999
            // style, unread ones the FF666666 colour.
            if (ReadMarkHistory.contains(hotSparker.getContId())) {
                BetterTextViewCompat.setTextAppearance(mSparkerCardTitle, R.style.SkinTextView_999999);
            } else {
                mSparkerCardTitle
                        .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
            }
        }

        ListContObject hotGovInfo = listContObject.getHotGovInfo();
        // Same rule as hasSparker: true means the politics row is hidden.
        boolean hasGovInfo =
                hideHot || hotGovInfo == null || TextUtils.isEmpty(hotGovInfo.getContId());
        mPoliticsCardLayout.setVisibility(hasGovInfo ? View.GONE : View.VISIBLE);
        mPoliticsCardLayout.setTag(hotGovInfo);
        mPoliticsOneLine.setVisibility(View.VISIBLE);

        if (!hasGovInfo) {
            politicsTitle = hotGovInfo.getName();
            mPoliticsCardTitle.setText(politicsTitle);
            // Same width calculation and icon placement as the sparker title, applied to
            // politicsTitle.
            if (CommonUtils.hasVideo(hotGovInfo.getHaveVideo())) {
                mPoliticsCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mPoliticsCardTitle.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        final Layout layout = mPoliticsCardTitle.getLayout();
                        int maxLines = mPoliticsCardTitle.getMaxLines();
                        if (layout != null) {
                            int lineCount = mPoliticsCardTitle.getMaxLines();
                            int spaceWidth = maxLines * layout.getWidth();
                            TextPaint paint = mPoliticsCardTitle.getPaint();
                            Paint.FontMetricsInt textPaint = paint.getFontMetricsInt();
                            android.text.style.IconImageSpan iconImageSpan =
                                    new android.text.style.IconImageSpan(context,
                                            R.drawable.video_icon);
                            int iconWidth = 50 + iconImageSpan.getSize(paint, "", 0, 0, textPaint);
                            spaceWidth -= iconWidth;
                            if (mPoliticsCardTitle.getLineCount()
                                    < mPoliticsCardTitle.getMaxLines()) {
                                lineCount--;
                            }
                            for (int j = 0; j < lineCount - 1; j++) {
                                spaceWidth -= layout.getWidth() - layout.getLineWidth(j);
                            }
                            String ellipsizeStr = (String) TextUtils
                                    .ellipsize(politicsTitle, paint, spaceWidth,
                                            TextUtils.TruncateAt.END, true, null);
                            SpannableString span = new SpannableString(ellipsizeStr + "  ");
                            span.setSpan(iconImageSpan, ellipsizeStr.length() + 1,
                                    ellipsizeStr.length() + 2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mPoliticsCardTitle.setText(span);
                            mPoliticsCardTitle.refreshDrawableState();
                            return true;
                        }
                        return false;
                    }

                });
            } else {
                mPoliticsCardTitle.setText(politicsTitle);
            }
            // Read state for this row is also keyed by the gov-info item's content id.
            if (ReadMarkHistory.contains(hotGovInfo.getContId())) {
                BetterTextViewCompat.setTextAppearance(mPoliticsCardTitle, R.style.SkinTextView_999999);
            } else {
                mPoliticsCardTitle.setTextColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
            }
        }

        final TopicInfo hotTopic = listContObject.getHotTopic();
        // Topics are checked by topic id rather than content id; true means the row is hidden.
        boolean hasTopic = hideHot || hotTopic == null || TextUtils.isEmpty(hotTopic.getTopicId());
        mTopicCardLayout.setVisibility(hasTopic ? View.GONE : View.VISIBLE);
        mTopicCardLayout.setTag(hotTopic);
        mTopicOneLine.setVisibility(View.VISIBLE);

        if (!hasTopic) {
            topicTitle = hotTopic.getTitle();
            mTopicCardTitle.setText(topicTitle);
            // Same width calculation and icon placement as the sparker title, applied to
            // topicTitle.
            if (CommonUtils.hasVideo(hotTopic.getHaveVideo())) {
                mTopicCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mTopicCardTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                        final Layout layout = mTopicCardTitle.getLayout();
                        int maxLines = mTopicCardTitle.getMaxLines();
                        if (layout != null) {
                            int lineCount = mTopicCardTitle.getMaxLines();
                            int spaceWidth = maxLines * layout.getWidth();
                            TextPaint paint = mTopicCardTitle.getPaint();
                            Paint.FontMetricsInt textPaint = paint.getFontMetricsInt();
                            android.text.style.IconImageSpan iconImageSpan =
                                    new android.text.style.IconImageSpan(context,
                                            R.drawable.video_icon);
                            int iconWidth = 50 + iconImageSpan.getSize(paint, "", 0, 0, textPaint);
                            spaceWidth -= iconWidth;
                            if (mTopicCardTitle.getLineCount() < mTopicCardTitle.getMaxLines()) {
                                lineCount--;
                            }
                            for (int j = 0; j < lineCount - 1; j++) {
                                spaceWidth -= layout.getWidth() - layout.getLineWidth(j);
                            }
                            String ellipsizeStr = (String) TextUtils
                                    .ellipsize(topicTitle, paint, spaceWidth, TextUtils.TruncateAt.END, true,
                                            null);
                            SpannableString span = new SpannableString(ellipsizeStr + "  ");
                            span.setSpan(iconImageSpan, ellipsizeStr.length() + 1,
                                    ellipsizeStr.length() + 2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mTopicCardTitle.setText(span);
                            mTopicCardTitle.refreshDrawableState();
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                mTopicCardTitle.setText(topicTitle);
            }
            // Topics are marked read by topic id, which matches what onTopicClick writes.
            if (ReadMarkHistory.contains(hotTopic.getTopicId())) {
                BetterTextViewCompat.setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
            } else {
                mTopicCardTitle
                        .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
            }
        }

        // True only when all three hot rows are hidden.
        boolean noHotTopic = hasSparker && hasGovInfo && hasTopic;


        mMountLayout.setVisibility(noHotTopic ? View.GONE : View.VISIBLE);

        // Example: one hot row shown with noTopMargin false shows the top margin. With no hot
        // rows, both margins hide and mOneLine shows unless noBottomMargin is true.
        mCardTopMargin.setVisibility(!noHotTopic && !noTopMargin ? View.VISIBLE : View.GONE);
        mCardBottomMargin
                .setVisibility(!noHotTopic && !noBottomMargin ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility(
                noHotTopic && !noBottomMargin ? View.VISIBLE : View.GONE);

        // 强制设置成无热点
        if (hideHot) {
            // Overrides the results above. Each hot flag is already true under hideHot, so this
            // ensures the separator shows even when noBottomMargin is set.
            mMountLayout.setVisibility(View.GONE);
            mCardTopMargin.setVisibility(View.GONE);
            mCardBottomMargin.setVisibility(View.GONE);
            mOneLine.setVisibility(
                    View.VISIBLE);
        }

        return cardItemBinder;
    }

    /**
     * Read by the pre-draw listeners when they run; a later bind before the draw would replace
     * these values.
     */
    protected String topicTitle, sparkerTitle, politicsTitle;
    @BindView(R.id.big_card_title)
    public TextView mBigCardTitle;
    @BindView(R.id.big_card_node)
    public TextView mBigCardNode;
    @BindView(R.id.big_card_time)
    public TextView mBigCardTime;
    @BindView(R.id.big_card_comment_num)
    public TextView mBigCardCommentNum;

    @BindView(R.id.small_card_title)
    public TextView mSmallCardTitle;
    @BindView(R.id.small_card_node)
    public TextView mSmallCardNode;
    @BindView(R.id.small_card_time)
    public TextView mSmallCardTime;
    @BindView(R.id.small_card_comment_num)
    public TextView mSmallCardCommentNum;

    /**
     * Opens the main card. It guards against repeated taps, builds the playlist, tracks the click,
     * then opens the item carried by the clicked view's tag.
     */
    @OnClick
    protected void onCardLayoutClick(View view) {
        // Repeated taps are detected per view id; a repeat returns before any tracking or
        // navigation.
        if (ClickGuard.isRepeatedClick(view.getId())) {
            return;
        }

        // The playlist is built from the list and item stored by the last bind, not from the
        // view's tag.
        GlobalAudioManager.buildPlaylist(contList, contObject);
        EventTracker.trackClick(contObject);

        // The clicked view's tag is cast to ListContObject, so any view routed here must carry
        // one.
        ListContObject listContObject = (ListContObject) view.getTag();
        // Records whether the flow view is visible at the moment of the click.
        listContObject.setFlowShow(flowView.getVisibility()==View.VISIBLE);
        PageJumper.openCont(listContObject);

        ReadMarkHistory.markRead(listContObject.getContId());
        // Both title views are greyed, whichever card is showing, so the hidden twin already
        // matches if the card size changes.
        BetterTextViewCompat.setTextAppearance(mBigCardTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(mSmallCardTitle, R.style.SkinTextView_999999);
    }

    /**
     * Only reachable while the sparker row is visible, and bind shows it only when its tag holds
     * an item with a non-empty content id.
     */
    @OnClick
    void onSparkerClick(View view) {
        if (ClickGuard.isRepeatedClick(view.getId())) {
            return;
        }

        ListContObject object = (ListContObject) view.getTag();
        // The click is tracked with the main card's item from the last bind, and then the sparker
        // item from the tag is opened.
        EventTracker.trackClick(contObject);
        PageJumper.openCont(object);
        ReadMarkHistory.markRead(object.getContId());
        BetterTextViewCompat.setTextAppearance(mSparkerCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onTopicClick(View view) {
        if (ClickGuard.isRepeatedClick(view.getId())) {
            return;
        }

        // Tag written by bind; it is non-null whenever the topic row is visible.
        TopicInfo topicInfo = (TopicInfo) view.getTag();
        // The tracking source is cleared before this click is recorded.
        EventTracker.setSource("");
        EventTracker.trackClick(contObject);
        // The topic page is opened together with the main card's item.
        PageJumper.openTopic(topicInfo, contObject);
        ReadMarkHistory.markRead(topicInfo.getTopicId());
        BetterTextViewCompat.setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onPoliticsClick(View view) {
        if (ClickGuard.isRepeatedClick(view.getId())) {
            return;
        }

        // Same flow as onSparkerClick, using the gov-info item stored on the politics row.
        ListContObject object = (ListContObject) view.getTag();
        EventTracker.trackClick(contObject);
        PageJumper.openCont(object);
        ReadMarkHistory.markRead(object.getContId());
        BetterTextViewCompat.setTextAppearance(mPoliticsCardTitle, R.style.SkinTextView_999999);
    }

    /**
     * If the item belongs to the node already shown on this page, posts a NodeEvent on the default
     * EventBus instead of opening anything; otherwise opens the node from the tag.
     */
    @OnClick
    void onNodeClick(View view) {
        if (ClickGuard.isRepeatedClick(view.getId())) {
            return;
        }
        EventTracker.trackClick(this.contObject);
        EventTracker.setSource("");
        // TextUtils.equals treats two null ids as equal. contObject.getNodeInfo() is dereferenced
        // here, so the item needs node info when this is tapped.
        if (TextUtils.equals(nodeObject.getNodeId(),
                contObject.getNodeInfo().getNodeId())) {
            EventBus.getDefault().post(new NodeEvent(nodeObject));
        } else {
            PageJumper.openNode((ListContObject) view.getTag());
        }
    }

    /**
     * Both are set by bind and read by the click handlers; they are null until the first bind.
     */
    protected ArrayList<ListContObject> contList;
    protected ListContObject contObject;
}
