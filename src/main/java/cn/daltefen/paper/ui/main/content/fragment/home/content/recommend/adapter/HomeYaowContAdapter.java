/*
 * Adapter for a recommendation feed that gives item types 2, 17 and 101 a card with dislike
 * controls and keeps two lists in step. contList holds the content objects, and itemList backs
 * adapter positions and view types. Every change edits contList, rebuilds with flattenItems,
 * reassigns tracking with assignTrackingInfo, and then notifies the RecyclerView. removeItem drops
 * one row. addRecommendList inserts a deduplicated batch right after an anchor item and stamps
 * each new item with the batch's request id.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.holder.DislikeCommonViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class HomeYaowContAdapter extends HomeBaseContAdapter {

    public HomeYaowContAdapter(Context context, ChannelContList data, NodeObject node) {
        super(context, data, node);
    }

    /**
     * 删除某条数据
     */
    public void removeItem(ListContObject item) {
        int index;
        // The index comes from itemList before anything changes, so it matches the adapter
        // position given to notifyItemRemoved. An item missing from itemList returns without
        // touching either list.
        if ((index = itemList.indexOf(item)) == -1) {
            return;
        }
        contList.remove(item);
        itemList.remove(index);
        // Rebuilding after the removal lets rows and tracking positions follow the new order.
        flattenItems(contList);
        assignTrackingInfo(contList, "");
        // Passing the old index lets the RecyclerView animate just that row instead of redrawing
        // everything.
        notifyItemRemoved(index);
    }

    /**
     * 追加一批推荐列表
     */
    public void addRecommendList(ListContObject item, RecContList recList) {
        if (recList == null) {
            return;
        }
        // filterDuplicates removes entries in place, so the list held by recList shrinks as well.
        ArrayList<ListContObject> addList = filterDuplicates(recList.getContList());
        if (addList == null || addList.isEmpty()) {
            return;
        }
        setReqIds(addList, recList);
        // If the anchor is at index 3, the batch lands at 4, 5 and so on. If the anchor is not in
        // contList, nothing is inserted, although the request ids were already set.
        int index = contList.indexOf(item);
        if (index != -1) {
            contList.addAll(index + 1, addList);
            flattenItems(contList);
            assignTrackingInfo(contList, "");
            // This is a full refresh, because one insertion in contList can change several rows.
            notifyDataSetChanged();
        }
    }

    private void setReqIds(ArrayList<ListContObject> addList, RecContList recList) {
        for (ListContObject item : addList) {
            item.setReq_id(recList.getReq_id());
        }
    }

    /**
     * 去重
     */
    private ArrayList<ListContObject> filterDuplicates(ArrayList<ListContObject> newItems) {
        // Null or empty input is returned unchanged, and the caller treats both as nothing to add.
        if (newItems == null || newItems.isEmpty()) {
            return newItems;
        }
        // Only items already present in itemList are dropped. Two new items that share an id
        // within the same batch both stay.
        Iterator<ListContObject> it = newItems.iterator();
        while (it.hasNext()) {
            ListContObject newItem = it.next();
            for (ListContObject oldItem : itemList) {
                // TextUtils.equals treats two null ids as equal, so a new item with no id is
                // dropped when any shown item also has none.
                if (TextUtils.equals(newItem.getContId(), oldItem.getContId())) {
                    it.remove();
                    break;
                }
            }
        }
        return newItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same three types are tested in bindItemViewHolder. The two checks must stay in sync,
        // or the cast there fails.
        if (viewType == 2
                || viewType == 17
                || viewType == 101) {
            return new DislikeCommonViewHolder(inflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = itemList.get(position).getItemType();
        if (viewType == 2
                || viewType == 17
                || viewType == 101) {
            DislikeCommonViewHolder commonViewHolder = (DislikeCommonViewHolder) holder;
            // The isLastInGroup result is passed into the paddingBottom parameter.
            commonViewHolder.bind(context, nodeObject, itemList, itemList.get(position), isLastInGroup(position), isFirstInGroup(position));
            return;
        }
        super.bindItemViewHolder(holder, position);
    }
}
