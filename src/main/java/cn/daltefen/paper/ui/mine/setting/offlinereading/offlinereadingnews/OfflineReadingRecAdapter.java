/*
 * Reuses the home content list adapter unchanged for offline items, passing the context, the
 * parsed list and its node info straight to it.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

public class OfflineReadingRecAdapter extends HomeBaseContAdapter {

    public OfflineReadingRecAdapter(Context context, ChannelContList channelContList, NodeObject nodeInfo) {
        super(context, channelContList, nodeInfo);
    }

}
