/*
 * A view holder for a feed card whose layout holds both a big-image and a small-image variant. The
 * constructor runs bindViews to look up the views and wire the click listeners. For each item,
 * bind picks one variant and collapses the other to zero height. It copies the chosen views into a
 * fresh CommonCardBinder, lets that fill them, then sets the topic (mount) strip and separator
 * lines. The item, its list and the host node are kept in fields, so every click handler acts on
 * the most recently bound item. Subclasses can override onCardClicked, onExposed, showOneLine and
 * bindAttentionTitle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.NodeHolder;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout topicCardLayout;
    public View layoutDataFlow;

    public TextView topicCardTitle;

    public ConstraintLayout bigCardLayout;
    public ImageView bigCardImage;
    public ImageView bigCardAdMark;
    public BaseWaterMarkView bigCardWaterMark;
    public TextView bigCardTitle;
    public ViewGroup bigCardInfo;
    public TextView bigCardNode;
    public PostPraiseView bigCardPostPraise;
    public TextView bigCardTime;
    public TextView bigCardCommentNum;
    public CornerLabelTextView bigCardLabel;

    public ConstraintLayout smallCardLayout;
    public ImageView smallCardImage;
    public ImageView smallCardAdMark;
    public BaseWaterMarkView smallCardWaterMark;
    public TextView smallCardTitle;
    public ViewGroup smallCardInfo;
    public TextView smallCardNode;
    public PostPraiseView smallCardPostPraise;
    public TextView smallCardTime;
    public TextView smallCardCommentNum;
    public CornerLabelTextView smallCardLabel;

    public CardExposureVerticalLayout cardExposureLayout;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;

    public LinearLayout mountLayout;
    public View mountLayoutImg;
    public LinearLayout cardLayout;

    public View oneLineLayout;
    public View oneLine;
    public LinearLayout oneTagMount;
    public TextView tagMountTitle;
    public View tagMountRightLine;

    /**
     * These are written by bind and read by the click handlers and bindAttentionTitle, so bind
     * must run before any of them.
     */
    protected ArrayList<ListContObject> contList;
    protected NodeObject nodeObject;
    protected ListContObject contObject;
    protected String mountName;
    protected String mountPrefixName;

    public View lineTop;

    public CommonViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Taps repeated on the same view id are dropped by CallGuard. The playlist is built from the
     * bound list around the bound item, but the page opened is the bean tagged on the clicked
     * layout.
     */
    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        GlobalAudioManager.buildPlaylist(contList, contObject);

        AnalyticsHelper.trackChannelDetail(contObject);
        ListContObject obj = (ListContObject) view.getTag();
        // Flow display is flagged when either watermark reports it should refresh on network; both
        // are asked because the tapped variant is not tracked here.
        obj.setFlowShow(bigCardWaterMark.shouldRefreshOnNet() || smallCardWaterMark.shouldRefreshOnNet());
        PageRouter.openListContent(obj);
        ReadMarkHistory.markRead(obj.getContId());
        // Both titles are restyled so whichever variant is visible shows the read state at once,
        // without rebinding.
        ReadMarkHistory.applyTitleStyle(bigCardTitle, obj.getContId());
        ReadMarkHistory.applyTitleStyle(smallCardTitle, obj.getContId());
        onCardClicked();
    }

    /**
     * Empty hook for subclasses; it runs after navigation and read-marking.
     */
    protected void onCardClicked() {
    }

    public void onMountClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        MountInfo mountInfo = contObject.getMountInfo();
        AnalyticsHelper.trackEvent("");
        AnalyticsHelper.trackChannelDetail(contObject);
        // The routed object carries only the mount's contId and forwordType, not the rest of the
        // mount info.
        ListContObject listContObject = new ListContObject();
        listContObject.setContId(mountInfo.getContId());
        listContObject.setForwordType(mountInfo.getForwordType());
        PageRouter.openListContent(listContObject);
    }

    public void onNodeClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        AnalyticsHelper.trackChannelDetail(contObject);
        AnalyticsHelper.trackEvent("");
        NodeObject node = nodeObject;
        // When the holder's host node is the item's own node, a NodeHolder event is posted instead
        // of opening a page; otherwise the node page opens for the tagged bean.
        // contObject.getNodeInfo() is only reached when node is non-null.
        if (node != null && TextUtils.equals(node.getNodeId(), contObject.getNodeInfo().getNodeId())) {
            EventBus.getDefault().post(new NodeHolder(nodeObject));
        } else {
            PageRouter.openNodeOfList((ListContObject) view.getTag());
        }
    }

    public void onAttentionClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        NodeObject attentionInfo = contObject.getAttentionInfo();
        PageRouter.openNode(attentionInfo);
    }

    /**
     * Same as the longer bind with removeImg and isJustTopicCard both false.
     */
    public CommonCardBinder bind(Context context, NodeObject node, ArrayList<ListContObject> list, ListContObject obj, boolean isGone, boolean isOneLineGone) {
        return bind(context, node, list, obj, isGone, isOneLineGone, false);
    }

    public CommonCardBinder bind(Context context, NodeObject node, ArrayList<ListContObject> list, ListContObject obj, boolean isGone, boolean isOneLineGone, boolean removeImg) {
        return bind(context, node, list, obj, isGone, isOneLineGone, removeImg, false);
    }

    /**
     * isGone hides the top line. isOneLineGone hides the single line when no topic strip shows.
     * isJustTopicCard suppresses the topic strip and forces the single line on.
     */
    public CommonCardBinder bind(Context context, NodeObject node, ArrayList<ListContObject> list, ListContObject obj, boolean isGone, boolean isOneLineGone, boolean removeImg, boolean isJustTopicCard) {
        nodeObject = node;
        // Both exposure layouts are optional in the inflated layout, hence the null checks.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(obj);
        }
        if (umengCardExposureLayout != null) {
            umengCardExposureLayout.setCallback(CommonViewHolder.this::onExposed);
        }

        boolean isNoImage = PaperCheckUtils.isNoImageCard(obj);
        // No-image cards are routed to the big layout. For example, isNoImage true gives
        // isBigImage true, and the binder receives removeImage true, so the big image is hidden.
        boolean isBigImage = isNoImage
                || PaperCheckUtils.isBigImageCard(obj);
        contObject = obj;
        contList = list;
        bigCardLayout.setVisibility(isBigImage ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigCardLayoutParams = bigCardLayout.getLayoutParams();
        // The unused variant gets zero height as well as GONE, and the used one gets WRAP_CONTENT
        // back, since a recycled holder may carry the other setting.
        bigCardLayoutParams.height = isBigImage ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(bigCardLayoutParams);

        smallCardLayout.setVisibility(isBigImage ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallCardLayoutParams = smallCardLayout.getLayoutParams();
        smallCardLayoutParams.height = isBigImage ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(smallCardLayoutParams);

        // A new binder is built on each bind and returned, so callers can adjust the chosen views
        // afterwards.
        CommonCardBinder commonCardBinder = new CommonCardBinder();
        commonCardBinder.image = isBigImage ? bigCardImage : smallCardImage;
        commonCardBinder.waterMark = isBigImage ? bigCardWaterMark : smallCardWaterMark;
        commonCardBinder.adMark = isBigImage ? bigCardAdMark : smallCardAdMark;
        commonCardBinder.title = isBigImage ? bigCardTitle : smallCardTitle;
        commonCardBinder.node = isBigImage ? bigCardNode : smallCardNode;
        commonCardBinder.time = isBigImage ? bigCardTime : smallCardTime;
        commonCardBinder.commentNum = isBigImage ? bigCardCommentNum : smallCardCommentNum;
        commonCardBinder.label = isBigImage ? bigCardLabel : smallCardLabel;
        commonCardBinder.layout = isBigImage ? bigCardLayout : smallCardLayout;
        commonCardBinder.praise = isBigImage ? bigCardPostPraise : smallCardPostPraise;
        commonCardBinder.info = isBigImage ? bigCardInfo : smallCardInfo;
        commonCardBinder.dataFlowLayout = layoutDataFlow;
        commonCardBinder.bind(obj, isBigImage, isNoImage);
        commonCardBinder.node.requestLayout();

        // No-image cards are forced GONE; others keep whatever visibility the binder left.
        commonCardBinder.image.setVisibility(!isNoImage && PaperCheckUtils.isVisible(commonCardBinder.image) ? View.VISIBLE : View.GONE);

        MountInfo mountInfo = obj.getMountInfo();
        // The strip shows only outside just-topic mode and when the mount info has a non-empty
        // contId. The tag is set even when mountInfo is null, so a recycled holder drops the old
        // mount.
        boolean isShowTopic = !isJustTopicCard && mountInfo != null && !TextUtils.isEmpty(mountInfo.getContId());
        topicCardLayout.setVisibility(isShowTopic ? View.VISIBLE : View.GONE);
        topicCardLayout.setTag(mountInfo);
        if (isShowTopic) {
            mountName = mountInfo.getName();
            mountPrefixName = mountInfo.getPrefixName();
            // The string template depends on the dark theme, and Html.fromHtml renders any markup
            // in it around the prefix and name.
            int templateId = PaperApp.getThemeDark() ? R.string.mount_msg_night : R.string.mount_msg_normal;
            topicCardTitle.setText(Html.fromHtml(context.getString(templateId, mountPrefixName, mountName)));
        }

        // showOneLine first resets the attention tag state. The later visibility calls must follow
        // it, because it turns oneLine on unconditionally.
        showOneLine();

        mountLayout.setVisibility(isShowTopic ? View.VISIBLE : View.GONE);
        lineTop.setVisibility(isGone ? View.GONE : View.VISIBLE);
        oneLine.setVisibility(!isShowTopic && !isOneLineGone ? View.VISIBLE : View.GONE);
        // Just-topic mode overrides the previous two decisions.
        if (isJustTopicCard) {
            mountLayout.setVisibility(View.GONE);
            oneLine.setVisibility(View.VISIBLE);
        }
        return commonCardBinder;
    }

    protected void onExposed() {
    }

    protected void showOneLine() {
        oneLineLayout.setVisibility(View.VISIBLE);
        oneLine.setVisibility(View.VISIBLE);
        oneTagMount.setVisibility(View.GONE);
    }

    /**
     * This is not called from bind. When the attention source yields a non-empty title, it
     * replaces the single line with the prefixed attention tag. The title first takes all
     * remaining width (width 0, weight 1) with the right line hidden, and the pre-draw listener
     * may then shrink it.
     */
    protected void bindAttentionTitle() {
        NodeObject attentionInfo = contObject.getAttentionInfo();
        final String title = null != attentionInfo ? (PaperCheckUtils.isRepostWithAuthor(attentionInfo) ? attentionInfo.getAuthorInfo().getSname() : attentionInfo.getName()) : null;
        boolean hasAttention = !TextUtils.isEmpty(title);

        oneLineLayout.setVisibility(hasAttention ? View.GONE : View.VISIBLE);

        oneTagMount.setVisibility(hasAttention ? View.VISIBLE : View.GONE);
        if (hasAttention) {
            final String orderTitle = PaperApp.appContext.getString(R.string.order_something_prefix, title);
            tagMountTitle.setText(orderTitle);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagMountTitle.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1;
            tagMountTitle.setLayoutParams(layoutParams);
            tagMountRightLine.setVisibility(View.GONE);

            tagMountTitle.getViewTreeObserver().addOnPreDrawListener(
                    new cn.daltefen.paper.lib.display.LineCountListener(tagMountTitle, new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Returning true every time lets drawing proceed. The check is skipped
                            // when the holder has since been bound to another title, or when no
                            // text layout exists yet.
                            if (!TextUtils.equals(tagMountTitle.getText(), orderTitle)) {
                                return true;
                            }
                            Layout titleLayout = tagMountTitle.getLayout();
                            if (titleLayout == null) {
                                return true;
                            }

                            // When the whole title fits, shrink it to its text width and let the right line take the rest
                            final String title = String.valueOf(tagMountTitle.getText());
                            if (TextUtils.equals(title, String.valueOf(titleLayout.getText()))) {
                                ViewGroup.LayoutParams layoutParams = tagMountTitle.getLayoutParams();
                                if (layoutParams instanceof LinearLayout.LayoutParams) {
                                    // The fixed width is the measured text width plus horizontal
                                    // padding. For example, 120 px of text with 8 px padding on
                                    // each side gives 136, and weight 0 stops the title from
                                    // stretching.
                                    layoutParams.width = (int) (tagMountTitle.getPaint().measureText(orderTitle) + tagMountTitle.getPaddingLeft() + tagMountTitle.getPaddingRight());
                                    ((LinearLayout.LayoutParams) layoutParams).weight = 0;
                                    tagMountTitle.setLayoutParams(layoutParams);
                                }

                                // The right line takes weight 1 so it fills the rest of the row
                                // next to the shrunk title.
                                ViewGroup.LayoutParams layoutParams2 = tagMountRightLine.getLayoutParams();
                                if (layoutParams2 instanceof LinearLayout.LayoutParams) {
                                    ((LinearLayout.LayoutParams) layoutParams2).weight = 1;
                                    tagMountRightLine.setLayoutParams(layoutParams2);
                                    tagMountRightLine.setVisibility(View.VISIBLE);

                                }
                            }
                            return true;
                        }
                    }));
        }
    }

    /**
     * The exposure layouts and layoutDataFlow may be absent and are null-checked where used. Every
     * other view is dereferenced in bind, bindAttentionTitle or the listener setup below, so the
     * layout must contain it.
     */
    public void bindViews(View view) {
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        umengCardExposureLayout = view.findViewById(R.id.umeng_card_exposure_layout);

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
        cardLayout = view.findViewById(R.id.card_layout);
        layoutDataFlow = view.findViewById(R.id.layout_data_flow);
        lineTop = view.findViewById(R.id.line_top);

        oneLineLayout = view.findViewById(R.id.one_line_layout);
        oneLine = view.findViewById(R.id.one_line);
        oneTagMount = view.findViewById(R.id.one_tag_mount);
        tagMountTitle = view.findViewById(R.id.tag_mount_title);
        tagMountRightLine = view.findViewById(R.id.tag_mount_right_line);

        bigCardLayout.setOnClickListener(this::onBigCardClick);
        smallCardLayout.setOnClickListener(this::onSmallCardClick);
        topicCardLayout.setOnClickListener(this::onTopicCardClick);
        bigCardNode.setOnClickListener(this::onBigNodeClick);
        smallCardNode.setOnClickListener(this::onSmallNodeClick);
        oneTagMount.setOnClickListener(this::onOneTagMountClick);
    }

    /**
     * These private listeners only forward to the public handlers, so a subclass that overrides a
     * handler changes the click behaviour for both card variants.
     */
    private void onBigCardClick(View v) {
        onCardClick(v);
    }

    private void onSmallCardClick(View v) {
        onCardClick(v);
    }

    private void onTopicCardClick(View v) {
        onMountClick(v);
    }

    private void onBigNodeClick(View v) {
        onNodeClick(v);
    }

    private void onSmallNodeClick(View v) {
        onNodeClick(v);
    }

    private void onOneTagMountClick(View v) {
        onAttentionClick(v);
    }

}
