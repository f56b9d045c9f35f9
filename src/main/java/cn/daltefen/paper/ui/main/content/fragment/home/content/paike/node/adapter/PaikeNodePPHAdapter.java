/*
 * PPH variant of the Paike node adapter: it keeps pphMode on and, after the base tracking pass,
 * stamps every item and its direct children with page type "channel", an empty sub type and page
 * id "-15".
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.node.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import java.util.ArrayList;

public class PaikeNodePPHAdapter extends PaikeNodeAdapter {

    public PaikeNodePPHAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject, true, null);
        pphMode = true;
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> objects,String from) {
        // Forced on before delegating so the base pass always sees PPH mode, even if something
        // cleared the flag after construction.
        pphMode = true;
        super.assignTrackingInfo(objects,from);
        for (ListContObject contObject : objects) {
            // Checked inside the loop, so a null nodeObject exits on the first item and leaves
            // every item with only the base tracking values.
            if (nodeObject == null) {
                return;
            }
            contObject.getPageInfo().setPage_type("channel");
            contObject.getPageInfo().setPage_sub_type("");
            contObject.getPageInfo().setPage_id("-15");
            ArrayList<ListContObject> childList = contObject.getChildList();
            if (childList != null && childList.size() > 0) {
                for (ListContObject object : childList) {
                    object.getPageInfo().setPage_type("channel");
                    object.getPageInfo().setPage_sub_type("");
                    object.getPageInfo().setPage_id("-15");
                }
            }
        }
    }
}
