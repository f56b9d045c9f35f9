/*
 * Binds one list item to a card shown as either a big or a small layout, and handles the taps on
 * that card. The constructor calls initViews, which looks up every view and attaches the click
 * listeners once. bind then stores the node, list and item for the current position, shows one
 * layout, collapses the other and returns a CardItemBinder that wraps the chosen view set. The
 * click handlers read the contObject, contList and nodeObject that the last bind stored, so bind
 * must run before any tap. Each handler drops fast repeat taps, opens content or a node through
 * ContentJumper and reports analytics, and reportClick adds a typed event when tracking is on.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonCard;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.util.cache.ReadMarkHistory;

import cn.daltefen.paper.lib.display.LineCountListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.event.NodeClickEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.channel.ChannelUtil;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.cache.ContListCache;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public TextView topicCardTitle;

    public LinearLayout topicCardLayout;

    public LinearLayout mountLayout;
    public View mountLayoutImg;
    public View lineTop;
    public View oneLineLayout;
    public View oneLine;
    public LinearLayout oneTagMount;
    /**
     * Passed to cardExposureLayout.bindData on each bind.
     */
    private boolean showExposure;
    /**
     * Resolved to a channel name for the click event in reportClick.
     */
    private String channelId;
    private boolean hasTab;
    public View dataFlowLayout;
    public TextView tagMountTitle;
    public View tagMountRightLine;
    /**
     * Set by bind and read by the click handlers; onCardClick saves the list with the item to
     * ContListCache before opening it.
     */
    protected ArrayList<ListContObject> contList;
    protected ListContObject contObject;
    @Nullable
    protected NodeObject nodeObject;
    /**
     * While false, reportClick returns before building any event.
     */
    private boolean trackEnabled;
    @Nullable
    public CardExposureVerticalLayout cardExposureLayout;
    @Nullable
    public UmengCardExposureVerticalLayout umengCardExposureLayout;

    public ImageView bigCardImage;

    public ImageView bigCardAdMark;

    public BaseWaterMarkView bigCardWaterMark;

    public TextView bigCardTitle;

    public ViewGroup bigCardInfo;

    public TextView bigCardNode;

    public PraiseTopicCardContentView bigCardPraise;

    public TextView bigCardTime;

    public TextView bigCardCommentNum;

    public CornerLabelTextView bigCardLabel;

    public ConstraintLayout bigCardLayout;

    public GrayFrameLayout bigGrayLayout;

    public GrayFrameLayout smallGrayLayout;

    public ImageView smallCardImage;

    public ImageView smallCardAdMark;

    public BaseWaterMarkView smallCardWaterMark;

    public TextView smallCardTitle;

    public ViewGroup smallCardInfo;

    public TextView smallCardNode;

    public PraiseTopicCardContentView smallCardPraise;

    public TextView smallCardTime;

    public TextView smallCardCommentNum;

    public CornerLabelTextView smallCardLabel;

    public ConstraintLayout smallCardLayout;
    /**
     * Filled from MountInfo only when the mount row is shown, so otherwise they keep the values
     * from an earlier bind.
     */
    protected String mountName;
    protected String mountPrefix;

    /**
     * Lookups and listeners are set once here, so rebinding a recycled holder does not attach
     * listeners again.
     */
    public CommonViewHolder(View view) {
        super(view);
        initViews(view);
    }

    /**
     * The checks run in a fixed order and the first match wins, so an item that fits several
     * predicates gets the earliest label; any other type falls through to the default label. Only
     * the horizontal-video check takes the whole item rather than the type string.
     */
    private void reportClick(@Nullable ListContObject contObj) {
        if (contObj == null || !this.trackEnabled) {
            return;
        }

        Logger.d("forwordType==" + contObj.getForwordType());

        // Sized for the four entries put below: type, channel, tab and news_id.
        Map<String, String> clickParams = new HashMap<>(4);
        String forwordType = contObj.getForwordType();
        if (AdLabelHelper.isHorizontalLive(forwordType)) {
            clickParams.put("type", "横直播");
        } else if (AdLabelHelper.isVerticalLive(forwordType)) {
            clickParams.put("type", "竖直播");
        } else if (AdLabelHelper.isVerticalVideo(forwordType)) {
            clickParams.put("type", "竖视频");
        } else if (AdLabelHelper.isHorizontalVideo(contObj)) {
            clickParams.put("type", "横视频");
        } else if (AdLabelHelper.isTopic(forwordType)) {
            clickParams.put("type", "专题");
        } else if (AdLabelHelper.isArticle(forwordType)
                || AdLabelHelper.isImageText(forwordType)) {
            clickParams.put("type", "图文");
        } else if (AdLabelHelper.isGallery(forwordType)) {
            clickParams.put("type", "图集");
        } else if (AdLabelHelper.isExternalLink(forwordType)) {
            clickParams.put("type", "外链");
        } else {
            clickParams.put("type", "普通");
        }

        clickParams.put("channel", ChannelUtil.getChannelName(channelId));

        // The tab value comes from the node's newest-tab flag only when there is a tab and a node;
        // otherwise the fixed no-tab label is sent.
        if (hasTab && nodeObject != null) {
            clickParams.put("tab", AdLabelHelper.isNewestTab(nodeObject.getNewestTab()) ? "最新" : "栏口");
        } else {
            clickParams.put("tab", "无栏口");
        }

        clickParams.put("news_id", contObj.getContId());
        Analytics.trackEvent("617", clickParams);
    }

    /**
     * Ads always use the big layout. The returned CardItemBinder holds whichever view set was chosen,
     * so callers must style through it rather than through the big or small fields.
     */
    public CardItemBinder bind(Context context, NodeObject nodeObject,
                     ArrayList<ListContObject> contList, ListContObject contObj, int position,
                     boolean hasLabel) {
        // Stored first so that later taps and reportClick see this bind's node.
        this.nodeObject = nodeObject;
        if (cardExposureLayout != null) {
            cardExposureLayout.bindData(contObj, showExposure);
        }
        if (umengCardExposureLayout != null) {
            umengCardExposureLayout.setCallback(this::refreshCallback);
        }
        // A no-image card counts as an ad and always takes the big layout; otherwise isBigCard
        // decides. For example, ad false and isBigCard true gives big VISIBLE and small GONE with
        // height 0.
        boolean ad = AdLabelHelper.isNoImageCard(contObj);
        boolean bigPic = ad || AdLabelHelper.isBigCard(contObj);
        this.contObject = contObj;
        this.contList = contList;
        // Besides the visibility change, the hidden layout's height is set to 0 and the shown
        // one's to WRAP_CONTENT, so neither keeps a height from an earlier bind.
        bigCardLayout.setVisibility(bigPic ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigLayoutParams = bigCardLayout.getLayoutParams();
        bigLayoutParams.height = bigPic ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(bigLayoutParams);
        smallCardLayout.setVisibility(bigPic ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallLayoutParams = smallCardLayout.getLayoutParams();
        smallLayoutParams.height = bigPic ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(smallLayoutParams);
        // Each field takes the big or the small view according to bigPic, while dataFlowLayout is
        // shared by both.
        CardItemBinder cardInfo = new CardItemBinder();
        cardInfo.image = bigPic ? bigCardImage : smallCardImage;
        cardInfo.waterMarkLayout = bigPic ? bigCardWaterMark : smallCardWaterMark;
        cardInfo.adMark = bigPic ? bigCardAdMark : smallCardAdMark;
        cardInfo.title = bigPic ? bigCardTitle : smallCardTitle;
        cardInfo.node = bigPic ? bigCardNode : smallCardNode;
        cardInfo.time = bigPic ? bigCardTime : smallCardTime;
        cardInfo.commentNum = bigPic ? bigCardCommentNum : smallCardCommentNum;
        cardInfo.label = bigPic ? bigCardLabel : smallCardLabel;
        cardInfo.cardLayout = bigPic ? bigCardLayout : smallCardLayout;
        cardInfo.postPraise = bigPic ? bigCardPraise : smallCardPraise;
        cardInfo.info = bigPic ? bigCardInfo : smallCardInfo;
        cardInfo.flowView = dataFlowLayout;
        // Both flags are passed so the binder knows which layout it fills and whether the item is
        // an ad.
        cardInfo.bind(contObj, bigPic, ad);
        cardInfo.node.requestLayout();
        // Ads always hide the image, and other items show it only when canShowImage allows it for
        // that view.
        cardInfo.image.setVisibility(!ad && AdLabelHelper.canShowImage(cardInfo.image) ? View.VISIBLE : View.GONE);
        boolean mountVisible;
        MountInfo mountObject = contObj.getMountInfo();
        // The mount row needs a MountInfo with a non-empty content id; a null MountInfo or an
        // empty id hides it.
        mountVisible = mountObject != null && !TextUtils.isEmpty(mountObject.getContId());
        topicCardLayout.setVisibility(mountVisible ? View.VISIBLE : View.GONE);
        // Set even when null, so a recycled row does not keep an earlier item's MountInfo.
        topicCardLayout.setTag(mountObject);
        if (mountVisible) {
            this.mountName = mountObject.getName();
            this.mountPrefix = mountObject.getPrefixName();
            // Night and normal modes use different string resources, each filled with the prefix
            // and then the name before it is parsed as HTML.
            @StringRes int text = AppSettings.isNightMode() ? R.string.mount_msg_night
                    : R.string.mount_msg_normal;
            String content = context.getString(text, mountPrefix, mountName);
            topicCardTitle.setText(Html.fromHtml(content));
        }
        resetTagLayouts();
        mountLayout.setVisibility(mountVisible ? View.VISIBLE : View.GONE);
        lineTop.setVisibility(View.VISIBLE);
        // This overrides the VISIBLE set by resetTagLayouts, so the separator shows only when
        // there is no mount.
        oneLine.setVisibility(!mountVisible ? View.VISIBLE : View.GONE);
        // Both gray layouts are updated whatever bigPic is, so the hidden one is already in step
        // if a later bind shows it.
        if (hasLabel && !TextUtils.isEmpty(contObj.getCornerLabelDesc())) {
            bigGrayLayout.setGrayState(position, true);
            smallGrayLayout.setGrayState(position, true);
        } else {
            bigGrayLayout.reset();
            smallGrayLayout.reset();
        }
        return cardInfo;
    }

    public void initViews(View view) {
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        umengCardExposureLayout = view.findViewById(R.id.umeng_card_exposure_layout);
        bigCardImage = view.findViewById(R.id.big_card_image);
        bigCardAdMark = view.findViewById(R.id.big_card_ad_mark);
        bigCardWaterMark = view.findViewById(R.id.big_card_water_mark);
        bigCardTitle = view.findViewById(R.id.big_card_title);
        bigCardInfo = view.findViewById(R.id.big_card_info);
        bigCardNode = view.findViewById(R.id.big_card_node);
        bigCardPraise = view.findViewById(R.id.big_card_post_praise);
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
        smallCardPraise = view.findViewById(R.id.small_card_post_praise);
        smallCardTime = view.findViewById(R.id.small_card_time);
        smallCardCommentNum = view.findViewById(R.id.small_card_comment_num);
        smallCardLabel = view.findViewById(R.id.small_card_label);
        smallCardLayout = view.findViewById(R.id.small_card_layout);

        topicCardTitle = view.findViewById(R.id.topic_card_title);
        topicCardLayout = view.findViewById(R.id.topic_card_layout);
        mountLayout = view.findViewById(R.id.mount_layout);
        mountLayoutImg = view.findViewById(R.id.mount_layout_img);
        LinearLayout mCardLayout = view.findViewById(R.id.card_layout);
        dataFlowLayout = view.findViewById(R.id.layout_data_flow);
        lineTop = view.findViewById(R.id.line_top);
        oneLineLayout = view.findViewById(R.id.one_line_layout);
        oneLine = view.findViewById(R.id.one_line);
        oneTagMount = view.findViewById(R.id.one_tag_mount);
        tagMountTitle = view.findViewById(R.id.tag_mount_title);
        tagMountRightLine = view.findViewById(R.id.tag_mount_right_line);
        bigGrayLayout = view.findViewById(R.id.mBigGrayFrameLayout);
        smallGrayLayout = view.findViewById(R.id.mSmallGrayFrameLayout);

        // Both card layouts share onCardClick, which expects the clicked view's tag to hold a
        // ListContObject.
        bigCardLayout.setOnClickListener(this::onCardClick);
        smallCardLayout.setOnClickListener(this::onCardClick);
        topicCardLayout.setOnClickListener(this::onMountClick);
        bigCardNode.setOnClickListener(this::onNodeClick);
        smallCardNode.setOnClickListener(this::onNodeClick);
        oneTagMount.setOnClickListener(this::onAttentionClick);
    }

    /**
     * Default state of the tag row: plain line shown and order tag hidden. bindOrderTag flips
     * these when an order tag exists.
     */
    protected void resetTagLayouts() {
        oneLineLayout.setVisibility(View.VISIBLE);
        oneLine.setVisibility(View.VISIBLE);
        oneTagMount.setVisibility(View.GONE);
    }

    public void onCardClick(View clickView) {
        // Repeat taps on the same view id that come too fast are dropped.
        if (ClickFilter.isFastClick(clickView.getId())) {
            return;
        }

        ContListCache.save(contList, contObject);

        Analytics.trackClick(contObject);

        // The item that is opened comes from the view's tag, while the cache and tracking above
        // use contObject from bind.
        ListContObject contObj = (ListContObject) clickView.getTag();
        // The flow flag comes from the watermark of the layout that is showing.
        contObj.setFlowShow(bigCardLayout.getVisibility() == View.VISIBLE
                ? bigCardWaterMark.isFlowShow() : smallCardWaterMark.isFlowShow());
        // Items whose channel node is the home channel get a fixed source label before they are
        // opened.
        if (contObj.getChannelNodeObject() != null && AdLabelHelper.isHomeChannel(contObj.getChannelNodeObject())) {
            contObj.setSource("首页—要闻");
        }

        ContentJumper.openContent(contObj);
        ChannelTracker.reportCardClick(contObject);
        // Marks the item read and restyles both titles, since the layout that is hidden now may be
        // shown on a later bind.
        ReadMarkHistory.markRead(contObj.getContId());
        ReadMarkHistory.applyTitleStyle(bigCardTitle, contObj.getContId());
        ReadMarkHistory.applyTitleStyle(smallCardTitle, contObj.getContId());
        reportClick(contObj);
        // Subclass hook that runs last, after every report.
        onCardClicked();
    }

    /**
     * Opens the attention node of the item from the order tag. Author nodes are reported with
     * their author info; other nodes first take the item's log object if they have none, then are
     * reported.
     */
    public void onAttentionClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }

        NodeObject attention = contObject.getAttentionInfo();
        ContentJumper.openNode(attention);
        if (AdLabelHelper.isAuthorNode(attention)) {
            ChannelTracker.reportAuthorClick(contObject, attention.getAuthorInfo());
        } else {
            if (attention != null && attention.getNewLogObject() == null) {
                attention.setNewLogObject(contObject.getNewLogObject());
            }
            ChannelTracker.reportNodeClick(attention);
        }
        reportClick(contObject);
    }

    /**
     * When the list's node has the same id as the item's node, for example both "25", a
     * NodeClickEvent is posted instead of opening that node again; otherwise the node is opened
     * from the tapped view's tag.
     */
    public void onNodeClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        Analytics.trackClick(contObject);
        Analytics.trackSimpleEvent("140");

        if (nodeObject != null && TextUtils.equals(nodeObject.getNodeId(), contObject.getNodeInfo().getNodeId())) {
            EventBus.getDefault().post(new NodeClickEvent(nodeObject));
        } else {
            ContentJumper.openNodeOfContent((ListContObject) v.getTag());
        }
        NodeObject node = contObject.getNodeInfo();
        if (AdLabelHelper.isAuthorNode(node)) {
            ChannelTracker.reportAuthorClick(contObject, node.getAuthorInfo());
        } else {
            ChannelTracker.reportContentNodeClick(contObject);
        }
        reportClick(contObject);
    }

    /**
     * Builds a bare ListContObject holding only the mount's content id and forward type and opens
     * it. reportClick then classifies the click by the mount's forward type rather than the
     * card's.
     */
    public void onMountClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        MountInfo mountInfo = contObject.getMountInfo();
        Analytics.trackSimpleEvent("61");
        Analytics.trackClick(contObject);
        ListContObject mountContObject = new ListContObject();
        mountContObject.setContId(mountInfo.getContId());
        mountContObject.setForwordType(mountInfo.getForwordType());
        ContentJumper.openContent(mountContObject);
        ChannelTracker.reportMountClick(contObject, mountContObject.getContId());
        reportClick(mountContObject);
    }

    /**
     * Registered with the second exposure layout in bind; it forwards to the onRefresh hook.
     */
    private void refreshCallback() {
        onRefresh();
    }

    // Once the title is laid out without truncation, shrink it to its text width and let the line fill the rest
    private boolean adjustTagWidth(String text) {
        // The text has changed since this listener was added, so the layout is left alone.
        if (!TextUtils.equals(tagMountTitle.getText(), text)) {
            return true;
        }
        // Before the first layout pass there is nothing to compare.
        if (tagMountTitle.getLayout() == null) {
            return true;
        }
        // The title is narrowed only when the laid-out text matches the set text.
        if (TextUtils.equals(String.valueOf(tagMountTitle.getText()),
                String.valueOf(tagMountTitle.getLayout().getText()))) {
            ViewGroup.LayoutParams titleParams = tagMountTitle.getLayoutParams();
            if (titleParams instanceof LinearLayout.LayoutParams) {
                // For example, text measuring 120 px with 8 px padding on each side gives a width
                // of 136. Weight 0 stops the old weight from stretching the title again.
                titleParams.width = (int) (tagMountTitle.getPaint().measureText(text)
                        + tagMountTitle.getPaddingLeft()
                        + tagMountTitle.getPaddingRight());
                ((LinearLayout.LayoutParams) titleParams).weight = 0;
                tagMountTitle.setLayoutParams(titleParams);
            }
            ViewGroup.LayoutParams lineParams = tagMountRightLine.getLayoutParams();
            if (lineParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lineParams).weight = 1;
                tagMountRightLine.setLayoutParams(lineParams);
                tagMountRightLine.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    /**
     * The tag is an author node's short name, or else the node's own name; null attention info
     * leaves no tag. With a tag, the order row replaces the plain line.
     */
    protected void bindOrderTag() {
        NodeObject authorInfo = contObject.getAttentionInfo();
        String orderTag = null;
        if (authorInfo != null) {
            if (AdLabelHelper.isAuthorNode(authorInfo)) {
                orderTag = authorInfo.getAuthorInfo().getSname();
            } else {
                orderTag = authorInfo.getName();
            }
        }

        boolean noOrder = TextUtils.isEmpty(orderTag);
        oneLineLayout.setVisibility(noOrder ? View.VISIBLE : View.GONE);
        oneTagMount.setVisibility(noOrder ? View.GONE : View.VISIBLE);

        if (!noOrder) {
            String text = App.get().getString(R.string.order_something_prefix, orderTag);
            tagMountTitle.setText(text);

            // The title first takes all the space with weight 1 and the line hidden, until
            // adjustTagWidth narrows it after layout.
            ViewGroup.LayoutParams params = tagMountTitle.getLayoutParams();
            ((LinearLayout.LayoutParams) params).width = 0;
            ((LinearLayout.LayoutParams) params).weight = 1;
            tagMountTitle.setLayoutParams(params);
            tagMountRightLine.setVisibility(View.GONE);

            // Each call that has a tag adds a new listener. adjustTagWidth makes no change on runs
            // whose text no longer matches.
            tagMountTitle.getViewTreeObserver().addOnPreDrawListener(
                    new LineCountListener(tagMountTitle, () -> adjustTagWidth(text)));
        }
    }

    /**
     * Empty hook for subclasses, called at the end of onCardClick.
     */
    protected void onCardClicked() {
    }

    /**
     * Empty hook for subclasses, reached through the exposure layout's callback.
     */
    protected void onRefresh() {
    }
}
