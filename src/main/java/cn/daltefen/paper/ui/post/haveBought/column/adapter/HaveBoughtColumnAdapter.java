/*
 * Shows the user's purchased subscription columns, one row per entry, each with a cover image, a
 * red dot, a read-latest-report button and an auto-renewal button. The adapter holds one
 * SubscribeColumnInfo, and its nested list is the source for both the item count and the row
 * bindings. appendData grows that list in place, while replaceData swaps the whole object. A click
 * on the image or the read button hides the row's dot, records the source and opens the column
 * page. Only the read button also logs an analytics event. The renewal button logs an event and
 * opens renewal management.
 */
package cn.daltefen.paper.ui.post.havebought.column.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.SubscribeColumnInfo;
import cn.daltefen.paper.bean.SubscribeColumnList;
import cn.daltefen.paper.bean.SubscribeInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.tracking.ListContHelper;

public class HaveBoughtColumnAdapter extends RecyclerAdapter<SubscribeColumnInfo> {

    /**
     * Shared by every row rather than kept per item, so when its paid-subscribe mark is above
     * zero, all rows show the red dot.
     */
    private final RedMark redMark;
    /**
     * Not final because replaceData swaps it; getItemCount and binding both read from it, so the
     * count always matches the list being bound.
     */
    private SubscribeColumnInfo columnInfo;

    public HaveBoughtColumnAdapter(Context context, SubscribeColumnInfo columnInfo, RedMark redMark) {
        super(context);
        this.columnInfo = columnInfo;
        this.redMark = redMark;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return new BoughtColumnViewHolder(inflater.inflate(R.layout.item_have_bought_column, parent, false));
    }

    @Override
    public void onBindItemViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        BoughtColumnViewHolder viewHolder = (BoughtColumnViewHolder) holder;
        SubscribeColumnList data = columnInfo.getData();
        // Stays null when the data, the list or the entry at this position is missing; the click
        // handler then passes a null node id on to recordSource and openColumnPage.
        NodeObject nodeInfo = null;
        if (data != null) {
            ArrayList<SubscribeInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                SubscribeInfo subscribeInfo = list.get(position);
                if (subscribeInfo != null) {
                    nodeInfo = subscribeInfo.getNodeInfo();
                    String pic = subscribeInfo.getPic();
                    ImageLoader.getInstance().displayImage(pic, viewHolder.image, ImageLoader.getDefaultOptions());
                }
            }
        }

        if (redMark != null && redMark.getPaidSubscribeMark() > 0) {
            viewHolder.redPoint.setVisibility(View.VISIBLE);
        } else {
            viewHolder.redPoint.setVisibility(View.GONE);
        }

        // Copied into an effectively final local so the lambda below can capture it.
        NodeObject finalNodeInfo = nodeInfo;
        // One listener serves both the image and the read button; onReadReportClick tells them
        // apart by view id.
        View.OnClickListener l = v -> onReadReportClick(viewHolder, finalNodeInfo, v);
        viewHolder.image.setOnClickListener(l);
        viewHolder.readReportView.setOnClickListener(l);
        viewHolder.autoRenewalView.setOnClickListener(v -> onManageRenewalClick(v));
    }

    private static void onManageRenewalClick(View v) {
        HashMap<String, String> hashMap = new HashMap<>(4);
        hashMap.put("click_item", "管理自动续费");
        Analytics.trackEvent("487", hashMap);
        PageRouter.openAutoRenewalManage();
    }

    private static void onReadReportClick(
            BoughtColumnViewHolder viewHolder,
            NodeObject finalNodeInfo,
            View v
    ) {
        // A click on the image has a different id, so it skips this event and only opens the page.
        if (v.getId() == R.id.read_latest_report) {
            HashMap<String, String> hashMap = new HashMap<>(4);
            hashMap.put("click_item", "阅读最新报告");
            Analytics.trackEvent("487", hashMap);
        }
        // Hides only this row's dot and leaves redMark unchanged, so a later rebind while its
        // count is above zero shows the dot again.
        viewHolder.redPoint.setVisibility(View.GONE);
        String nodeId = null;
        if (finalNodeInfo != null) {
            nodeId = finalNodeInfo.getNodeId();
        }
        ListContHelper.recordSource(nodeId, "已购");
        PageRouter.openColumnPage(nodeId);
    }

    @Override
    public int getItemCount() {
        SubscribeColumnList data = columnInfo.getData();
        return (data != null && data.getList() != null) ? data.getList().size() : 0;
    }

    @Override
    public void appendData(SubscribeColumnInfo cont) {
        SubscribeColumnList data = cont.getData();
        if (data != null) {
            ArrayList<SubscribeInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                // New items go to the end of the existing list, so rows already shown keep their
                // positions; an empty or missing incoming list leaves the adapter unchanged and
                // skips the refresh.
                this.columnInfo.getData().getList().addAll(list);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void replaceData(SubscribeColumnInfo cont) {
        // Later appendData calls add into the list of this new object.
        this.columnInfo = cont;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once when the holder is created, so binding does not search the
     * view tree again.
     */
    static class BoughtColumnViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView redPoint;
        View readReportView;
        View autoRenewalView;

        public BoughtColumnViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            image = itemView.findViewById(cn.daltefen.paper.R.id.image);
            redPoint = itemView.findViewById(R.id.red_point);
            readReportView = itemView.findViewById(R.id.read_latest_report);
            autoRenewalView = itemView.findViewById(R.id.auto_renewal_manage);
        }
    }
}
