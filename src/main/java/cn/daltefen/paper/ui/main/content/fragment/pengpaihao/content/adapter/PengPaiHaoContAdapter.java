/*
 * Adapts the home content base adapter for node content lists. It assigns view types from card
 * modes, binds type 125 items with an inventory list card holder, and adjusts tracking data after
 * the base fills it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder;

import java.util.ArrayList;

public class PengPaiHaoContAdapter extends HomeBaseContAdapter {

    /**
     * Copy of the fragment's channelPage flag, set at construction.
     */
    boolean notInHomeTab;

    public PengPaiHaoContAdapter(final Context context, final ChannelContList body, final NodeObject nodeObject, final boolean notInHomeTab) {
        super(context, body, nodeObject);
        this.notInHomeTab = notInHomeTab;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 125 items skip the base binding; the holder made for that type must be an
        // InventoryListCardViewHolder, or the cast fails.
        if (itemList.get(position).getItemType() != 125) {
            super.bindItemViewHolder(holder, position);
        } else {
            InventoryListCardViewHolder cardViewHolder = (InventoryListCardViewHolder) holder;
            cardViewHolder.bindWithFlags(context, nodeObject, itemList.get(position),
                    isLastInGroup(position), isFirstInGroup(position), true, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject data = itemList.get(position);
        String cardMode = data.getCardMode();
        int itemType = data.getItemType();
        // A non-zero stored type has already been resolved, so later calls return the cached value
        // without reaching the switch.
        if (itemType != 0) {
            return itemType;
        }

        // cardMode must be non-null here, because a switch on a null String throws. For example,
        // cardMode "21" maps to 40, which is stored so the next call returns 40 at once.
        switch (cardMode) {
            case "17":
            case "21":
                itemType = 40;
                break;
            case "18":
                itemType = 42;
                break;
            case "19":
                itemType = 43;
                break;
            case "20":
                itemType = 44;
                break;
            default:
                itemType = super.getItemViewType(position);
                break;
        }
        data.setItemType(itemType);
        return itemType;
    }

    /**
     * 统计
     */
    @Override
    protected void assignTrackingInfo(final ArrayList<ListContObject> itemList, final String forScope) {
        super.assignTrackingInfo(itemList, forScope);
        for (ListContObject item : itemList) {
            // After the base assignment, page_sub_type is overwritten on each item and its direct
            // children whenever a node is set. Deeper descendants are left alone, and every item
            // needs non-null page info.
            if (nodeObject != null) {
                item.getPageInfo().setPage_sub_type("");
                ArrayList<ListContObject> childList = item.getChildList();
                if (childList != null && childList.size() > 0) {
                    for (ListContObject subItem : childList) {
                        subItem.getPageInfo().setPage_sub_type("");
                    }
                }
            }
        }
    }
}
