/*
 * Shows one attention-feed content card that contains both a big and a small layout, plus a topic
 * mount row and a divider. bind decides which layout applies and collapses the other. It points a
 * new AttentionCardBinder at the chosen set of views and lets the binder fill them. It then sets
 * up the mount row and the divider. Clicks on either card layout go through a single handler,
 * which reads the item the binder stored as the layout's tag. Before opening it, that handler
 * builds the audio playlist from the list and item that bind saved, and marks the item read.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder.base;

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
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MountInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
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

public class AttentionCommonViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout cardExposureLayout; // 卡片曝光监听布局
    public ImageView bigCardImage; // 大卡图片
    public ImageView bigCardAdMark; // 大卡广告标识
    public BaseWaterMarkView bigCardWaterMark; // 大卡水印
    public TextView bigCardTitle; // 大卡标题
    public ViewGroup bigCardInfo; // 大卡底部信息
    public TextView bigCardNode; // 大卡节点
    public PostPraiseView bigCardPostPraise; // 大卡点赞
    public TextView bigCardTime; // 大卡时间
    public TextView bigCardCommentNum; // 大卡评论数量
    public CornerLabelTextView bigCardLabel;
    public ConstraintLayout bigCardLayout; // 大卡整体
    public ImageView smallCardImage; // 小卡图片
    public ImageView smallCardAdMark; // 小卡广告标识
    public BaseWaterMarkView smallCardWaterMark; // 小卡水印
    public TextView smallCardTitle; // 小卡标题
    public ViewGroup smallCardInfo; // 小卡底部信息
    public TextView smallCardNode; // 小卡节点
    public PostPraiseView smallCardPostPraise; // 小卡点赞
    public TextView smallCardTime; // 小卡时间
    public TextView smallCardCommentNum; // 小卡评论数量
    public CornerLabelTextView smallCardLabel;
    public ConstraintLayout smallCardLayout; // 小卡整体
    public TextView topicCardTitle; // 专题挂载标题
    public LinearLayout topicCardLayout; // 专题挂载整体
    public LinearLayout mountLayout; // 挂载容器
    public View mountLayoutImg; // 挂载占位
    public View oneLine; // 线
    public LinearLayout cardLayout; // 卡片布局
    public View dataFlowLayout; // 流量视图

    // 当前绑定的数据
    protected ListContObject currentObject;
    // 列表数据
    protected ArrayList<ListContObject> contList;

    protected NodeObject currentNode;
    protected String mountName; // 挂载名称
    protected String mountPrefixName; // 标题前缀

    public AttentionCommonViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * 是否突出
     *
     * @param listContObject 数据
     * @return 结果
     */
    protected boolean isSpecial(ListContObject listContObject) {
        return false;
    }

    /**
     * 绑定数据
     *
     * @param context       context
     * @param nodeObject    节点对象
     * @param data          所需列表数据
     * @param item          数据
     * @param isFadeImgLoad 当前未使用
     * @param isShowOneLine 为 true 时隐藏分割线
     */
    public AttentionCardBinder bind(Context context, NodeObject nodeObject, ArrayList<ListContObject> data,
                                    ListContObject item,
                                    boolean isFadeImgLoad, boolean isShowOneLine) {
        currentNode = nodeObject;
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(item);
        }
        final boolean isSpecial = isSpecial(item);// 是否突出显示
        // For example, with mode five or a special item, shouldShowBigPic is true and so
        // shouldShowBigCard is true. A plain item that shouldShowImage accepts gets a big card
        // with shouldShowBigPic false.
        boolean shouldShowBigPic =
                PaperCheckUtils.isImgCardModeFive(item) || isSpecial;// 大图
        boolean shouldShowBigCard =
                shouldShowBigPic || PaperCheckUtils.shouldShowImage(item);// 是否显示大卡
        currentObject = item;
        contList = data;

        // The unused layout is both hidden and given height 0, and the chosen one gets
        // WRAP_CONTENT back. This lets a recycled holder switch between the big and small forms on
        // each bind.
        bigCardLayout.setVisibility(shouldShowBigCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams bigImageLayoutParams = bigCardLayout.getLayoutParams();
        bigImageLayoutParams.height = shouldShowBigCard ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigCardLayout.setLayoutParams(bigImageLayoutParams);

        smallCardLayout.setVisibility(shouldShowBigCard ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams smallImageLayoutParams = smallCardLayout.getLayoutParams();
        smallImageLayoutParams.height = shouldShowBigCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        smallCardLayout.setLayoutParams(smallImageLayoutParams);

        // A fresh binder is made on every bind and returned, so the caller can reach the views
        // that were chosen.
        AttentionCardBinder binder = new AttentionCardBinder();
        binder.picture = shouldShowBigCard ? bigCardImage : smallCardImage;
        binder.waterMark = shouldShowBigCard ? bigCardWaterMark : smallCardWaterMark;
        binder.adMark = shouldShowBigCard ? bigCardAdMark : smallCardAdMark;
        binder.title = shouldShowBigCard ? bigCardTitle : smallCardTitle;
        binder.node = shouldShowBigCard ? bigCardNode : smallCardNode;
        binder.time = shouldShowBigCard ? bigCardTime : smallCardTime;
        binder.commentNum = shouldShowBigCard ? bigCardCommentNum : smallCardCommentNum;
        binder.label = shouldShowBigCard ? bigCardLabel : smallCardLabel;
        binder.layout = shouldShowBigCard ? bigCardLayout : smallCardLayout;
        binder.praise = shouldShowBigCard ? bigCardPostPraise : smallCardPostPraise;
        binder.info = shouldShowBigCard ? bigCardInfo : smallCardInfo;
        binder.dataFlow = dataFlowLayout;// 数据流量视图
        // Passing shouldShowBigPic as the binder's isSpecial flag means the binder hides the
        // picture for both mode-five items and special items.
        binder.bind(item, shouldShowBigCard, shouldShowBigPic);

        // Re-applied after the binder runs. The picture stays visible only when shouldShowBigPic
        // is false and the binder left it visible.
        binder.picture.setVisibility(!shouldShowBigPic && PaperCheckUtils.isVisible(binder.picture) ? View.VISIBLE : View.GONE);

        MountInfo mountInfo = item.getMountInfo();// 挂载
        // A mount counts as absent when it is null or its contId is empty. In that case the topic
        // row, the mount container and its placeholder are all hidden.
        boolean mountInfoIsNull = mountInfo == null || TextUtils.isEmpty(mountInfo.getContId());// 为空
        topicCardLayout.setVisibility(!mountInfoIsNull ? View.VISIBLE : View.GONE);
        // The tag is set even when it is null, so a recycled row does not keep an older MountInfo.
        topicCardLayout.setTag(mountInfo);
        if (!mountInfoIsNull) {
            mountName = mountInfo.getName();
            mountPrefixName = mountInfo.getPrefixName();
            int resid = R.string.mount_msg_normal;
            if (PaperApp.getThemeDark()) {
                resid = R.string.mount_msg_night;
            }
            // The prefix and name fill the resource's two format arguments, and Html.fromHtml
            // renders its markup. The night resource is used under the dark theme.
            topicCardTitle.setText(Html.fromHtml(context.getString(resid, mountPrefixName, mountName)));
        }

        mountLayout.setVisibility(mountInfoIsNull ? View.GONE : View.VISIBLE);
        // The placeholder copies the mount container's visibility, so the two always appear
        // together.
        mountLayoutImg.setVisibility(mountLayout.getVisibility());
        oneLine.setVisibility(!isShowOneLine ? View.VISIBLE : View.GONE);
        return binder;
    }

    /**
     * 大卡点击
     */
    private void onBigCardTapped(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        // 构建音频播放列表
        GlobalAudioManager.buildPlaylist(contList, currentObject);
        AnalyticsHelper.trackChannelDetail(currentObject);
        // The tag is the ListContObject that AttentionCardBinder stored on whichever card layout
        // was clicked.
        ListContObject item = (ListContObject) itemView.getTag();
        // 流量提示标记
        item.setFlowShow(bigCardWaterMark.shouldRefreshOnNet()
                || smallCardWaterMark.shouldRefreshOnNet());
        PageRouter.openListContent(item);
        // The item is marked read before both titles are restyled, so the visible title picks up
        // the read style at once.
        ReadMarkHistory.markRead(item.getContId());
        ReadMarkHistory.applyTitleStyle(bigCardTitle, item.getContId());
        ReadMarkHistory.applyTitleStyle(smallCardTitle, item.getContId());
    }

    /**
     * 小卡点击
     */
    private void onSmallCardClick(View itemView) {
        // 小卡与大卡走同一个方法
        onBigCardTapped(itemView);
    }

    /**
     * 挂载专题点击
     */
    private void onTopicClick(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        // The topic row is GONE when there is no mount, and a GONE view gets no clicks, so here
        // the mount is present and has a contId.
        MountInfo mountInfo = (MountInfo) currentObject.getMountInfo();
        AnalyticsHelper.trackEvent("");
        // 打点
        AnalyticsHelper.trackChannelDetail(currentObject);
        // The page is opened from a new ListContObject that carries only the mount's contId and
        // forward type.
        ListContObject listContObject =
                new ListContObject();
        listContObject.setContId(mountInfo.getContId());
        listContObject.setForwordType(mountInfo.getForwordType());
        PageRouter.openListContent(listContObject);
    }

    /**
     * 绑定控件
     */
    public void bindViews(View itemView) {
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
        // 专题挂载
        topicCardTitle = itemView.findViewById(R.id.topic_card_title); // 专题挂载标题
        topicCardLayout = itemView.findViewById(R.id.topic_card_layout); // 专题挂载整体
        mountLayout = itemView.findViewById(R.id.mount_layout); // 挂载外层
        mountLayoutImg = itemView.findViewById(R.id.mount_layout_img); // 挂载占位
        oneLine = itemView.findViewById(R.id.one_line);
        cardLayout = itemView.findViewById(R.id.card_layout);
        dataFlowLayout = itemView.findViewById(R.id.layout_data_flow);

        // 点击
        bigCardLayout.setOnClickListener(this::onBigCardTapped);
        smallCardLayout.setOnClickListener(this::onSmallCardClick);
        topicCardLayout.setOnClickListener(this::onTopicClick);
    }
}
