/*
 * Binds a followed tag card. bindCard stores the item's node and prepares it for the tag page by
 * copying its node id into the tag id and setting a fixed analytics id, then shows the title in
 * single-line layout. A title tap opens the tag page with that prepared node and reports the
 * click. A dislike tap posts a DislikeEvent with the adapter position, bound item and tag name.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.CardBinding;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.AttentionCommonViewHolder;

import cn.daltefen.paper.event.DislikeEvent;

import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class MyAttentionChannelLabelListViewHolder extends AttentionCommonViewHolder {

    public TextView titleView;
    public ViewGroup dislikeView;

    /**
     * Replaced on every bind with the item's node; the click handlers read it.
     */
    NodeObject nodeInfo;

    public MyAttentionChannelLabelListViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    @Override
    public CardBinding bindCard(Context context, NodeObject channelNode,
                           ArrayList<ListContObject> dataList, ListContObject contObject,
                           boolean hasTrending, boolean trendingNeedMoreSpace) {
        CardBinding result=super.bindCard(context, channelNode, dataList, contObject, hasTrending,
                trendingNeedMoreSpace);
        nodeInfo = contObject.getNodeInfo();
        if (nodeInfo != null) {
            // Written on bind so the node already carries the tag id when openPostTag receives it.
            nodeInfo.setTagId(nodeInfo.getNodeId());
            nodeInfo.setAnalyticsId("-1000000");
            titleView.setText(nodeInfo.getName());
        }
        // 单行显示
        oneLine.setVisibility(View.VISIBLE);
        return result;
    }

    @Override
    public void findViews(View itemView) {
        super.findViews(itemView);

        titleView = itemView.findViewById(R.id.title);
        dislikeView = itemView.findViewById(com.calnolor.paper.R.id.dislike);//不感兴趣

        // The title opens the tag page and the dislike view reports disinterest; both pass through
        // the click filter first.
        titleView.setOnClickListener(this::onBigCardClick);
        dislikeView.setOnClickListener(this::onSmallCardClick);

    }

    private void onBigCardClick(View view) {
        onTitleClick(view);
    }
    private void onSmallCardClick(View view) {
        onDislikeClick(view);
    }

    public void onDislikeClick(View dislikeView) {
        if (ClickFilter.isFastClick(dislikeView.getId())) {
            return;
        }
        Analytics.onEvent("317", "标签");
        // Unlike the column card, the position here comes from getAdapterPosition.
        EventBus.getDefault()
                .post(new DislikeEvent(getAdapterPosition(), currentObject, null, nodeInfo.getName()));
    }

    public void onTitleClick(View titleView) {
        if (ClickFilter.isFastClick(titleView.getId())) {
            return;
        }
        Analytics.onEvent("319", "标签");
        PageRouter.openPostTag(nodeInfo);
        ChannelTracker.reportLabelClick(currentObject);
    }

}
