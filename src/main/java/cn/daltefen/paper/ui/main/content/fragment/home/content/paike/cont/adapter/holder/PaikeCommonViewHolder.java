/*
 * Binds one feed card row. The row holds both a big and a small card layout plus an optional topic
 * block. bindCard shows exactly one of the two layouts and routes its views into a
 * CardViewBinding, which fills them from the item; that binding is returned to the caller.
 * bindCard also stores the item and its list for the click handlers. Each handler first drops taps
 * that ClickGuard flags as too fast, then takes its target from the tapped view's tag. Topics with
 * video get a one-time pre-draw pass that ellipsizes the title so a trailing video icon fits.
 * flowView's visibility is settled last, and a card tap copies it into the item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.loader.ImageLoader;
import cn.daltefen.paper.netview.NetChangeHelper;
import cn.daltefen.paper.netview.ViewVisibilityProxy;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class PaikeCommonViewHolder extends RecyclerView.ViewHolder{

    /**
     * ButterKnife injects these fields in the constructor. The big_ and small_ fields come in
     * matching pairs, so bindCard can route either set into the same CardViewBinding slots.
     */
    @BindView(R.id.big_card_layout)
    public ViewGroup mBigCardLayout;
    @BindView(R.id.small_card_layout)
    public ViewGroup mSmallCardLayout;
    @BindView(R.id.big_user_info_container)
    public ViewGroup mBigUserInfoContainer;
    @BindView(R.id.big_card_user_icon)
    public ImageView mBigCardUserIcon;
    @BindView(R.id.big_card_user_icon_vip)
    public ImageView mBigCardUserIconVip;
    @BindView(R.id.big_card_post_praise)
    public PostPraiseView mBigCardPostPraise;
    @BindView(R.id.big_card_user_name)
    public TextView mBigCardUserName;
    @BindView(R.id.big_card_title)
    public TextView mBigCardTitle;
    @BindView(R.id.big_card_title2)
    public TextView mBigCardTitle2;
    @BindView(R.id.big_card_summary)
    public TextView mBigCardSummary;
    @BindView(R.id.big_card_time)
    public TextView mBigCardTime;
    @BindView(R.id.big_card_node)
    public TextView mBigCardNode;
    @BindView(R.id.big_card_image)
    public ImageView mBigCardImage;
    @BindView(R.id.big_card_water_mark_layout)
    public FrameLayout mBigCardWaterMarkLayout;
    @BindView(R.id.big_card_living_txt)
    public TextView mBigCardLivingTxt;
    @BindView(R.id.big_card_record_time)
    public TextView mBigCardRecordTime;
    @BindView(R.id.big_card_image_living_mark)
    public LinearLayout mBigCardImageLivingMark;
    @BindView(R.id.big_card_image_record_mark)
    public LinearLayout mBigCardImageRecordMark;
    @BindView(R.id.big_card_time2)
    public TextView mBigCardTime2;
    @BindView(R.id.big_card_set_num)
    public TextView mBigCardSetNum;
    @BindView(R.id.big_card_image_set_mark)
    public LinearLayout mBigCardImageSetMark;
    @BindView(R.id.big_card_red_point)
    public ImageView mBigCardRedPoint;
    @BindView(R.id.big_card_videos_mark)
    public LinearLayout mBigCardVideosMark;
    @BindView(R.id.big_card_videos_num)
    public TextView mBigCardVideosNum;
    @BindView(R.id.big_card_ad_mark)
    public ImageView mBigCardAdMark;
    @BindView(R.id.big_card_comment_icon)
    public ImageView mBigCardCommentIcon;
    @BindView(R.id.big_card_comment_num)
    public TextView mBigCardCommentNum;
    @BindView(R.id.small_user_info_container)
    public ViewGroup mSmallUserInfoContainer;
    @BindView(R.id.small_card_user_icon)
    public ImageView mSmallCardUserIcon;
    @BindView(R.id.small_card_user_icon_vip)
    public ImageView mSmallCardUserIconVip;
    @BindView(R.id.small_card_post_praise)
    public PostPraiseView mSmallCardPostPraise;
    @BindView(R.id.small_card_user_name)
    public TextView mSmallCardUserName;
    @BindView(R.id.small_card_title)
    public TextView mSmallCardTitle;
    @BindView(R.id.small_card_time)
    public TextView mSmallCardTime;
    @BindView(R.id.small_card_node)
    public TextView mSmallCardNode;
    @BindView(R.id.small_card_image)
    public ImageView mSmallCardImage;
    @BindView(R.id.small_card_water_mark_layout)
    public FrameLayout mSmallCardWaterMarkLayout;
    @BindView(R.id.small_card_living_txt)
    public TextView mSmallCardLivingTxt;
    @BindView(R.id.small_card_record_time)
    public TextView mSmallCardRecordTime;
    @BindView(R.id.small_card_image_living_mark)
    public LinearLayout mSmallCardImageLivingMark;
    @BindView(R.id.small_card_image_record_mark)
    public LinearLayout mSmallCardImageRecordMark;
    @BindView(R.id.small_card_time2)
    public TextView mSmallCardTime2;
    @BindView(R.id.small_card_set_num)
    public TextView mSmallCardSetNum;
    @BindView(R.id.small_card_image_set_mark)
    public LinearLayout mSmallCardImageSetMark;
    @BindView(R.id.small_card_red_point)
    public ImageView mSmallCardRedPoint;
    @BindView(R.id.small_card_videos_mark)
    public LinearLayout mSmallCardVideosMark;
    @BindView(R.id.small_card_videos_num)
    public TextView mSmallCardVideosNum;
    @BindView(R.id.small_card_ad_mark)
    public ImageView mSmallCardAdMark;
    @BindView(R.id.small_card_comment_icon)
    public ImageView mSmallCardCommentIcon;
    @BindView(R.id.small_card_comment_num)
    public TextView mSmallCardCommentNum;
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_layout)
    public LinearLayout mCardLayout;
    @BindView(R.id.card_top_space)
    public View mCardTopSpace;
    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;
    @BindView(R.id.one_line)
    public View mOneLine;

    /**
     * These views make up the topic block above the card. They are shown only when the bound item
     * has a hot topic with a non-empty id.
     */
    @BindView(R.id.topic_card_layout)
    public LinearLayout mTopicCardLayout;
    @BindView(R.id.topic_card_title)
    public TextView mTopicCardTitle;
    @BindView(R.id.topic_card_label)
    public TextView mTopicCardLabel;
    @BindView(R.id.big_card_label)
    public CornerLabelTextView mBigCardLabel;
    @BindView(R.id.small_card_label)
    public CornerLabelTextView mSmallCardLabel;
    @BindView(R.id.big_card_info_container)
    public ViewGroup mBigCardInfoContainer;
    @BindView(R.id.small_card_info_container)
    public ViewGroup mSmallCardInfoContainer;
    @BindView(R.id.mount_layout)
    public LinearLayout mMountLayout;
    @BindView(R.id.topic_one_line)
    public View mTopicOneLine;
    /**
     * Its visibility is decided at the end of bindCard for each item, and onCardLayoutClick reads
     * it at tap time.
     */
    @BindView(R.id.layout_data_flow)
    public View flowView;

    /**
     * Holds the title from the latest bind that had a topic. The pre-draw listener reads this
     * field, not a local, when it ellipsizes.
     */
    protected String topicTitle;
    protected NodeObject nodeInfo;
    /**
     * contList and contObject keep the most recently bound list and item. contList becomes the
     * audio playlist on a card tap, and contObject is passed along when a topic is opened.
     */
    protected ArrayList<ListContObject> contList;
    protected ListContObject contObject;

    /**
     * Injection happens once per holder. A recycled holder keeps the same views and is refreshed
     * only through bindCard.
     */
    public PaikeCommonViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The tapped item comes from the view's tag; this local shadows the contObject field. The
     * steps run in order: the playlist and tracking use the item, its flow flag is set, the page
     * opens and the item is marked read. Finally, the title views are restyled directly so the
     * read look shows without a rebind.
     */
    @OnClick
    protected void onCardLayoutClick(View view) {
        // A tap ClickGuard reports as too fast for this view id returns before anything is opened
        // or tracked.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ListContObject contObject = (ListContObject) view.getTag();
        GlobalAudioManager.buildPlaylist(contList, contObject);
        EventTracker.trackCardClick(contObject);
        // Records whether flowView was showing at tap time; bindCard decides that visibility per
        // item.
        contObject.setFlowShow(flowView.getVisibility() == View.VISIBLE);
        PageJumper.openCont(contObject);
        ReadMarkHistory.markRead(contObject.getContId());
        // All three title views get the read style, whichever layout is showing; the hidden ones
        // change as well.
        BetterTextViewCompat.setTextAppearance(mBigCardTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(mBigCardTitle2, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(mSmallCardTitle, R.style.SkinTextView_999999);
    }

    @OnClick
    void onNodeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Media authors are checked first, when author info exists. Media authors and
        // author nodes open the author page; anything else opens the node page by node id.
        ListContObject contList = (ListContObject) view.getTag();
        // isAuthorNode is evaluated even when the media check wins; it only decides the second
        // branch.
        boolean isNodeInfo = CommonUtils.isAuthorNode(contList.getNodeInfo());
        if (contList.getAuthorInfo() != null && CommonUtils.isMedia(contList.getAuthorInfo().getIsMedia())) {
            PageJumper.openContAuthor(contList);
        } else if (isNodeInfo) {
            PageJumper.openContAuthor(contList);
        } else {
            // This branch is reached only when both checks fail, so getNodeInfo() must be non-null
            // here or the call throws.
            PageJumper.openNode(contList.getNodeInfo().getNodeId());
        }
    }

    @OnClick
    void onTopicClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The topic comes from the tapped view's tag; bindCard tags mTopicCardLayout with the hot
        // topic, or with null. contObject is the item from the most recent bind.
        PageJumper.openTopic((TopicInfo) view.getTag(), contObject);
    }

    @OnClick
    void onUserClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The tag must hold a UserInfo, or the cast throws ClassCastException.
        PageJumper.openUser((UserInfo) view.getTag());
    }

    /**
     * Same as the full overload with isTimeLineDetail false, which leaves the top spacing view
     * visible.
     */
    public CardViewBinding bindCard(ArrayList<ListContObject> list, ListContObject contObject, boolean showPraise, boolean showImage, boolean hideMargin, String chooseType, boolean youthModel, boolean hasTopic) {
        return bindCard(list, contObject, showPraise, showImage, hideMargin, chooseType, youthModel, hasTopic, false);
    }

    /**
     * Call this on every bind. A recycled holder keeps the previous item's visibilities, heights,
     * padding, tags and colours, and this method resets each of them. The order matters: layout
     * choice and sizing come first, then CardViewBinding.bind, then the topic block and margins,
     * and the flow decision comes last, because it reads the image visibility that bind set.
     */
    public CardViewBinding bindCard(ArrayList<ListContObject> list, @NonNull ListContObject listContObject, boolean showPraise, boolean showImage, boolean hideMargin, String chooseType, boolean youthModel, boolean hasTopic, boolean isTimeLineDetail) {
        nodeInfo = listContObject.getNodeInfo();
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }
        // 顶部15间距布局
        mCardTopSpace.setVisibility(isTimeLineDetail ? View.GONE : View.VISIBLE);
        // Precedence works like this. chooseType "2" forces the big card. "3" forces the small
        // card only when big cards are disabled globally. Any other value keeps isBigCard's
        // answer. onlyUseBigCard overrides all of these: chooseType "3" with big cards disabled
        // still shows big if the item is big-only.
        boolean onlyUseBigCard = CommonUtils.isOnlyBigCard(listContObject);
        boolean showBigCard = CommonUtils.isBigCard(listContObject);
        if (TextUtils.equals(chooseType, "2")) {
            showBigCard = true;
        } else if (TextUtils.equals(chooseType, "3")) {
            if (!CommonUtils.isBigCardEnabled()) {
                showBigCard = false;
            }
        }
        if (onlyUseBigCard) {
            showBigCard = true;
        }
        // The click handlers read these, and they keep pointing at this item until the next bind.
        contObject = listContObject;
        contList = list;
        // Both visibility and height are set for each layout. The hidden layout is GONE with
        // height 0, and the shown one returns to WRAP_CONTENT even if a previous bind had zeroed
        // it.
        mBigCardLayout.setVisibility(showBigCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigCardParams = mBigCardLayout.getLayoutParams();
        bigCardParams.height = showBigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        mBigCardLayout.setLayoutParams(bigCardParams);
        mSmallCardLayout.setVisibility(showBigCard ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallCardParams = mSmallCardLayout.getLayoutParams();
        smallCardParams.height = showBigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        mSmallCardLayout.setLayoutParams(smallCardParams);
        // hideMargin gives 30dp padding at top and bottom. Otherwise the top is 0 and the bottom
        // is 15dp. The sides are 15dp either way.
        if (hideMargin) {
            mCardLayout.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(30), SizeUtils.dp2px(15), SizeUtils.dp2px(30));
        } else {
            mCardLayout.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(0), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        }
        mCardLayout.refreshDrawableState();
        // Each slot takes the big or small counterpart. title2 and summary always come from the
        // big layout, because the small layout has no such views.
        CardViewBinding cardViewBinding = new CardViewBinding();
        // 用户信息栏
        cardViewBinding.userInfoContainer = showBigCard ? mBigUserInfoContainer : mSmallUserInfoContainer;
        cardViewBinding.userIcon = showBigCard ? mBigCardUserIcon : mSmallCardUserIcon;
        cardViewBinding.userIconVip = showBigCard ? mBigCardUserIconVip : mSmallCardUserIconVip;
        cardViewBinding.userName = showBigCard ? mBigCardUserName : mSmallCardUserName;
        cardViewBinding.cardImage = showBigCard ? mBigCardImage : mSmallCardImage;
        cardViewBinding.waterMarkLayout = showBigCard ? mBigCardWaterMarkLayout : mSmallCardWaterMarkLayout;
        cardViewBinding.livingTxt = showBigCard ? mBigCardLivingTxt : mSmallCardLivingTxt;
        cardViewBinding.redPoint = showBigCard ? mBigCardRedPoint : mSmallCardRedPoint;
        cardViewBinding.imageLivingMark = showBigCard ? mBigCardImageLivingMark : mSmallCardImageLivingMark;
        cardViewBinding.recordTime = showBigCard ? mBigCardRecordTime : mSmallCardRecordTime;
        cardViewBinding.imageRecordMark = showBigCard ? mBigCardImageRecordMark : mSmallCardImageRecordMark;
        cardViewBinding.setNum = showBigCard ? mBigCardSetNum : mSmallCardSetNum;
        cardViewBinding.imageSetMark = showBigCard ? mBigCardImageSetMark : mSmallCardImageSetMark;
        cardViewBinding.videosMark = showBigCard ? mBigCardVideosMark : mSmallCardVideosMark;
        cardViewBinding.videosNum = showBigCard ? mBigCardVideosNum : mSmallCardVideosNum;
        cardViewBinding.adMark = showBigCard ? mBigCardAdMark : mSmallCardAdMark;
        // 标题、作者信息、时间
        cardViewBinding.title = showBigCard ? mBigCardTitle : mSmallCardTitle;
        cardViewBinding.title2 = mBigCardTitle2;
        cardViewBinding.summary = mBigCardSummary;
        cardViewBinding.node = showBigCard ? mBigCardNode : mSmallCardNode;
        cardViewBinding.time = showBigCard ? mBigCardTime : mSmallCardTime;
        cardViewBinding.time2 = showBigCard ? mBigCardTime2 : mSmallCardTime2;
        cardViewBinding.cardLayout = showBigCard ? mBigCardLayout : mSmallCardLayout;
        cardViewBinding.postPraise = showBigCard ? mBigCardPostPraise : mSmallCardPostPraise;
        cardViewBinding.commentIcon = showBigCard ? mBigCardCommentIcon : mSmallCardCommentIcon;
        cardViewBinding.commentNum = showBigCard ? mBigCardCommentNum : mSmallCardCommentNum;
        // 标签
        cardViewBinding.label = showBigCard ? mBigCardLabel : mSmallCardLabel;
        // 标题下信息等
        cardViewBinding.infoContainer = showBigCard ? mBigCardInfoContainer : mSmallCardInfoContainer;

        cardViewBinding.bind(listContObject, showBigCard, false, showPraise, showImage, hideMargin, onlyUseBigCard);
        // 标签
        TopicInfo topicInfo = listContObject.getHotTopic();
        // A topic counts as present only if it exists and has a non-empty topic id; its title may
        // still be empty.
        boolean topicTitleEmpty = topicInfo == null || TextUtils.isEmpty(topicInfo.getTopicId());
        mTopicCardLayout.setVisibility(topicTitleEmpty ? View.GONE : View.VISIBLE);
        // The tag is set even to null, so onTopicClick sees the current topic. A pending pre-draw
        // listener from an earlier bind can also tell that the holder has moved on.
        mTopicCardLayout.setTag(topicInfo);
        if (!topicTitleEmpty) {
            topicTitle = topicInfo.getTitle();
            // The plain title is set first, so it stays if the pre-draw pass finds no layout or is
            // skipped.
            mTopicCardTitle.setText(topicTitle);
            if (CommonUtils.hasVideo(topicInfo.getHaveVideo())) {
                // Ellipsize the title so the trailing video icon still fits within the max lines
                mTopicCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed on its first call, so the pass runs at most once per bind.
                        mTopicCardTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The tag is compared by reference. If the holder was rebound before this
                        // draw, the newer bind's title is left untouched.
                        if (mTopicCardLayout.getTag() != topicInfo) {
                            return true;
                        }
                        Layout layout = mTopicCardTitle.getLayout();
                        int maxLines = mTopicCardTitle.getMaxLines();
                        // Before layout, getLayout() is null. In that case the plain title stays
                        // and returning false cancels only this draw pass; the listener is already
                        // removed.
                        if (layout != null) {
                            TextPaint textPaint = mTopicCardTitle.getPaint();
                            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                            android.text.style.IconImageSpan videoIconSpan = new android.text.style.IconImageSpan(itemView.getContext(), R.drawable.video_icon);
                            int iconSize = videoIconSpan.getSize(textPaint, "", 0, 0, fontMetrics);
                            // The width budget is the full text width across maxLines lines, minus
                            // the icon width and 50px of slack. For example, width 600, maxLines 2
                            // and an icon 40 wide give maxWidth 1200 and a starting budget of 1200
                            // - 90 = 1110.
                            int size = iconSize + 50;
                            int itemViewWidth = layout.getWidth();
                            int maxWidth = itemViewWidth * maxLines;
                            int ellipsisStartWidth = maxWidth - size;
                            int loopLine;
                            if (mTopicCardTitle.getLineCount() < mTopicCardTitle.getMaxLines()) {
                                loopLine = maxLines - 1;
                            } else {
                                loopLine = maxLines;
                            }
                            for (int i = 0; i < loopLine - 1; i++) {
                                ellipsisStartWidth = (int) (ellipsisStartWidth - (layout.getWidth() - layout.getLineWidth(i)));
                            }
                            // With preserveLength true, the result keeps the input's length and
                            // fills the cut characters after the ellipsis. For a String input, the
                            // cast to String holds.
                            String titleEllipsize = (String) TextUtils.ellipsize(topicTitle, textPaint, ellipsisStartWidth, TextUtils.TruncateAt.END, true, null);
                            SpannableString spannableString = new SpannableString(titleEllipsize + "  ");
                            // Two spaces are appended and the icon covers only the second, so one
                            // plain space separates text and icon. For example, a 10-character
                            // result has spaces at 10 and 11, with the icon on 11.
                            spannableString.setSpan(videoIconSpan, titleEllipsize.length() + 1, titleEllipsize.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mTopicCardTitle.setText(spannableString);
                            mTopicCardTitle.refreshDrawableState();
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                mTopicCardTitle.setText(topicTitle);
            }
            // A read topic gets the read style. An unread one gets the explicit unread colour,
            // which resets a recycled view that last showed a read topic.
            if (ReadMarkHistory.contains(topicInfo.getTopicId())) {
                BetterTextViewCompat.setTextAppearance(mTopicCardTitle, R.style.SkinTextView_999999);
            } else {
                mTopicCardTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
            }
        }
        // With a topic, the mount layout shows, the top margin shows unless youthModel is set, the
        // bottom margin shows unless hasTopic is set, and the one line is hidden. Without a topic,
        // the mount layout and both margins are hidden, and the one line shows only when hasTopic
        // is false.
        mMountLayout.setVisibility(topicTitleEmpty ? View.GONE : View.VISIBLE);
        mCardTopMargin.setVisibility(!topicTitleEmpty && !youthModel ? View.VISIBLE : View.GONE);
        mCardBottomMargin.setVisibility(!topicTitleEmpty && !hasTopic ? View.VISIBLE : View.GONE);
        mOneLine.setVisibility(topicTitleEmpty && !hasTopic ? View.VISIBLE : View.GONE);
        // All five conditions must hold: a video forward type, an image that CardViewBinding.bind
        // left visible, the big card, image auto-load enabled, and no hide-video flag. That is why
        // this runs after bind.
        boolean isFlowShow = CommonUtils.isVideoForwordType(listContObject.getForwordType()) && cardViewBinding.cardImage.getVisibility() == View.VISIBLE && showBigCard && CommonUtils.isImageAutoLoadEnabled() && !CommonUtils.isHideVideo(listContObject.getHideVideoFlag());
        flowView.setVisibility(isFlowShow ? View.VISIBLE : View.GONE);
        // 曝光logo
        NetChangeHelper.Builder.of(ViewVisibilityProxy.class).create(flowView).setDataFlowFromBean(listContObject).attachTo(flowView);
        return cardViewBinding;
    }
}
