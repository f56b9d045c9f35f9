/*
 * Picks a RecyclerView view type for each list item from its card mode, caches it on the item, and
 * binds one of those types itself while leaving the rest to HomeBaseContAdapter. getItemViewType
 * resolves a position first and stores its answer with setItemType. bindItemViewHolder then reads
 * that stored type, so binding depends on the type having been resolved already. Card modes "17"
 * and "21" both map to view type 40. Items of that type are bound here with a
 * PengPaiHaoCommonViewHolder, after their image card mode is set to "3".
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.labelDetail.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;

public class PaikeLabelDetailAdapter extends HomeBaseContAdapter {
    public PaikeLabelDetailAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Type 40 is the only type handled here. The cast assumes the holder created for type 40
        // is a PengPaiHaoCommonViewHolder.
        if (this.itemList.get(i).getItemType() == 40) {
            this.itemList.get(i).setImgCardMode("3");
            ((PengPaiHaoCommonViewHolder) viewHolder).bind(this.context, this.nodeObject, this.itemList, this.itemList.get(i), isFirstInGroup(i), isLastInGroup(i), false);
            return;
        }
        super.bindItemViewHolder(viewHolder, i);
    }

    @Override
    public int getItemViewType(int i) {
        int itemViewType;
        ListContObject listContObject = this.itemList.get(i);
        String cardMode = listContObject.getCardMode();
        int itemType = listContObject.getItemType();
        // A non-zero item type is a result cached by an earlier call, so the card mode is not
        // examined again. Zero means the type has not been resolved yet.
        if (itemType != 0) {
            return itemType;
        }
        // Switch on the card mode's hash, then confirm with equals
        int modeIndex = -1;
        // cardMode must be non-null here. Each case value is the String hash of a two-character
        // mode; for example, "17" gives 49*31+55 = 1574. The equals check rules out other strings
        // that share that hash.
        int hashCode = cardMode.hashCode();
        if (hashCode != 1598) {
            if (hashCode != 1599) {
                switch (hashCode) {
                    case 1574:
                        if (cardMode.equals("17")) {
                            modeIndex = 0;
                            break;
                        }
                        break;
                    case 1575:
                        if (cardMode.equals("18")) {
                            modeIndex = 2;
                            break;
                        }
                        break;
                    case 1576:
                        if (cardMode.equals("19")) {
                            modeIndex = 3;
                            break;
                        }
                        break;
                }
            } else if (cardMode.equals("21")) {
                modeIndex = 1;
            }
        } else if (cardMode.equals("20")) {
            modeIndex = 4;
        }
        // A mode that matched nothing leaves modeIndex at -1 and falls through to the base
        // adapter's type.
        if (modeIndex == 0 || modeIndex == 1) {
            itemViewType = 40;
        } else if (modeIndex == 2) {
            itemViewType = 42;
        } else if (modeIndex == 3) {
            itemViewType = 43;
        } else if (modeIndex != 4) {
            itemViewType = super.getItemViewType(i);
        } else {
            itemViewType = 44;
        }
        listContObject.setItemType(itemViewType);
        return itemViewType;
    }
}
