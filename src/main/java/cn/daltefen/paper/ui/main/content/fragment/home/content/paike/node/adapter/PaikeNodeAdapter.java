/*
 * Adapts the home content list for one node: it adjusts tracking fields, item view types and
 * binding, and leaves everything else to HomeBaseContAdapter. assignTrackingInfo adds page fields
 * to each item and its children after the base class runs. getItemViewType maps a card mode to a
 * view type once and stores the result on the item. bindItemViewHolder sends three of those types
 * to dedicated holders and passes the rest to the base class. The fragment given to the
 * constructor reaches the video holders so they can attach share handling to the player.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.PaikeNodeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter.holder.PaikeNodeVideoHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder;

import java.util.ArrayList;

public class PaikeNodeAdapter extends HomeBaseContAdapter {
    /**
     * Kept only to pass into PaikeNodeVideoHolder.bind; if it is null, the holder skips setting a
     * share listener on the player.
     */
    PaikeNodeFragment fragment;

    public PaikeNodeAdapter(Context context, ChannelContList newsContList, NodeObject
            nodeObject, boolean isHomePage, PaikeNodeFragment paikeNodeFragment) {
        super(context, newsContList, nodeObject, isHomePage);
        this.fragment = paikeNodeFragment;
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> data, String nodeName) {
        // The base tracking runs first, so the page fields set below override whatever it wrote.
        // Nothing is changed when nodeObject is null, and pphMode chooses between the two page id
        // and sub type pairs.
        super.assignTrackingInfo(data, nodeName);
        for (ListContObject datum : data) {
            if (nodeObject != null) {
                datum.getPageInfo().setPage_type("channel");
                datum.getPageInfo().setPage_sub_type(pphMode ? "" : "news");
                datum.getPageInfo().setPage_id(pphMode ? "-15" : "-7");

                // Child items get the same page fields as their parent; a null or empty child list
                // is skipped.
                if (datum.getChildList() != null && datum.getChildList().size() > 0) {
                    for (ListContObject childDatum : datum.getChildList()) {
                        childDatum.getPageInfo().setPage_type("channel");
                        childDatum.getPageInfo().setPage_sub_type(pphMode ? "" : "news");
                        childDatum.getPageInfo().setPage_id(pphMode ? "-15" : "-7");
                    }
                }
            }
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This relies on the type that getItemViewType stored on the item, and each cast assumes
        // the holder created for that type.
        switch (itemList.get(position).getItemType()) {
            case 40:
                ((PengPaiHaoCommonViewHolder) holder).bindCard(
                        context,
                        nodeObject,
                        itemList,
                        itemList.get(position),
                        isLastInGroup(position),
                        isFirstInGroup(position),
                        false,
                        pphMode);
                break;
            // The holder's follow mode is the opposite of pphMode, and a top margin is always
            // requested.
            case 21:
                ((PaikeNodeVideoHolder) holder).bind(itemList.get(position),
                        !pphMode,
                        true, fragment);
                break;
            case 125:
                ((InventoryListCardViewHolder) holder).bindWithFlags(context, nodeObject, itemList.get(position), isLastInGroup(position), isFirstInGroup(position), pphMode, true);
                break;
            default:
                super.bindItemViewHolder(holder, position);
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        int type;
        ListContObject item = itemList.get(position);
        String cardMode = item.getCardMode();
        int itemType = item.getItemType();
        // A non-zero type already stored on the item wins, so the mapping below runs at most once
        // per item until its type is reset.
        if (itemType != 0) {
            return itemType;
        }
        // cardMode must be non-null when itemType is 0, because a switch on a null String throws
        // NullPointerException.
        switch (cardMode) {
            case "17":
                type = 40;
                break;
            case "21":
                type = 21;
                break;
            case "18":
                type = 42;
                break;
            case "19":
                type = 43;
                break;
            case "20":
                type = 44;
                break;
            default:
                type = super.getItemViewType(position);
                break;
        }
        // Storing the result makes later calls, including the one in bindItemViewHolder, take the
        // early return; for example, card mode "18" stores 42.
        item.setItemType(type);
        return type;
    }
}
