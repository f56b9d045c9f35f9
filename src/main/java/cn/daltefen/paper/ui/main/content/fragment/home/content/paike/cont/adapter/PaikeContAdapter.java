/*
 * Adapts a node's content list for the paike column on top of the home base adapter.
 * getItemViewType resolves each item's view type from its card mode and caches it on the item.
 * bindItemViewHolder sends three of those types to dedicated holders and passes paikeFlag into
 * their bind calls, while every other type falls through to the parent. The same flag is copied
 * into the parent's pphMode just before tracking info is assigned.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder;

import java.util.ArrayList;

public class PaikeContAdapter extends HomeBaseContAdapter {

    /**
     * Set once in the constructor; it is passed to the dedicated card holders and copied into
     * pphMode on every tracking pass.
     */
    protected boolean paikeFlag;

    public PaikeContAdapter(Context context, ChannelContList contList, NodeObject nodeObject, boolean paikeFlag) {
        super(context, contList, nodeObject);
        this.paikeFlag = paikeFlag;
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> listContObjects, String pvId) {
        // Assigned before the parent call so the parent's tracking assignment sees this adapter's
        // flag; setting it afterwards would leave that pass working with the previous pphMode.
        pphMode = this.paikeFlag;
        super.assignTrackingInfo(listContObjects, pvId);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type that getItemViewType cached on the item, which RecyclerView asks for
        // before it creates and binds a holder for the position.
        int itemType = itemList.get(position).getItemType();
        switch (itemType) {
            case 40:
                ((PengPaiHaoCommonViewHolder) holder).bindCard(context, nodeObject, itemList, itemList.get(position), isLastInGroup(position), isFirstInGroup(position), false, paikeFlag);
                break;
            case 5:
                ((AdHolder) holder).bindWithAppBar(holder.getAdapterPosition(), itemList.get(position), isLastInGroup(position), isFirstInGroup(position), true);
                break;
            case 125:
                InventoryListCardViewHolder viewHolder = (InventoryListCardViewHolder) holder;
                viewHolder.bindWithFlags(context, nodeObject, itemList.get(position), isLastInGroup(position), isFirstInGroup(position), paikeFlag, true);
                break;
            default:
                super.bindItemViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListContObject object = itemList.get(position);
        String cardMode = object.getCardMode();
        int type = object.getItemType();
        // A non-zero type means the item was already resolved, so its card mode is not examined
        // again; zero means unresolved.
        if (type != 0) {
            return type;
        }
        int itemType;
        // When the type is zero, cardMode must be non-null, because a switch on a null String
        // throws NullPointerException.
        switch (cardMode) {
            // Modes 17 and 21 share type 40, which bindItemViewHolder sends to
            // PengPaiHaoCommonViewHolder; modes 18, 19 and 20 map to 42, 43 and 44, which bind
            // through the parent's default branch.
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

        // Caching the result makes later calls for this item return at the check above; for
        // example, an item with mode "18" gets 42 on its first call and is never switched again.
        object.setItemType(itemType);
        return itemType;
    }
}
