/*
 * Binds a round-table comment card showing a title and a multi-user animation view. A tap on the
 * card opens the content detail. A tap on the discuss text or its arrow opens the topic detail
 * through the same openDiscuss method. Both paths drop fast repeat clicks keyed on the view id.
 * When node is the ask module, both also record a click, set a source on listObject and report it
 * before opening. bindData must run before any click, because the handlers read node and
 * listObject.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserAnimationView;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class RoundTableCommentViewHolder extends RecyclerView.ViewHolder {
    private View toDiscuss;
    private View toDiscussArrow;
    public CardExposureVContainHLayout cardExposureLayout;
    ListContObject listObject;
    public HomeTopicMultiUserAnimationView multiUserAnimationView;
    NodeObject node;
    public TextView title;
    public ViewGroup textContainer;

    public RoundTableCommentViewHolder(View itemView) {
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
     * Opens the topic detail by content id, with fixed flags and a fixed origin label. setSource
     * runs before reportCont and trackContClick, so both calls receive the object with the
     * ask-module source already set.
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
     * node and listObject are kept for the click handlers. textContainer is handed to the
     * animation view together with the item, and channelId is not stored.
     */
    public void bindData(NodeObject nodeObject, ListContObject listObject, String channelId) {
        this.node = nodeObject;
        this.listObject = listObject;
        title.setText(listObject.getName());
        multiUserAnimationView.bind(listObject, textContainer);
    }

    /**
     * Views are looked up once per holder, and listeners are attached here rather than in
     * bindData, so rebinding never adds listeners again.
     */
    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        multiUserAnimationView = itemView.findViewById(com.calnolor.paper.R.id.multi_user_animation_layout);
        textContainer = itemView.findViewById(com.calnolor.paper.R.id.text_container);
        cardExposureLayout = itemView.findViewById(com.calnolor.paper.R.id.card_exposure_layout);
        toDiscuss = itemView.findViewById(com.calnolor.paper.R.id.to_discuss);
        toDiscussArrow = itemView.findViewById(com.calnolor.paper.R.id.to_discuss_arrow);
        cardExposureLayout.setOnClickListener(v -> onCardClick(v));
        toDiscuss.setOnClickListener(v -> onDiscussClick(v));
        toDiscussArrow.setOnClickListener(v -> onDiscussArrowClick(v));
    }

    /**
     * Same fast-click filter and ask-module steps as openDiscuss, but it opens the content detail
     * for listObject instead of the topic detail.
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
