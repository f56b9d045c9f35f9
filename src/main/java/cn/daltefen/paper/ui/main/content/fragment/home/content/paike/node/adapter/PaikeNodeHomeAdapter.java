/*
 * Home variant of the Paike node adapter: after the base class assigns tracking info, it
 * overwrites the page type, sub type and id on every item and its direct children with fixed
 * home-channel values.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import java.util.ArrayList;

public class PaikeNodeHomeAdapter extends PaikeNodeAdapter {

    public PaikeNodeHomeAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject, false, null);
        // Assigned after the super constructor returns, so it overrides any value the base
        // constructor set.
        pphMode = false;
    }


    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> objects, String statisticFrom) {
        super.assignTrackingInfo(objects, statisticFrom);
        // An empty list leaves everything untouched. When nodeObject is null the method returns on
        // the first item, so no item gets the fixed values and the base method's values stay.
        for (ListContObject listContObject : objects) {
            if (nodeObject == null) {
                return;
            }
            // Runs after super.assignTrackingInfo, so these fixed values replace whatever the base
            // class wrote. Only one level of children is rewritten; grandchildren keep the base
            // values.
            listContObject.getPageInfo().setPage_type("channel");
            listContObject.getPageInfo().setPage_sub_type("news");
            listContObject.getPageInfo().setPage_id("-7");
            ArrayList<ListContObject> childList = listContObject.getChildList();
            if (childList != null && childList.size() > 0) {
                for (ListContObject object : childList) {
                    object.getPageInfo().setPage_type("channel");
                    object.getPageInfo().setPage_sub_type("news");
                    object.getPageInfo().setPage_id("-7");
                }
            }
        }
    }
}
