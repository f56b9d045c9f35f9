/*
 * Adapter for a node's content list that adds two row types to the self-media base adapter. Video
 * rows (type 21) and inventory cards (type 125) are bound here, and every other type goes to the
 * base class. After the base fills card info, fillCardInfo overwrites the page info on each item
 * and on its direct children and nested contents.
 */
package cn.daltefen.paper.ui.pph.paike.node.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.sharesdk.ShareStateListener;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.inventoryList.InventoryListCardViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.PphBaseContAdapter;
import cn.daltefen.paper.ui.pph.paike.node.adapter.holder.PaikeNodeVideoHolder;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.AdapterHelper;

import java.util.ArrayList;

public class PaikeNodeAdapter extends PphBaseContAdapter
{

    ShareStateListener listener;

    public PaikeNodeAdapter(Context context, ChannelContList channelContList,
                            NodeObject nodeBean, boolean isSelfMedia, ShareStateListener listener,
                            AdapterHelper adapterHelper)
    {
        // The base adapter always receives the page id "-15", whatever the self-media flag is.
        super(context, channelContList, nodeBean, isSelfMedia, "-15", adapterHelper);
        this.listener = listener;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position)
    {
        int type = displayList.get(position).getItemType();
        switch (type)
        {
            case 21:
                PaikeNodeVideoHolder paikeNodeVideoHolder = (PaikeNodeVideoHolder) holder;
                // Video rows use the self-media flag given at construction.
                paikeNodeVideoHolder.bind(displayList.get(position), isSelfMedia, true, listener);
                break;
            case 125:
                InventoryListCardViewHolder inventoryListCardViewHolder = (InventoryListCardViewHolder) holder;
                inventoryListCardViewHolder.bind(
                        context,
                        nodeObject,
                        displayList.get(position),
                        true,
                        false
                );
                break;
            default:
                // All other item types are bound by the base adapter.
                super.onBindItem(holder, position);
                break;
        }
    }

    @Override
    protected void fillCardInfo(ArrayList<ListContObject> needFillList, String destPage)
    {
        super.fillCardInfo(needFillList, destPage);

        for (ListContObject list : needFillList)
        {
            // With no node, the page info set by the base class is left as it is.
            if (nodeObject != null)
            {
                list.getPageInfo().setPage_type("channel");
                // The same values are written at all three levels: with isSelfMedia true an item
                // gets "channel", "pph" and "-15", and with it false "channel", "news" and "-7".
                list.getPageInfo().setPage_sub_type(isSelfMedia ? "pph" : "news");
                list.getPageInfo().setPage_id(isSelfMedia ? "-15" : "-7");

                // Only one level of nesting is rewritten; children of children keep their own page
                // info.
                ArrayList<ListContObject> childList = list.getChildList();
                if (childList != null && childList.size() > 0)
                {
                    for (ListContObject child : childList)
                    {
                        child.getPageInfo().setPage_type("channel");
                        child.getPageInfo().setPage_sub_type(isSelfMedia ? "pph" : "news");
                        child.getPageInfo().setPage_id(isSelfMedia ? "-15" : "-7");
                    }
                }

                ArrayList<ListContObject> contList = list.getContList();
                if (contList != null && contList.size() > 0)
                {
                    for (ListContObject cont : contList)
                    {
                        cont.getPageInfo().setPage_type("channel");
                        cont.getPageInfo().setPage_sub_type(isSelfMedia ? "pph" : "news");
                        cont.getPageInfo().setPage_id(isSelfMedia ? "-15" : "-7");
                    }
                }
            }
        }
    }
}
