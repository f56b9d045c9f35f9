/*
 * Holds a row with two overlapping containers, a drag one and a release one, and opens the stored
 * content when the drag container is tapped. showDragContainer and showReleaseContainer each make
 * one container visible and the other INVISIBLE, so both keep their space and one shows at a time.
 * bind only stores the channel id, node and content that onItemClick later reads, so it must run
 * before a tap.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonList.adapter.holder;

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
import cn.daltefen.paper.util.ContentJumper;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.analytics.Analytics;

public class MoreCommonViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup dragContainer;
    public ViewGroup releaseContainer;
    NodeObject node;
    ListContObject contObject;
    String channelId;

    public MoreCommonViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void showDragContainer() {
        dragContainer.setVisibility(View.VISIBLE);
        releaseContainer.setVisibility(View.INVISIBLE);
    }

    public void showReleaseContainer() {
        dragContainer.setVisibility(View.INVISIBLE);
        releaseContainer.setVisibility(View.VISIBLE);
    }

    public void bind(String channelId, NodeObject node, ListContObject contObject) {
        this.channelId = channelId;
        this.node = node;
        this.contObject = contObject;
    }

    public void initViews(View parentView) {

        dragContainer = parentView.findViewById(R.id.drag_container);
        releaseContainer = parentView.findViewById(R.id.release_container);
        // Only the drag container gets a click listener, so taps on the release container do
        // nothing in this class.
        dragContainer.setOnClickListener(this::onDragClick);
    }

    public void onItemClick(View v) {
        // A tap flagged by ClickFilter as too fast for this view id returns before any event or
        // navigation.
        if (ClickFilter.isFastClick(v.getId())) return;
        // On the home channel, ids "-15" and "-14" each log their own event with type 左滑更多. Other
        // channels and ids log nothing here.
        if (AdLabelHelper.isHomeChannel(node)) {
            if (TextUtils.equals(channelId, "-15")) {
                Map<String, String> params = new HashMap<>();
                params.put("type", "左滑更多");
                Analytics.onEvent("421", params);
            }
            else if (TextUtils.equals(channelId, "-14")) {
                Map<String, String> params = new HashMap<>();
                params.put("type", "左滑更多");
                Analytics.onEvent("425", params);
            }
        }
        // The content stored by bind opens whether or not an event was logged.
        ContentJumper.openContent(contObject);
    }

    private void onDragClick(View v) {
        onItemClick(v);
    }
}
