/*
 * Holder for the trailing "more" item. It has two containers, and only one is visible at a time,
 * chosen by showDragContainer or showReleaseContainer. Clicking the drag container opens the
 * detail of the parent list object. bindData must run before any click, because handleMoreClick
 * reads node, channelId and listObject.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.HashMap;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class MoreTopicViewHolder extends RecyclerView.ViewHolder {
    String channelId;
    public ViewGroup dragContainer;
    ListContObject listObject;
    NodeObject node;
    public ViewGroup releaseContainer;

    public MoreTopicViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void onDragContainerClick(View v) {
        handleMoreClick(v);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden container keeps its space in the layout.
     */
    public void showDragContainer() {
        dragContainer.setVisibility(View.VISIBLE);
        releaseContainer.setVisibility(View.INVISIBLE);
    }

    public void showReleaseContainer() {
        dragContainer.setVisibility(View.INVISIBLE);
        releaseContainer.setVisibility(View.VISIBLE);
    }

    public void bindData(NodeObject nodeObject, String channelId, ListContObject listObject) {
        this.node = nodeObject;
        this.channelId = channelId;
        this.listObject = listObject;
    }

    public void initViews(View itemView) {
        dragContainer = itemView.findViewById(R.id.drag_container);
        releaseContainer = itemView.findViewById(R.id.release_container);
        dragContainer.setOnClickListener(v -> onDragContainerClick(v));
    }

    /**
     * Repeated fast clicks on the same view id are dropped. In the ask module on channel "-13",
     * event 423 is tracked and a source is written into listObject before opening. This mutates
     * the same object the adapter bound, so the source stays on it afterwards.
     */
    public void handleMoreClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        if (AdLabelHelper.isAskModule(node) && TextUtils.equals(channelId, "-13")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "左滑更多");
            EventTracker.trackEvent("423", params);

            listObject.setSource("要闻问吧模块-查看更多");
        }
        Analytics.openContDetail(listObject);
    }
}
