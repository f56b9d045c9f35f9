/*
 * Home-screen variant of the Paike content adapter, which passes its arguments straight through
 * and fixes the base class's last constructor flag to false, where the PPH variant passes true.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;

public class PaikeContHomeAdapter extends PaikeContAdapter {

    public PaikeContHomeAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject, false);
    }
}
