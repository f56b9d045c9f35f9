/*
 * PPH variant of the Paike content adapter: it passes true as the base constructor's last flag and
 * forces the inherited pphMode flag on each time tracking info is assigned.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import java.util.ArrayList;

public class PaikeContPPHAdapter extends PaikeContAdapter {

    public PaikeContPPHAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject, true);
    }

    @Override
    protected void assignTrackingInfo(ArrayList<ListContObject> objects, String from) {
        // Set before delegating, so the base tracking logic always runs with pphMode on, whatever
        // value it held before.
        pphMode = true;
        super.assignTrackingInfo(objects, from);
    }
}
