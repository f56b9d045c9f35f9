/*
 * Holds one related-content row in a RecyclerView and shows an item as either a big card or a
 * small card, with an optional highlighted-comment strip beneath it. bindData stores the item and
 * the page key, picks which of the two mirrored view sets to show, and passes the chosen views to
 * a CardItemBinder, which it returns. Click handlers, wired by the companion view binding, read
 * the stored item and page key, so bindData must run before any click. A card click opens the item
 * and marks it read, a node click opens the item's node, and the comment strip opens the item at
 * its comments.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.relate;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

/**
 * Most views below exist twice, once under a big_card id and once under a small_card id, and
 * bindData picks one set per item.
 */
public class NormRelateCommonViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_data_flow)
    public View flowView;

    /**
     * The item from the latest bindData call; the click handlers track it and the comment handler
     * clones it, so it stays null until the first bind.
     */
    protected ListContObject mContObject;
    @BindView(R.id.big_card_ad_mark)
    public ImageView mBigCardAdMark;
    @BindView(R.id.big_card_comment_icon)
    public ImageView mBigCardCommentIcon;
    @BindView(R.id.big_card_comment_num)
    public TextView mBigCardCommentNum;
    @BindView(R.id.big_card_image)
    public ImageView mBigCardImage;
    @BindView(R.id.big_card_image_living_mark)
    public LinearLayout mBigCardImageLivingMark;
    @BindView(R.id.big_card_image_record_mark)
    public LinearLayout mBigCardImageRecordMark;
    @BindView(R.id.big_card_image_set_mark)
    public LinearLayout mBigCardImageSetMark;
    @BindView(R.id.big_card_info)
    public ViewGroup mBigCardInfo;
    @BindView(R.id.big_card_label)
    public CornerLabelTextView mBigCardLabel;
    @BindView(R.id.big_card_layout)
    public ConstraintLayout mBigCardLayout;
    @BindView(R.id.big_card_living_txt)
    public TextView mBigCardLivingTxt;
    @BindView(R.id.big_card_node)
    public TextView mBigCardNode;
    @BindView(R.id.big_card_post_praise)
    public PostPraiseView mBigCardPostPraise;
    @BindView(R.id.big_card_record_time)
    public TextView mBigCardRecordTime;
    @BindView(R.id.big_card_red_point)
    public ImageView mBigCardRedPoint;
    @BindView(R.id.big_card_set_num)
    public TextView mBigCardSetNum;
    @BindView(R.id.big_card_time)
    public TextView mBigCardTime;
    @BindView(R.id.big_card_title)
    public TextView mBigCardTitle;
    @BindView(R.id.big_card_videos_mark)
    public LinearLayout mBigCardVideosMark;
    @BindView(R.id.big_card_videos_num)
    public TextView mBigCardVideosNum;
    @BindView(R.id.big_card_water_mark_layout)
    public FrameLayout mBigCardWaterMarkLayout;
    @BindView(R.id.card_layout)
    public LinearLayout mCardLayout;
    @BindView(R.id.card_top_space)
    public View mCardTopSpace;
    @BindView(R.id.mount_layout)
    public LinearLayout mMountLayout;
    @BindView(R.id.one_line)
    public View mOneLine;
    @BindView(R.id.small_card_ad_mark)
    public ImageView mSmallCardAdMark;
    @BindView(R.id.small_card_comment_icon)
    public ImageView mSmallCardCommentIcon;
    @BindView(R.id.small_card_comment_num)
    public TextView mSmallCardCommentNum;
    @BindView(R.id.small_card_image)
    public ImageView mSmallCardImage;
    @BindView(R.id.small_card_image_living_mark)
    public LinearLayout mSmallCardImageLivingMark;
    @BindView(R.id.small_card_image_record_mark)
    public LinearLayout mSmallCardImageRecordMark;
    @BindView(R.id.small_card_image_set_mark)
    public LinearLayout mSmallCardImageSetMark;
    @BindView(R.id.small_card_info)
    public ViewGroup mSmallCardInfo;
    @BindView(R.id.small_card_label)
    public CornerLabelTextView mSmallCardLabel;
    @BindView(R.id.small_card_layout)
    public ConstraintLayout mSmallCardLayout;
    @BindView(R.id.small_card_living_txt)
    public TextView mSmallCardLivingTxt;
    @BindView(R.id.small_card_node)
    public TextView mSmallCardNode;
    @BindView(R.id.small_card_post_praise)
    public PostPraiseView mSmallCardPostPraise;
    @BindView(R.id.small_card_record_time)
    public TextView mSmallCardRecordTime;
    @BindView(R.id.small_card_red_point)
    public ImageView mSmallCardRedPoint;
    @BindView(R.id.small_card_set_num)
    public TextView mSmallCardSetNum;
    @BindView(R.id.small_card_time)
    public TextView mSmallCardTime;
    @BindView(R.id.small_card_title)
    public TextView mSmallCardTitle;
    @BindView(R.id.small_card_videos_mark)
    public LinearLayout mSmallCardVideosMark;
    @BindView(R.id.small_card_videos_num)
    public TextView mSmallCardVideosNum;
    @BindView(R.id.small_card_water_mark_layout)
    public FrameLayout mSmallCardWaterMarkLayout;
    @BindView(R.id.wonderful_comment_card_comment)
    public TextView mWonderfulCommentCardComment;
    @BindView(R.id.wonderful_comment_card_layout)
    public LinearLayout mWonderfulCommentCardLayout;
    @BindView(R.id.wonderful_comment_card_user_name)
    public TextView mWonderfulCommentCardUserName;

    /**
     * Page key from the latest bindData call, used to look up the cached page log when a card is
     * clicked.
     */
    protected String mPageKey;

    public NormRelateCommonViewHolder(View view) {
        super(view);
        // Fills every @BindView field from the inflated row; the click handlers are attached by
        // the generated view binding.
        ButterKnife.bind(this, view);
    }

    /**
     * Handles clicks on either card layout; the item opened comes from the clicked view's tag,
     * while tracking uses mContObject.
     */
    @OnClick
    protected void onCardLayoutClick(View view) {
        // Repeated taps on the same view id that ClickGuard reports as fast are ignored before
        // anything is tracked or opened.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackContClick(this.mContObject);
        ListContObject listContObject = (ListContObject) view.getTag();
        // Records on the item whether the data-flow view is visible right now (0 is View.VISIBLE)
        // before the item is opened.
        listContObject.setFlowShow(this.flowView.getVisibility() == 0);
        // Depends on mPageKey from bindData; the page info is set before openCont so that the
        // opened page receives it.
        listContObject.setPageInfo(PageLogCache.getCachedLog(this.mPageKey).getPageInfo());
        PageJumper.openCont(listContObject);
        // Marks the item read by its content id after opening it.
        ReadMarkHistory.markRead(listContObject.getContId());
        // Both titles are greyed, not only the one on screen, so the row looks read whichever
        // layout is showing.
        BetterTextViewCompat.setTextAppearance(this.mBigCardTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(this.mSmallCardTitle, R.style.SkinTextView_999999);
    }

    /**
     * Shared by the big and small node labels; opens the node of the item tagged on the clicked
     * view.
     */
    @OnClick
    void onNodeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackContClick(this.mContObject);
        EventTracker.trackEvent("");
        PageJumper.openNode((ListContObject) view.getTag());
    }

    @OnClick
    void onWonderfulCommentCardClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackEvent("");
        // The comment flag is set on the clone instead of on mContObject itself, and the clone is
        // what gets opened.
        ListContObject clone = this.mContObject.clone();
        clone.setToComment(true);
        PageJumper.openCont(clone);
    }

    /**
     * Binds one item to this row and returns the CardItemBinder built for it.
     */
    public CardItemBinder bindData(ListContObject listContObject, String pageKey) {
        this.mPageKey = pageKey;
        // The top space is shown on every bind, whatever the item.
        this.mCardTopSpace.setVisibility(0);
        boolean bigStyle = CommonUtils.isBigStyle(listContObject);
        // Either style shows the big card layout, otherwise the small one
        boolean bigCard = bigStyle || CommonUtils.isBigImage(listContObject);
        this.mContObject = listContObject;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, a big-image item with
        // bigStyle false still gives bigCard true, so the big layout shows and the small one is
        // gone.
        this.mBigCardLayout.setVisibility(bigCard ? 0 : 8);
        ViewGroup.LayoutParams layoutParams = this.mBigCardLayout.getLayoutParams();
        // Height -2 is WRAP_CONTENT; the hidden layout also gets height 0 together with GONE, so
        // it takes no space.
        layoutParams.height = bigCard ? -2 : 0;
        this.mBigCardLayout.setLayoutParams(layoutParams);
        this.mSmallCardLayout.setVisibility(bigCard ? 8 : 0);
        ViewGroup.LayoutParams layoutParams2 = this.mSmallCardLayout.getLayoutParams();
        layoutParams2.height = bigCard ? 0 : -2;
        this.mSmallCardLayout.setLayoutParams(layoutParams2);
        // A new binder on each bind, filled with whichever of the mirrored view sets bigCard
        // chose.
        CardItemBinder cardItemBinder = new CardItemBinder();
        cardItemBinder.image = bigCard ? this.mBigCardImage : this.mSmallCardImage;
        cardItemBinder.waterMarkLayout = bigCard ? this.mBigCardWaterMarkLayout : this.mSmallCardWaterMarkLayout;
        cardItemBinder.livingTxt = bigCard ? this.mBigCardLivingTxt : this.mSmallCardLivingTxt;
        cardItemBinder.redPoint = bigCard ? this.mBigCardRedPoint : this.mSmallCardRedPoint;
        cardItemBinder.imageLivingMark = bigCard ? this.mBigCardImageLivingMark : this.mSmallCardImageLivingMark;
        cardItemBinder.recordTime = bigCard ? this.mBigCardRecordTime : this.mSmallCardRecordTime;
        cardItemBinder.imageRecordMark = bigCard ? this.mBigCardImageRecordMark : this.mSmallCardImageRecordMark;
        cardItemBinder.setNum = bigCard ? this.mBigCardSetNum : this.mSmallCardSetNum;
        cardItemBinder.videosMark = bigCard ? this.mBigCardVideosMark : this.mSmallCardVideosMark;
        cardItemBinder.videosNum = bigCard ? this.mBigCardVideosNum : this.mSmallCardVideosNum;
        cardItemBinder.imageSetMark = bigCard ? this.mBigCardImageSetMark : this.mSmallCardImageSetMark;
        cardItemBinder.adMark = bigCard ? this.mBigCardAdMark : this.mSmallCardAdMark;
        cardItemBinder.title = bigCard ? this.mBigCardTitle : this.mSmallCardTitle;
        cardItemBinder.node = bigCard ? this.mBigCardNode : this.mSmallCardNode;
        cardItemBinder.time = bigCard ? this.mBigCardTime : this.mSmallCardTime;
        cardItemBinder.commentIcon = bigCard ? this.mBigCardCommentIcon : this.mSmallCardCommentIcon;
        cardItemBinder.commentNum = bigCard ? this.mBigCardCommentNum : this.mSmallCardCommentNum;
        cardItemBinder.label = bigCard ? this.mBigCardLabel : this.mSmallCardLabel;
        cardItemBinder.cardLayout = bigCard ? this.mBigCardLayout : this.mSmallCardLayout;
        cardItemBinder.postPraise = bigCard ? this.mBigCardPostPraise : this.mSmallCardPostPraise;
        cardItemBinder.info = bigCard ? this.mBigCardInfo : this.mSmallCardInfo;
        // flowView has no big or small variant and is shared by both layouts.
        cardItemBinder.flowView = this.flowView;
        // bigCard chooses the layout, while bigStyle is passed separately, because a big-image
        // item uses the big layout without being big style.
        cardItemBinder.bind(listContObject, bigCard, bigStyle);
        // Runs after bind, so it decides the image's final visibility: when bigStyle is true the
        // image is always gone, otherwise it follows shouldShowMark.
        cardItemBinder.image.setVisibility(!bigStyle && CommonUtils.shouldShowMark(cardItemBinder.image) ? 0 : 8);
        ArrayList<ListContObject> wonderfulComments = listContObject.getWonderfulComments();
        // A null list and an empty list both count as having no comments.
        boolean noComments = wonderfulComments == null || wonderfulComments.size() <= 0;
        if (!noComments) {
            this.mWonderfulCommentCardLayout.setVisibility(0);
            // Only the first comment is shown, however many the list holds; its user's name goes
            // into the name view.
            this.mWonderfulCommentCardUserName.setText(wonderfulComments.get(0).getUserInfo().getSname() + "");
            this.mWonderfulCommentCardComment.setText(wonderfulComments.get(0).getContent());
        } else {
            this.mWonderfulCommentCardLayout.setVisibility(8);
        }
        // The mount layout follows the same flag as the comment card, so the two show or hide
        // together.
        this.mMountLayout.setVisibility(noComments ? 8 : 0);
        // The divider line is shown on every bind, whatever the item.
        this.mOneLine.setVisibility(0);
        return cardItemBinder;
    }
}
