/*
 * Binds a subject (node) card in the followed-channel list on top of the shared binding from
 * AttentionCommonViewHolder, and turns taps into navigation or removal. The constructor calls
 * findViews, which wires the title tap to openSubject and the dislike tap to postDislikeEvent.
 * bindCard stores the item's node info in a field that both handlers read later, so a tap reports
 * and routes for whichever item was bound last.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.AttentionCommonViewHolder;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base.CardBinding;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.ArrayList;

import cn.daltefen.paper.event.DislikeEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.util.PageRouter;

public class MyAttentionChannelSubjectListViewHolder extends AttentionCommonViewHolder {

    public TextView titleView;
    public ViewGroup dislikeView;

    /**
     * Replaced on every bindCard, and becomes null when the item carries no node info.
     */
    NodeObject nodeInfo;

    public MyAttentionChannelSubjectListViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    @Override
    public CardBinding bindCard(Context context, NodeObject topicObj, ArrayList<ListContObject> objectList, ListContObject item, boolean closeLineTune, boolean reportExposure) {
        CardBinding cardBinding = super.bindCard(context, topicObj, objectList, item, closeLineTune, reportExposure);
        nodeInfo = item.getNodeInfo();

        // The title is only overwritten when a non-empty name exists; otherwise the view keeps
        // whatever text it already had.
        if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getName())) {
            titleView.setText(nodeInfo.getName());
        }
        // Forces the inherited oneLine view visible on every subject card, whatever state the
        // super call left it in.
        oneLine.setVisibility(View.VISIBLE);
        return cardBinding;
    }

    @Override
    public void findViews(View view) {
        super.findViews(view);
        titleView = view.findViewById(R.id.title);
        dislikeView = view.findViewById(com.calnolor.paper.R.id.dislike);

        titleView.setOnClickListener(MyAttentionChannelSubjectListViewHolder.this::onBigCardClick);
        dislikeView.setOnClickListener(MyAttentionChannelSubjectListViewHolder.this::onSmallCardClick);
    }

    private void onBigCardClick(View view) {
        openSubject(view);
    }

    private void onSmallCardClick(View view) {
        postDislikeEvent(view);
    }

    /**
     * 右上角移除
     */
    public void postDislikeEvent(View view) {
        // ClickFilter is keyed by the view id here, so a rapid repeat tap on the same control
        // returns before any tracking or event.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackClick("317", "\u4e13\u9898");
        // The adapter position at tap time and the base class's currentObject go to subscribers on
        // the default EventBus, and the node name is read from nodeInfo, so this expects bindCard
        // to have stored node info.
        EventBus.getDefault().post(new DislikeEvent(getAdapterPosition(), currentObject, null, nodeInfo.getName()));
    }

    public void openSubject(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        EventTracker.trackClick("319", "\u4e13\u9898");
        // reportNodeClick gets "4" as its second argument when AdLabelHelper treats the node's
        // forward type as an ad forward, and "0" otherwise; the other arguments are the same in
        // both branches.
        if (AdLabelHelper.isAdForward(nodeInfo.getForwordType())) {
            Analytics.reportNodeClick(nodeInfo.getNodeId(), "4", "\u5173\u6ce8\u9891\u9053");
        } else {
            Analytics.reportNodeClick(nodeInfo.getNodeId(), "0", "\u5173\u6ce8\u9891\u9053");
        }
        // Navigation runs after the analytics call, and the channel tracker reports last with the
        // base class's currentObject rather than nodeInfo.
        PageRouter.openNode(nodeInfo);
        ChannelTracker.reportSubjectClick(currentObject);
    }
}
