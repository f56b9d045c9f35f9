/*
 * Binds one followed-channel content item into a row that holds both a big and a small card
 * variant plus an optional mount (topic) strip, and turns taps on them into navigation. The
 * constructor calls findViews once to cache every child view and wire the click listeners. For
 * each item the RecyclerView assigns, bindCard picks one variant, fills it through a CardBinding,
 * and stores the item and its list in currentObject and contList. The click handlers openCard and
 * openMount read that stored state, so they act on whichever item was bound last. Subclasses can
 * override isSpecialCard to force the big variant.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.CardBinding;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.util.cache.ReadMarkHistory;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.cache.ContListCache;

import java.util.ArrayList;

public class AttentionCommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * The list the bound item belongs to; openCard passes it together with currentObject to
     * ContListCache.record. It is null until bindCard runs.
     */
    protected ArrayList<ListContObject> contList;
    /**
     * Item from the latest bindCard call; null until the first bind.
     */
    protected ListContObject currentObject;
    /**
     * Optional: findViews may leave it null, so bindCard checks it before handing it the item.
     */
    public CardExposureVerticalLayout cardExposureLayout;

    public ImageView bigCardImage;
    public ImageView bigCardAdMark;
    public BaseWaterMarkView bigCardWaterMark;
    public TextView bigCardTitle;
    public ViewGroup bigCardInfo;
    public TextView bigCardNode;
    public PraiseTopicCardContentView bigCardPostPraise;
    public TextView bigCardTime;
    public TextView bigCardCommentNum;
    public CornerLabelTextView bigCardLabel;
    public ConstraintLayout bigCardLayout;

    public ImageView smallCardImage;
    public ImageView smallCardAdMark;
    public BaseWaterMarkView smallCardWaterMark;
    public TextView smallCardTitle;
    public ViewGroup smallCardInfo;
    public TextView smallCardNode;
    public PraiseTopicCardContentView smallCardPostPraise;
    public TextView smallCardTime;
    public TextView smallCardCommentNum;
    public CornerLabelTextView smallCardLabel;
    public ConstraintLayout smallCardLayout;

    public TextView topicCardTitle;
    public LinearLayout topicCardLayout;

    public LinearLayout mountLayout;
    public View mountLayoutImg;

    public View oneLine;

    public View dataFlowLayout;

    /**
     * Set only when the bound item has mount info; bindCard never clears them, so otherwise they
     * keep the values from an earlier item.
     */
    protected String mountPrefixName;
    protected String mountName;

    public AttentionCommonViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    /**
     * Returns the CardBinding for the chosen variant, already filled through bind, so callers can
     * adjust the visible views further. hideOneLine controls whether the separator view oneLine is
     * hidden.
     */
    public CardBinding bindCard(Context context,
                                NodeObject nodeObject,
                                ArrayList<ListContObject> contList,
                                ListContObject contObject,
                                boolean isFirstCard,
                                boolean hideOneLine) {
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(contObject);
        }
        // Example: an item that AdLabelHelper marks neither as ad nor as big, with isSpecialCard
        // false, gives adMarkVisible false and showBigCard false, so the small layout shows. If a
        // subclass's isSpecialCard returns true, both become true and the big layout shows with
        // its image hidden.
        boolean isSpecialCard = isSpecialCard(contObject);
        boolean adMarkVisible = AdLabelHelper.isAdMarkVisible(contObject) || isSpecialCard;
        // Ad-marked, special and big-style items use the big card layout
        boolean showBigCard = adMarkVisible || AdLabelHelper.isBigCard(contObject);

        // Stored before any click can fire, so openCard and openMount act on this item.
        this.currentObject = contObject;
        this.contList = contList;

        // Both variants are set on every bind because holders are recycled: a row that showed the
        // big card for one item must collapse it for the next. The hidden variant is both GONE and
        // forced to height 0, and the shown one goes back to WRAP_CONTENT.
        bigCardLayout.setVisibility(showBigCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigCardLayoutParams = bigCardLayout.getLayoutParams();
        bigCardLayoutParams.height = showBigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(bigCardLayoutParams);

        smallCardLayout.setVisibility(!showBigCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams smallCardLayoutParams = smallCardLayout.getLayoutParams();
        smallCardLayoutParams.height = showBigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(smallCardLayoutParams);

        // Each field points at the matching view of the chosen variant, so bind fills only the
        // visible card; dataFlowLayout is shared by both variants.
        CardBinding cardBinding = new CardBinding();
        cardBinding.image = showBigCard ? bigCardImage : smallCardImage;
        cardBinding.waterMark = showBigCard ? bigCardWaterMark : smallCardWaterMark;
        cardBinding.adMark = showBigCard ? bigCardAdMark : smallCardAdMark;
        cardBinding.title = showBigCard ? bigCardTitle : smallCardTitle;
        cardBinding.node = showBigCard ? bigCardNode : smallCardNode;
        cardBinding.time = showBigCard ? bigCardTime : smallCardTime;
        cardBinding.commentNum = showBigCard ? bigCardCommentNum : smallCardCommentNum;
        cardBinding.label = showBigCard ? bigCardLabel : smallCardLabel;
        cardBinding.cardLayout = showBigCard ? bigCardLayout : smallCardLayout;
        cardBinding.postPraise = showBigCard ? bigCardPostPraise : smallCardPostPraise;
        cardBinding.dataFlowLayout = dataFlowLayout;
        cardBinding.bind(contObject, showBigCard, adMarkVisible);

        // Runs after bind, so it overrides whatever visibility bind gave the image. Ad-marked or
        // special items never show it; otherwise AdLabelHelper.shouldShowImage decides.
        ImageView cardImage = cardBinding.image;
        cardImage.setVisibility(adMarkVisible || !AdLabelHelper.shouldShowImage(cardImage)
                ? View.GONE : View.VISIBLE);

        // Mount info counts only when it has a non-empty content id; a name alone does not show
        // the strip.
        MountInfo mountInfo = contObject.getMountInfo();
        boolean hasMountInfo = mountInfo != null && !TextUtils.isEmpty(mountInfo.getContId());
        topicCardLayout.setVisibility(hasMountInfo ? View.VISIBLE : View.GONE);
        // The tag is set even when null, so a recycled row does not keep the previous item's mount
        // info.
        topicCardLayout.setTag(mountInfo);
        if (hasMountInfo) {
            mountName = mountInfo.getName();
            mountPrefixName = mountInfo.getPrefixName();
            // The message resource takes the prefix name and then the name as format arguments and
            // is parsed as HTML. There are separate resources for night mode and normal mode.
            int mountMsgTextId  = AppSettings.isNightMode() ? R.string.mount_msg_night : R.string.mount_msg_normal;
            topicCardTitle.setText(
                    Html.fromHtml(context.getString(mountMsgTextId, mountPrefixName, mountName)));
        }
        mountLayout.setVisibility(!hasMountInfo ? View.GONE : View.VISIBLE);
        // Must follow the mountLayout update, because it copies that visibility.
        mountLayoutImg.setVisibility(mountLayout.getVisibility());
        oneLine.setVisibility(hideOneLine ? View.GONE : View.VISIBLE);
        return cardBinding;
    }

    /**
     * Called from the constructor. The big, small and topic card layouts must exist in the item
     * view, because listeners are set on them directly; a missing one throws NullPointerException
     * here.
     */
    public void findViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        bigCardImage = itemView.findViewById(R.id.big_card_image);
        bigCardAdMark = itemView.findViewById(R.id.big_card_ad_mark);
        bigCardWaterMark = itemView.findViewById(R.id.big_card_water_mark);
        bigCardTitle = itemView.findViewById(R.id.big_card_title);
        bigCardInfo = itemView.findViewById(R.id.big_card_info);
        bigCardNode = itemView.findViewById(R.id.big_card_node);
        bigCardPostPraise = itemView.findViewById(R.id.big_card_post_praise);
        bigCardTime = itemView.findViewById(R.id.big_card_time);
        bigCardCommentNum = itemView.findViewById(R.id.big_card_comment_num);
        bigCardLabel = itemView.findViewById(R.id.big_card_label);
        bigCardLayout = itemView.findViewById(R.id.big_card_layout);
        smallCardImage = itemView.findViewById(R.id.small_card_image);
        smallCardAdMark = itemView.findViewById(R.id.small_card_ad_mark);
        smallCardWaterMark = itemView.findViewById(R.id.small_card_water_mark);
        smallCardTitle = itemView.findViewById(R.id.small_card_title);
        smallCardInfo = itemView.findViewById(R.id.small_card_info);
        smallCardNode = itemView.findViewById(R.id.small_card_node);
        smallCardPostPraise = itemView.findViewById(R.id.small_card_post_praise);
        smallCardTime = itemView.findViewById(R.id.small_card_time);
        smallCardCommentNum = itemView.findViewById(R.id.small_card_comment_num);
        smallCardLabel = itemView.findViewById(R.id.small_card_label);
        smallCardLayout = itemView.findViewById(R.id.small_card_layout);
        topicCardTitle = itemView.findViewById(R.id.topic_card_title);
        topicCardLayout = itemView.findViewById(R.id.topic_card_layout);
        mountLayout = itemView.findViewById(R.id.mount_layout);
        mountLayoutImg = itemView.findViewById(R.id.mount_layout_img);
        oneLine = itemView.findViewById(R.id.one_line);
        LinearLayout cardLayout = itemView.findViewById(R.id.card_layout);
        dataFlowLayout = itemView.findViewById(R.id.layout_data_flow);
        bigCardLayout.setOnClickListener(this::onBigCardClick);
        smallCardLayout.setOnClickListener(this::onSmallCardClick);
        topicCardLayout.setOnClickListener(this::onTopicCardClick);
    }

    /**
     * Hook for subclasses. Returning true makes bindCard use the big card, passes the ad mark
     * state as on, and hides the image.
     */
    protected boolean isSpecialCard(ListContObject contObject) {
        return false;
    }

    private void onBigCardClick(View v) {
        openCard(v);
    }

    private void onSmallCardClick(View v) {
        openCard(v);
    }

    private void onTopicCardClick(View v) {
        openMount(v);
    }

    /**
     * Handles taps on either card layout. The item that is opened comes from the tapped view's
     * tag, which must hold a ListContObject. The cache, analytics and channel reports use
     * currentObject instead.
     */
    public void openCard(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        ContListCache.record(contList, currentObject);
        Analytics.trackContClick(currentObject);
        ListContObject listContObject = (ListContObject) v.getTag();
        // The watermark flag comes from the watermark of the card that is currently shown.
        listContObject.setFlowShow(bigCardLayout.getVisibility() == View.VISIBLE
                ? bigCardWaterMark.isFlowShow() : smallCardWaterMark.isFlowShow());
        // A fixed source label is attached to the item before it is opened.
        listContObject.setSource("关注频道");
        ContentJumper.openContent(listContObject);
        // After the id is marked as read, both titles are restyled, so the visible one changes at
        // once without a rebind.
        ReadMarkHistory.markRead(listContObject.getContId());
        ReadMarkHistory.applyTitleStyle(bigCardTitle, listContObject.getContId());
        ReadMarkHistory.applyTitleStyle(smallCardTitle, listContObject.getContId());
        ChannelTracker.reportClick(currentObject);
    }

    /**
     * Opens the content the mount strip points to by building a fresh ListContObject that carries
     * only the mount's content id and forward type. The mount info is read from currentObject, not
     * from the view tag.
     */
    public void openMount(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        MountInfo mountInfo = currentObject.getMountInfo();
        Analytics.trackEvent("61");
        Analytics.trackContClick(currentObject);
        ListContObject listContObject = new ListContObject();
        listContObject.setContId(mountInfo.getContId());
        listContObject.setForwordType(mountInfo.getForwordType());
        ContentJumper.openContent(listContObject);
        ChannelTracker.reportClick(currentObject);
    }
}
