/*
 * Lists a self-media channel's cards on top of the shared base adapter. Ad rows go to an ad card
 * holder, and for self-media channels each card's page info is tagged with the sub type "pph"
 * after the base fill step, so later tracking of these cards carries it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard.AdHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.PphBaseContAdapter;

import java.util.ArrayList;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.AdapterHelper;

public class PaikeContAdapter extends PphBaseContAdapter {
    public PaikeContAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject, boolean isSelfMedia, AdapterHelper helper) {
        super(context,channelContList,nodeObject, isSelfMedia, "-15",helper);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        int type = displayList.get(position).getItemType();
        // Rows of item type 5 are ad cards and skip the base binding; the cast below relies on the
        // holder created for that type being an AdHolder.
        if (type != 5) {
            super.onBindItem(holder, position);
        } else {
            // 广告卡片
            AdHolder adHolder = (AdHolder) holder;
            adHolder.bindWithAppBar(holder.getAdapterPosition(),displayList.get(position), false, false, true);
        }
    }

    @Override
    protected void fillCardInfo(ArrayList<ListContObject> list, String nodeName) {
        super.fillCardInfo(list, nodeName);
        // Runs after the base fill, so "pph" is the last sub type written. Top-level cards and the
        // entries of both their child and content lists are tagged, while null or empty nested
        // lists are skipped. Nothing is tagged when nodeObject is null, though the loop still
        // walks the list.
        if (isSelfMedia) {
            for (ListContObject listContObject : list) {
                if (nodeObject != null) {
                    listContObject.getPageInfo().setPage_sub_type("pph");
                    ArrayList<ListContObject> childList = listContObject.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (ListContObject object : childList) {
                            object.getPageInfo().setPage_sub_type("pph");
                        }
                    }
                    ArrayList<ListContObject> contList = listContObject.getContList();
                    if (contList != null && contList.size() > 0) {
                        for (ListContObject object : contList) {
                            object.getPageInfo().setPage_sub_type("pph");
                        }
                    }
                }
            }
        }

    }
}
