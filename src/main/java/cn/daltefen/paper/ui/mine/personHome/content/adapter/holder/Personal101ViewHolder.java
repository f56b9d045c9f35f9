/*
 * Shows one article row on a personal page, choosing between a big-image and a small-image card
 * variant that both live in the same inflated layout. bindData stores the article, shows one
 * variant and collapses the other. It then groups the chosen variant's views into a CardViewSet,
 * fills the shared footer (publish time, praise, interaction count, topic strip) and returns that
 * set to the caller. The click handlers wired in bindViews read the stored article, so bindData
 * must run before any click is handled. Because the holder is reused across rows, every bind sets
 * visibility, heights and praise state in both directions rather than relying on earlier values.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

import cn.daltefen.paper.lib.analytics.Analytics;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.network.response.body.ArticleBody;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.network.response.body.HotTopicsBody;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanMainPageContentView;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.content.ContentConverter;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;

import cn.daltefen.paper.util.number.CardModeMapper;

import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.CardViewSet;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class Personal101ViewHolder extends RecyclerView.ViewHolder {
    /**
     * May be absent from the layout; bindData checks for null before using it.
     */
    @Nullable
    public CardExposureVerticalLayout bigCardExposureLayout;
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
    public View oneLineDivider;
    public View layoutDataFlow;
    public TextView pubAuthor;
    public TextView pubTime;
    public PostPraisePengYouQuanMainPageContentView timePostPraise;
    public ImageView interactionIcon;
    public TextView interactionNum;

    /**
     * Set by bindData and read by the click handlers for tracking, topic lookup and node
     * reporting.
     */
    private ArticleBody article;

    public Personal101ViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void bindViews(View view) {
        bigCardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        bigCardImage = view.findViewById(R.id.big_card_image);
        bigCardAdMark = view.findViewById(R.id.big_card_ad_mark);
        bigCardWaterMark = view.findViewById(R.id.big_card_water_mark);
        bigCardTitle = view.findViewById(R.id.big_card_title);
        bigCardInfo = view.findViewById(R.id.big_card_info);
        bigCardNode = view.findViewById(R.id.big_card_node);
        bigCardPostPraise = view.findViewById(R.id.big_card_post_praise);
        bigCardTime = view.findViewById(R.id.big_card_time);
        bigCardCommentNum = view.findViewById(R.id.big_card_comment_num);
        bigCardLabel = view.findViewById(R.id.big_card_label);
        bigCardLayout = view.findViewById(R.id.big_card_layout);

        smallCardImage = view.findViewById(R.id.small_card_image);
        smallCardAdMark = view.findViewById(R.id.small_card_ad_mark);
        smallCardWaterMark = view.findViewById(R.id.small_card_water_mark);
        smallCardTitle = view.findViewById(R.id.small_card_title);
        smallCardInfo = view.findViewById(R.id.small_card_info);
        smallCardNode = view.findViewById(R.id.small_card_node);
        smallCardPostPraise = view.findViewById(R.id.small_card_post_praise);
        smallCardTime = view.findViewById(R.id.small_card_time);
        smallCardCommentNum = view.findViewById(R.id.small_card_comment_num);
        smallCardLabel = view.findViewById(R.id.small_card_label);
        smallCardLayout = view.findViewById(R.id.small_card_layout);

        topicCardTitle = view.findViewById(R.id.topic_card_title);
        topicCardLayout = view.findViewById(R.id.topic_card_layout);
        mountLayout = view.findViewById(R.id.mount_layout);
        mountLayoutImg = view.findViewById(R.id.mount_layout_img);
        oneLineDivider = view.findViewById(R.id.one_line);

        LinearLayout cardLayout = view.findViewById(R.id.card_layout);
        layoutDataFlow = view.findViewById(R.id.layout_data_flow);
        pubAuthor = view.findViewById(R.id.pubauthor);
        pubTime = view.findViewById(R.id.pubtime);
        timePostPraise = view.findViewById(R.id.time_post_praise);
        interactionIcon = view.findViewById(R.id.interaction_icon);
        interactionNum = view.findViewById(R.id.interaction_num);

        // Both card variants share the article handler and both node views share the comment
        // handler; only the visible variant can receive taps.
        bigCardLayout.setOnClickListener(this::onBigCardClick);
        smallCardLayout.setOnClickListener(this::onSmallCardClick);
        topicCardLayout.setOnClickListener(this::onTopicCardClick);
        bigCardNode.setOnClickListener(this::onBigCardNodeClick);
        smallCardNode.setOnClickListener(this::onSmallCardNodeClick);
    }

    private void onBigCardClick(View view) {
        onArticleClick(view);
    }

    private void onSmallCardClick(View view) {
        onArticleClick(view);
    }

    private void onTopicCardClick(View view) {
        onTopicClick(view);
    }

    private void onBigCardNodeClick(View view) {
        onCommentClick(view);
    }

    private void onSmallCardNodeClick(View view) {
        onCommentClick(view);
    }

    public void onArticleClick(View view) {
        // The fast-click filter is keyed by view id, so repeated taps on the same view within its
        // window are ignored.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        Analytics.trackArticle(this.article);
        // Expects the tapped layout's tag to hold a ListContObject; this method does not set it.
        ListContObject listContObject = (ListContObject) view.getTag();
        // The flow flag is true if either variant's watermark wants a refresh on the network,
        // whichever variant is on screen.
        listContObject.setFlowShow(bigCardWaterMark.shouldRefreshOnNet() || smallCardWaterMark.shouldRefreshOnNet());
        listContObject.setSource("个人页");
        ContentJumper.openContent(listContObject);
        ReadMarkHistory.markRead(listContObject.getContId());
        // Both titles are restyled after marking the item read, so whichever variant is visible
        // shows its read state at once.
        ReadMarkHistory.applyTitleStyle(bigCardTitle, listContObject.getContId());
        ReadMarkHistory.applyTitleStyle(smallCardTitle, listContObject.getContId());
        ChannelTracker.reportContentClick(listContObject);
    }

    public void onCommentClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        Analytics.trackEvent("140");
        // Opens the node from the tapped view's tag, but reports using an object rebuilt from the
        // stored article.
        ContentJumper.openNode((ListContObject) view.getTag());
        ChannelTracker.reportNodeClick(ContentConverter.toListContObject(this.article));
    }

    public void onTopicClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Only the first hot topic is used, matching the one bindData shows in the topic strip; a
        // null or empty list makes the tap do nothing.
        ArrayList<HotTopicsBody> hotTopicsBodyList = this.article.getHotTopics();
        if (hotTopicsBodyList != null && hotTopicsBodyList.size() > 0) {
            HotTopicsBody hotTopicsBody = hotTopicsBodyList.get(0);
            Analytics.trackEvent("61");
            Analytics.trackArticle(this.article);

            // A fresh object carrying only the topic id and forward type is enough for
            // ContentJumper to open the topic.
            ListContObject listContObject = new ListContObject();
            listContObject.setContId(CardModeMapper.toIdString(hotTopicsBody.getTopicId()));
            listContObject.setForwordType(hotTopicsBody.getForwardType());
            ContentJumper.openContent(listContObject);
            ChannelTracker.reportTopicClick(listContObject, CardModeMapper.toIdString(hotTopicsBody.getTopicId()));
        }
    }

    public CardViewSet bindData(Context context, ArticleBody articleBody, String from) {
        if (bigCardExposureLayout != null) {
            bigCardExposureLayout.setListContObject(ContentConverter.toListContObject(articleBody));
        }

        // Example: pic "" and smallPic "" give noImage true, so isNoImageImage and isBigImage are
        // both true and the big variant shows with its image hidden. With a pic set and neither
        // helper check true, the small variant is used.
        boolean noImage = TextUtils.isEmpty(articleBody.getPic()) && TextUtils.isEmpty(articleBody.getSmallPic());
        boolean isNoImageImage = AdLabelHelper.isNoImageCard(articleBody) || noImage;
        boolean isBigImage = isNoImageImage || AdLabelHelper.isBigImageCard(articleBody);

        this.article = articleBody;

        // The hidden variant is both GONE and given zero height, and the shown one is given
        // WRAP_CONTENT again. Setting both ways undoes whatever a previous row left on this reused
        // holder.
        bigCardLayout.setVisibility(isBigImage ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigCardLayoutParams = bigCardLayout.getLayoutParams();
        bigCardLayoutParams.height = isBigImage ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(bigCardLayoutParams);
        smallCardLayout.setVisibility(isBigImage ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallCardLayoutParams = smallCardLayout.getLayoutParams();
        smallCardLayoutParams.height = isBigImage ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(smallCardLayoutParams);

        // Each view in the set comes from the chosen variant, except layoutDataFlow, which is
        // shared by both.
        CardViewSet cardViewSet = new CardViewSet();
        cardViewSet.image = isBigImage ? bigCardImage : smallCardImage;
        cardViewSet.waterMark = isBigImage ? bigCardWaterMark : smallCardWaterMark;
        cardViewSet.adMark = isBigImage ? bigCardAdMark : smallCardAdMark;
        cardViewSet.title = isBigImage ? bigCardTitle : smallCardTitle;
        cardViewSet.node = isBigImage ? bigCardNode : smallCardNode;
        cardViewSet.time = isBigImage ? bigCardTime : smallCardTime;
        cardViewSet.commentNum = isBigImage ? bigCardCommentNum : smallCardCommentNum;
        cardViewSet.label = isBigImage ? bigCardLabel : smallCardLabel;
        // beansCount receives the whole card layout of the chosen variant.
        cardViewSet.beansCount = isBigImage ? bigCardLayout : smallCardLayout;
        cardViewSet.praiseView = isBigImage ? bigCardPostPraise : smallCardPostPraise;
        cardViewSet.contInfoLayout = isBigImage ? bigCardInfo : smallCardInfo;
        cardViewSet.layoutDataFlow = layoutDataFlow;

        cardViewSet.bind(ContentConverter.toListContObject(articleBody), isBigImage, isNoImageImage);

        // Runs after bind so the info layout ends up hidden whatever bind did to it.
        cardViewSet.contInfoLayout.setVisibility(View.GONE);
        ImageView image = cardViewSet.image;
        // The image is hidden for no-image cards and whenever the helper says this image view
        // should not be shown.
        image.setVisibility(isNoImageImage || !AdLabelHelper.shouldShowImage(image) ? View.GONE : View.VISIBLE);

        // With a non-empty from, the text is the publish time, then the fixed suffix, then from;
        // otherwise it is the bare publish time.
        if (!TextUtils.isEmpty(from)) {
            pubTime.setText(article.getPubTime() + "发布" + from);
        }
        else {
            pubTime.setText(article.getPubTime());
        }

        pubAuthor.setVisibility(View.GONE);

        // The praised flag is reset before setup so a reused holder does not carry the previous
        // row's praise state.
        timePostPraise.setHasPraised(false);
        timePostPraise.setSubmitBigData(true);
        timePostPraise.setListContObject(ContentUtils.toStreamBody(articleBody));
        timePostPraise.setup(article.getContId(), article.getPraiseTimes(), AdLabelHelper.isPraiseClosed(article.getClosePraise()));

        // The count string is converted only for the comparison and is displayed as given. For
        // example, "12" shows the icon and "12", while a value that converts to 0 or less hides
        // both.
        if (CardModeMapper.toInt(articleBody.getInteractionNum()) > 0) {
            interactionIcon.setVisibility(View.VISIBLE);
            interactionNum.setVisibility(View.VISIBLE);
            interactionNum.setText(articleBody.getInteractionNum());
        }
        else {
            interactionIcon.setVisibility(View.GONE);
            interactionNum.setVisibility(View.GONE);
        }

        ArrayList<HotTopicsBody> hotTopicsBodyList = article.getHotTopics();
        if (hotTopicsBodyList != null && hotTopicsBodyList.size() > 0) {
            HotTopicsBody hotTopicsBody = hotTopicsBodyList.get(0);
            mountLayout.setVisibility(View.VISIBLE);
            // The message template depends on night mode and is filled with a fixed label and the
            // first topic's title, then parsed as HTML.
            int messageId = AppSettings.isNightMode() ? R.string.mount_msg_night : R.string.mount_msg_normal;
            topicCardTitle.setText(Html.fromHtml(context.getString(messageId, "问吧", hotTopicsBody.getTitle())));
        } else {
            mountLayout.setVisibility(View.GONE);
        }

        // The divider is shown on every bind, whatever kind of card the row holds.
        oneLineDivider.setVisibility(View.VISIBLE);

        return cardViewSet;
    }
}
