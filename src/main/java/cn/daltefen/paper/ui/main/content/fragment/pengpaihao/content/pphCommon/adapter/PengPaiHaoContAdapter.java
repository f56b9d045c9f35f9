/*
 * Content-list adapter that reuses the base adapter unchanged except in one respect: after the
 * base class fills card info, it tags self-media items with the page sub-type "pph".
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphCommon.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.PphBaseContAdapter;

import java.util.ArrayList;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.AdapterHelper;

public class PengPaiHaoContAdapter extends PphBaseContAdapter {

    public PengPaiHaoContAdapter(
            Context context,
            ChannelContList channelContList,
            NodeObject nodeObject,
            boolean isRecommend,
            String tabSelectName,
            AdapterHelper adapterHelper) {
        super(context, channelContList, nodeObject, isRecommend, tabSelectName, adapterHelper);
    }

    /**
     * Runs the base fill first. Then, only for self-media lists with a node set, it marks each
     * top-level item and every item in that item's child list and cont list with sub-type "pph".
     * Null or empty nested lists are skipped. Tagging goes only one level deep, so items nested
     * below those children keep whatever the base class set.
     */
    @Override
    protected void fillCardInfo(ArrayList<ListContObject> objectList, String position) {
        super.fillCardInfo(objectList, position);
        if (isSelfMedia) {
            for (ListContObject object : objectList) {
                if (nodeObject != null) {
                    object.getPageInfo().setPage_sub_type("pph");
                    ArrayList<ListContObject> childList = object.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (ListContObject child : childList) {
                            child.getPageInfo().setPage_sub_type("pph");
                        }
                    }
                    ArrayList<ListContObject> contList = object.getContList();
                    if (contList != null && contList.size() > 0) {
                        for (ListContObject child : contList) {
                            child.getPageInfo().setPage_sub_type("pph");
                        }
                    }
                }
            }
        }
    }
}
