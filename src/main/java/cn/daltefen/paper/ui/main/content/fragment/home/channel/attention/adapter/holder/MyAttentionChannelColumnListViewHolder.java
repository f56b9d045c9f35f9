/*
 * Binds a followed column card. bindCard keeps the item's node, fills the title from its name and
 * shows the single-line layout, and the title and dislike views then act on that stored node. A
 * title tap remaps the node's forward type before opening the node page and reporting the click. A
 * dislike tap posts a DislikeEvent on the EventBus with the holder's absolute adapter position.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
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

public class MyAttentionChannelColumnListViewHolder extends AttentionCommonViewHolder {

    public TextView titleView;
    public ViewGroup dislikeView;

    /**
     * Set on each bind; it is null when the item has no node, and both click handlers then return
     * at once.
     */
    NodeObject nodeInfo;


    public MyAttentionChannelColumnListViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    @Override
    public CardBinding bindCard(Context context, NodeObject channelNode,
                               ArrayList<ListContObject> dataList, ListContObject contObject,
                               boolean hasTrending, boolean trendingNeedMoreSpace) {
        CardBinding result = super.bindCard(context, channelNode, dataList, contObject, hasTrending,
                trendingNeedMoreSpace);
        this.nodeInfo = contObject.getNodeInfo();
        if (nodeInfo != null) {
            if (!TextUtils.isEmpty(nodeInfo.getName())) {
                titleView.setText(nodeInfo.getName());
            }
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

        titleView.setOnClickListener(this::onTitleClick);
        dislikeView.setOnClickListener(this::onDislikeClick);
    }

    public void onDislikeClick(View dislikeView) {
        if (nodeInfo == null || ClickFilter.isFastClick(dislikeView.getId())) {
            return;
        }
        Analytics.onEvent("317", "栏目");
        // The event carries the absolute adapter position, the bound item and the node name for
        // whatever subscribes to DislikeEvent.
        EventBus.getDefault()
                .post(new DislikeEvent(getAbsoluteAdapterPosition(), currentObject, null, nodeInfo.getName()));
    }

    public void onTitleClick(View titleView) {
        if (nodeInfo == null || ClickFilter.isFastClick(titleView.getId())) {
            return;
        }
        Analytics.onEvent("319", "栏目");
        String forwordType = nodeInfo.getForwordType();
        // Maps forward types "1" to "5" onto node types; for example, "2" becomes "10". Values
        // already in node form pass through, and anything else becomes "". Because the result is
        // written back to nodeInfo, a second tap reads "10" and keeps it. forwordType must not be
        // null, since switching on a null String throws.
        String nodeType = switch (forwordType) {
            case "1" -> "0";
            case "2" -> "10";
            case "3" -> "15";
            case "4" -> "29";
            case "5" -> "37";
            case "0", "10", "15", "29", "37" -> forwordType;
            default -> "";
        };
        nodeInfo.setFORWORDTYPE(nodeType);
        // 跳转栏目
        nodeInfo.setSource("关注频道");
        PageRouter.openNode(nodeInfo);
        ChannelTracker.reportColumnClick(currentObject);
    }

}
