/*
 * Binds a round-table detail card with a title, a summary, an interaction count and a praise
 * control. The card opens the content detail, while the discuss text and its arrow both open the
 * topic detail. Each click path filters fast repeat clicks by view id. In the ask module, each
 * path also records a click, writes a source into listObject and reports it before opening.
 * bindData must run before clicks, since the handlers use the stored node and listObject.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardNewView;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class RoundTableDetailViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout cardExposureLayout;
    public View commentIcon;
    public TextView commentNum;
    ListContObject listObject;
    NodeObject node;
    public PraiseTopicCardNewView praiseView;
    public TextView summaryText;
    public TextView title;
    private View toDiscuss;
    private View toDiscussArrow;

    public RoundTableDetailViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void onCardClick(View v) {
        openCardDetail(v);
    }

    private void onDiscussClick(View v) {
        openDiscuss(v);
    }

    private void onDiscussArrowClick(View v) {
        openDiscuss(v);
    }

    /**
     * Topic detail is opened by content id with a fixed origin label. The source is set before
     * reportCont and trackContClick, so both see it.
     */
    private void openDiscuss(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        if (AdLabelHelper.isAskModule(node)) {
            EventTracker.trackClick("问吧圆桌");

            listObject.setSource("要闻问吧模块-内页");
            ChannelTracker.reportCont(listObject);
        }
        EventTracker.trackContClick(listObject);
        Analytics.openTopicDetail(listObject.getContId(), true, false, false, null, "", "", "首页要闻模块-圆桌卡片-参与讨论");
    }

    /**
     * Every bind overwrites all displayed values, because the holder is reused for other items.
     */
    public void bindData(NodeObject nodeObject, ListContObject listObject, String channelId) {
        this.node = nodeObject;
        this.listObject = listObject;
        title.setText(listObject.getName());
        summaryText.setText(listObject.getSummary());
        // The icon and the number are shown or hidden together (GONE) based on isEmptyNum. The
        // text is set either way, so a hidden count still holds the latest value.
        boolean hasInteractionNum = !AdLabelHelper.isEmptyNum(listObject.getInteractionNum());
        commentIcon.setVisibility(hasInteractionNum ? View.VISIBLE : View.GONE);
        commentNum.setVisibility(hasInteractionNum ? View.VISIBLE : View.GONE);
        commentNum.setText(listObject.getInteractionNum());
        // The praise view is reset on every bind: hasPraised is forced to false and the count is
        // shown. setPraiseData is then given the content id, the praise count and a fixed label
        // for this card.
        praiseView.setListContObject(listObject);
        praiseView.setHasPraised(false);
        praiseView.setShowPraiseNum(true);
        praiseView.setPraiseData(listObject.getContId(), listObject.getPraiseTimes(), true, "话题卡片-点赞btn");
    }

    /**
     * findViewById and listener setup run once per holder, so bindData stays free of listener
     * wiring.
     */
    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        commentIcon = itemView.findViewById(com.calnolor.paper.R.id.comment_icon);
        commentNum = itemView.findViewById(com.calnolor.paper.R.id.comment_num);
        praiseView = itemView.findViewById(com.calnolor.paper.R.id.post_praise);
        summaryText = itemView.findViewById(R.id.text);
        toDiscuss = itemView.findViewById(com.calnolor.paper.R.id.to_discuss);
        toDiscussArrow = itemView.findViewById(com.calnolor.paper.R.id.to_discuss_arrow);
        cardExposureLayout = itemView.findViewById(com.calnolor.paper.R.id.card_exposure_layout);
        cardExposureLayout.setOnClickListener(v -> onCardClick(v));
        toDiscuss.setOnClickListener(v -> onDiscussClick(v));
        toDiscussArrow.setOnClickListener(v -> onDiscussArrowClick(v));
    }

    /**
     * Same fast-click and ask-module steps as openDiscuss, but it ends in the content detail for
     * listObject.
     */
    public void openCardDetail(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        if (AdLabelHelper.isAskModule(node)) {
            EventTracker.trackClick("问吧圆桌");

            listObject.setSource("要闻问吧模块-内页");
            ChannelTracker.reportCont(listObject);
        }
        EventTracker.trackContClick(listObject);
        Analytics.openContDetail(listObject);
    }
}
