/*
 * Shows one content item on a personal-home list as either a large or a small card, both present
 * in the same row view, and handles taps on it. bind() stores the node and item in fields, picks
 * the big or small set of views, gives them to a CommonCardBinder (which it returns), then sets
 * the time row, author, praise, interaction count and mount footer itself. The click handlers read
 * the fields that bind() sets, so a row must be bound before it is tapped. Each handler first asks
 * CallGuard.isRepeated and returns early if it reports a repeat.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.NodeHolder;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonCardBinder;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonalHomeCommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Item from the latest bind(); the click handlers use it for analytics, for the mount lookup
     * and for the node id comparison.
     */
    protected ListContObject listContObject;
    /**
     * Set only when the mount footer is shown; a bind without a footer leaves the values from an
     * earlier bind in place.
     */
    protected String mountName;
    protected String mountPrefixName;
    public ConstraintLayout bigCardLayout;
    public BaseWaterMarkView bigCardWaterMark;
    public ImageView bigCardAdMark;
    public ImageView bigCardImage;
    public TextView bigCardTitle;
    public TextView bigCardNode;
    public ViewGroup bigCardInfo;
    public PostPraiseView bigCardPostPraise;
    public TextView bigCardTime;
    public CornerLabelTextView bigCardLabel;
    public TextView bigCardCommentNum;
    public ConstraintLayout smallCardLayout;
    public ImageView smallCardAdMark;
    public BaseWaterMarkView smallCardWaterMark;
    public ImageView smallCardImage;
    public TextView smallCardTitle;
    public TextView smallCardNode;
    public ViewGroup smallCardInfo;
    public PostPraiseView smallCardPostPraise;
    public TextView smallCardTime;
    public CornerLabelTextView smallCardLabel;
    public TextView smallCardCommentNum;
    /**
     * Node passed to bind(); onNodeClick compares its id with the node id of the bound item.
     */
    protected NodeObject node;
    public View cardTopSpace;
    public TextView topicCardTitle;
    public LinearLayout topicCardLayout;
    public LinearLayout mountLayout;
    public View mountLayoutImg;
    public View oneLine;
    public ViewGroup timeLayout;
    public LinearLayout cardLayout;
    public View layoutDataFlow;
    public TextView pubAuthor;
    public TextView pubTime;
    public PostPraiseView timePostPraise;
    public ImageView interactionIcon;
    public TextView interactionNum;
    public CardExposureVerticalLayout cardExposureLayout;

    /**
     * Child views are looked up at once, and several are dereferenced right away when listeners
     * are attached, so the row layout must contain those ids.
     */
    public PersonalHomeCommonViewHolder(View view) {
        super(view);
        initViews(view);
    }


    public void initViews(View view) {
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        cardTopSpace = view.findViewById(R.id.card_top_space);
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
        oneLine = view.findViewById(R.id.one_line);
        cardLayout = view.findViewById(R.id.card_layout);
        layoutDataFlow = view.findViewById(R.id.layout_data_flow);
        timeLayout = view.findViewById(R.id.time_layout);
        pubAuthor = view.findViewById(R.id.pubauthor);
        pubTime = view.findViewById(R.id.pubtime);
        timePostPraise = view.findViewById(R.id.time_post_praise);
        interactionIcon = view.findViewById(R.id.interaction_icon);
        interactionNum = view.findViewById(R.id.interaction_num);

        // Listeners are attached once per holder and read the current fields when tapped, so they
        // stay correct across rebinds of a recycled holder.
        topicCardLayout.setOnClickListener(topicCardLayout -> onMountClick(topicCardLayout));
        bigCardLayout.setOnClickListener(bigCardLayout -> onItemClick(bigCardLayout));
        smallCardLayout.setOnClickListener(smallCardLayout -> onItemClick(smallCardLayout));
        bigCardNode.setOnClickListener(bigCardNode -> onNodeClick(bigCardNode));
        smallCardNode.setOnClickListener(smallCardNode -> onNodeClick(smallCardNode));
    }


    /**
     * Opens the tapped item, records it as read and restyles the title for the read state.
     */
    public void onItemClick(View view) {
        if (CallGuard.isRepeated(view.getId())) return;
        AnalyticsHelper.trackChannelDetail(listContObject);

        // The item to open comes from the clicked view's tag, not from the field; this local
        // shadows the field for the rest of the method.
        ListContObject listContObject = (ListContObject) view.getTag();
        // The flow flag is true if either card's watermark view reports shouldRefreshOnNet,
        // whichever card is currently shown.
        listContObject.setFlowShow(bigCardWaterMark.shouldRefreshOnNet() || smallCardWaterMark.shouldRefreshOnNet());
        PageRouter.openListContent(listContObject);
        // The read mark is stored before the titles are restyled, so applyTitleStyle sees this
        // content id as read.
        ReadMarkHistory.markRead(listContObject.getContId());

        //设置阅读状态
        ReadMarkHistory.applyTitleStyle(bigCardTitle, listContObject.getContId());
        // Both titles are restyled because the holder may be showing either card.
        ReadMarkHistory.applyTitleStyle(smallCardTitle, listContObject.getContId());

    }

    /**
     * Opens the mount's content through a new ListContObject that carries only the mount's content
     * id and forward type. The footer is visible only when bind() found a mount with a non-empty
     * content id, so a mount is expected here.
     */
    public void onMountClick(View view) {
        if (CallGuard.isRepeated(view.getId())) return;

        MountInfo mountInfo = listContObject.getMountInfo();

        AnalyticsHelper.trackEvent("");
        AnalyticsHelper.trackChannelDetail(listContObject);

        ListContObject listCont = new ListContObject();
        listCont.setContId(mountInfo.getContId());
        listCont.setForwordType(mountInfo.getForwordType());
        PageRouter.openListContent(listCont);
    }

    /**
     * When the holder's node and the item's node share an id, a NodeHolder event is posted on the
     * default EventBus instead of navigating. For example, node "A" with an item in node "A" posts
     * the event, and an item in node "B" opens the node list for the item found in the view's tag.
     */
    public void onNodeClick(View view) {
        if (CallGuard.isRepeated(view.getId())) return;
        AnalyticsHelper.trackChannelDetail(listContObject);
        AnalyticsHelper.trackEvent("");
        if (TextUtils.equals(node.getNodeId(), listContObject.getNodeInfo().getNodeId())) {
            EventBus.getDefault().post(new NodeHolder(node));
        } else {
            PageRouter.openNodeOfList((ListContObject) view.getTag());
        }
    }

    /**
     * Calls bind() with animFirst, hiddenOneLine and hiddenCardTopSpace all false and
     * showTimeLayout true.
     */
    public CommonCardBinder bindWithDefaults(Context context, NodeObject node, ListContObject listContObject, boolean animFirst) {
        return bind(context, node, listContObject, false, false, false, true);
    }

    /**
     * Chooses the card type, then overrides some of the binder's visibility choices. The steps
     * after binder.bind must stay after it so that their settings win.
     */
    public CommonCardBinder bind(Context context,
                                 NodeObject nodeObj,
                                 ListContObject obj,
                                 boolean animFirst,
                                 boolean hiddenOneLine,
                                 boolean hiddenCardTopSpace,
                                 boolean showTimeLayout) {
        // The exposure layout is optional in the row layout, so it is checked for null, unlike the
        // other views.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(obj);
        }
        node = nodeObj;
        cardTopSpace.setVisibility(hiddenCardTopSpace ? View.GONE : View.VISIBLE);
        // The item counts as having no image only when both pic and smallPic are empty.
        boolean hiddenImg = TextUtils.isEmpty(obj.getPic()) && TextUtils.isEmpty(obj.getSmallPic());
        // Example: showTimeLayout true with no pic and no smallPic gives simpleCard true, so
        // bigCard is true and the big layout is used with its image hidden below. With the time
        // row off and shouldShowImage false, the small card is used.
        boolean simpleCard = PaperCheckUtils.isImgCardModeFive(obj) || (showTimeLayout && hiddenImg);
        boolean bigCard = simpleCard || PaperCheckUtils.shouldShowImage(obj);
        this.listContObject = obj;
        bigCardLayout.setVisibility(bigCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigCardParams = bigCardLayout.getLayoutParams();
        // The unused card is given zero height and the used one goes back to wrap_content, because
        // a recycled holder may last have shown the other card.
        bigCardParams.height = bigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(bigCardParams);

        smallCardLayout.setVisibility(bigCard ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallCardParams = smallCardLayout.getLayoutParams();
        smallCardParams.height = bigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(smallCardParams);
        ViewGroup cardInfo = bigCard ? bigCardInfo : smallCardInfo;

        // The binder receives only the chosen card's views plus the shared data-flow layout, so it
        // never touches the hidden card.
        CommonCardBinder binder = new CommonCardBinder();
        binder.image = bigCard ? bigCardImage : smallCardImage;
        binder.waterMark = bigCard ? bigCardWaterMark : smallCardWaterMark;
        binder.adMark = bigCard ? bigCardAdMark : smallCardAdMark;
        binder.title = bigCard ? bigCardTitle : smallCardTitle;
        binder.node = bigCard ? bigCardNode : smallCardNode;
        binder.time = bigCard ? bigCardTime : smallCardTime;
        binder.commentNum = bigCard ? bigCardCommentNum : smallCardCommentNum;
        binder.label = bigCard ? bigCardLabel : smallCardLabel;
        binder.layout = bigCard ? bigCardLayout : smallCardLayout;
        binder.praise = bigCard ? bigCardPostPraise : smallCardPostPraise;
        binder.info = cardInfo;
        binder.dataFlowLayout = layoutDataFlow;
        binder.bind(obj, bigCard, simpleCard);

        // The info group stays hidden whatever binder.bind set for it.
        binder.info.setVisibility(View.GONE);
        // The image stays visible only if the card is not simple and the binder left it visible.
        binder.image.setVisibility(!simpleCard && PaperCheckUtils.isVisible(binder.image) ? View.VISIBLE : View.GONE);

        // 是否展示详情卡片中的时间Layout
        timeLayout.setVisibility(showTimeLayout ? View.VISIBLE : View.GONE);
        pubTime.setText(listContObject.getPubTime());

        // 设置作者信息
        UserInfo userInfo = obj.getAuthorInfo();
        // With no author info the name is empty, which hides the author text.
        String authorName = userInfo != null ? userInfo.getSname() : "";
        boolean empty = TextUtils.isEmpty(authorName);
        pubAuthor.setVisibility(empty ? View.GONE : View.VISIBLE);
        pubAuthor.setText(authorName);
        // The listener captures this bind's userInfo, and rebinding replaces the listener. The
        // captured value may be null when the item has no author info.
        pubAuthor.setOnClickListener(pubAuthor -> onAuthorClick(userInfo, pubAuthor));

        // The praised state is reset before new praise data is bound, so a recycled holder does
        // not keep the previous item's state.
        timePostPraise.setHasPraised(false);
        timePostPraise.setSubmitBigData(true);
        timePostPraise.setListContObject(listContObject);
        timePostPraise.bindPraiseData(listContObject.getContId(), listContObject.getPraiseTimes(), PaperCheckUtils.isOneV(listContObject.getClosePraise()), 0);

        // 标准卡片是否展示互动数
        if (StringUtils.isEmpty(obj.getInteractionNum()) ||
                StringUtils.equals(obj.getInteractionNum(), "0")) {
            // The count is hidden when it is empty or exactly "0"; "12", for instance, is shown as
            // is.
            interactionIcon.setVisibility(View.GONE);
            interactionNum.setVisibility(View.GONE);
        } else {
            interactionIcon.setVisibility(View.VISIBLE);
            interactionNum.setVisibility(View.VISIBLE);
            interactionNum.setText(obj.getInteractionNum());
        }

        // 查看TA页面的流量卡 有专题书数据时，显示底部区域
        MountInfo mountInfo = obj.getMountInfo();
        // Example: with the time row off and a mount whose content id is "123", the footer shows.
        // A null mount, an empty content id or showTimeLayout true hides it.
        boolean showBottomList = !showTimeLayout && mountInfo != null && !TextUtils.isEmpty(mountInfo.getContId());
        topicCardLayout.setVisibility(showBottomList ? View.VISIBLE : View.GONE);
        // The tag is set even when the mount is null, so it never holds an earlier item's mount.
        topicCardLayout.setTag(mountInfo);
        if (showBottomList) {
            mountName = mountInfo.getName();
            mountPrefixName = mountInfo.getPrefixName();
            // Chooses the night or normal string resource from the theme, fills in the prefix and
            // name, and renders the result as HTML.
            int string = PaperApp.getThemeDark() ? R.string.mount_msg_night : R.string.mount_msg_normal;
            topicCardTitle.setText(Html.fromHtml(context.getString(string, mountPrefixName, mountName)));
        }
        // 查看TA页面的时间区域 有专题书数据时，显示底部区域
        mountLayout.setVisibility(showBottomList ? View.VISIBLE : View.GONE);
        // The divider shows only when there is no footer and the caller did not ask to hide it.
        oneLine.setVisibility(!showBottomList && !hiddenOneLine ? View.VISIBLE : View.GONE);

        // 显示时间区域时隐藏挂载区域并显示分割线
        if (showTimeLayout) {
            mountLayout.setVisibility(View.GONE);
            oneLine.setVisibility(View.VISIBLE);
        }

        return binder;
    }

    /**
     * 点击跳转作者主页
     */
    private static void onAuthorClick(UserInfo userInfo, View view) {
        // The method is static and takes the author captured at bind time, so a tap opens the
        // author of the item bound when the listener was set.
        if (CallGuard.isRepeated(view.getId())) return;
        PageRouter.openUserHome(userInfo);
    }

}
